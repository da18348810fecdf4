package app;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

/**
 * The issue-date field of CnicInputActivity: opens a date picker at the screen's calendar date;
 * the chosen date goes to the screen's date listener.
 */
final class DateClickListener implements View.OnClickListener {
    private final CnicInputActivity activity;

    DateClickListener(CnicInputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        new DatePickerDialog(activity, activity.dateSetListener,
                activity.calendar.get(Calendar.YEAR),
                activity.calendar.get(Calendar.MONTH),
                activity.calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
