package o;

import android.app.DatePickerDialog;
import android.view.View;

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
        new DatePickerDialog(activity, activity.fromDateListener, activity.fromCalendar.get(1),
                activity.fromCalendar.get(2), activity.fromCalendar.get(5)).show();
    }
}
