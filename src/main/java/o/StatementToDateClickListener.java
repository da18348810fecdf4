package o;

import android.app.DatePickerDialog;
import android.view.View;
import java.util.Calendar;

/**
 * Tap on the to-date field of LicenseFeaturesActivity: opens a date picker on the to calendar that
 * reports to the screen's to-date listener.
 */
final class StatementToDateClickListener implements View.OnClickListener {
    private final LicenseFeaturesActivity activity;

    StatementToDateClickListener(LicenseFeaturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new DatePickerDialog(activity, activity.toDateListener, activity.toCalendar.get(Calendar.YEAR),
                activity.toCalendar.get(Calendar.MONTH), activity.toCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
