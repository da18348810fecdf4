package app;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;

/**
 * A date field of a form (ExpiryDateClickListener): the activity the picker opens over, the date
 * shown and the listener that takes the pick, the optional day offset of the earliest date, and
 * whether the last pick was cancelled.
 */
public class DateFieldController {
    public Activity activity;
    public boolean cancelled;
    public DatePickerDialog.OnDateSetListener dateSetListener;
    public Calendar calendar = Calendar.getInstance();
    public String daysOffset;
}
