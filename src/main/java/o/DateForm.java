package o;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.TextView;

import java.util.Calendar;

/**
 * A form that picks a date: its context, the listener and the stored date that the picker opens
 * on, and the field that shows the choice.
 */
public abstract class DateForm {
    public boolean cancel;
    public String indexOfChild;
    public TextView checkTaskCompleted;
    public Context getDrawableState;
    public DatePickerDialog.OnDateSetListener dispatchDisplayHint;
    public Calendar CrashlyticsBackgroundWorker3 = Calendar.getInstance();
    public boolean setSplashScreenMessageColor;

    /** Called after the picker opens while no date is chosen. */
    public abstract void dispatchDisplayHint();
}
