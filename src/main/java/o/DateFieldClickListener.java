/*
 * Opens a date picker for a DateFormActivity when clicked, seeding it from the activity's
 * calendars and sending the pick to the activity's dateSetListener; clicks within 500 ms of the
 * last accepted one are dropped.
 */
package o;

import android.app.DatePickerDialog;
import android.os.SystemClock;
import android.view.View;

import java.util.Calendar;

public final class DateFieldClickListener implements View.OnClickListener {
    private DateFormActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DateFormActivity activity = this.activity;
        // ignores clicks that follow within 500 ms
        if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500L) {
            // The timestamp is updated before the dialog opens, so a second tap made while it
            // opens falls inside the 500 ms window.
            activity.lastEventTime = SystemClock.elapsedRealtime();
            // The year and day come from activity.calendar, while the month comes from
            // activity.monthCalendar.
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, activity.dateSetListener, activity.calendar.get(Calendar.YEAR), activity.monthCalendar.get(Calendar.MONTH), activity.calendar.get(Calendar.DAY_OF_MONTH));
            // Caps the selectable date at the current moment, so no future date can be picked.
            datePickerDialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
            datePickerDialog.show();
        }
    }

    public DateFieldClickListener(DateFormActivity activity) {
        this.activity = activity;
    }
}
