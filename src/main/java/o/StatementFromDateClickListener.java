package o;

import android.app.DatePickerDialog;
import android.view.View;
import java.util.Calendar;

/**
 * Tap on the from-date field of LicenseFeaturesActivity: opens a date picker on the from calendar
 * that reports to the screen's from-date listener.
 */
final class StatementFromDateClickListener implements View.OnClickListener {
    private final LicenseFeaturesActivity activity;

    StatementFromDateClickListener(LicenseFeaturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new DatePickerDialog(activity, activity.fromDateListener, activity.fromCalendar.get(Calendar.YEAR),
                activity.fromCalendar.get(Calendar.MONTH), activity.fromCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
