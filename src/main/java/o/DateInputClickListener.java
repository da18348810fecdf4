/*
 * Opens a themed date picker for CnicVerificationActivity, starting on the activity's calendar
 * date and limited to today or earlier; the chosen date goes to the activity's dateSetListener.
 */
package o;

import android.app.DatePickerDialog;
import android.os.SystemClock;
import android.view.View;

import java.util.Calendar;

public final class DateInputClickListener implements View.OnClickListener {

    private CnicVerificationActivity activity;

    public DateInputClickListener(CnicVerificationActivity dateInputActivity) {
        this.activity = dateInputActivity;
    }

    @Override
    public final void onClick(View view) {
        CnicVerificationActivity activity = this.activity;
        // Ignores clicks that follow the previous one within 500 ms.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime >= 500) {
            // The time is stored on the activity, not on this listener, so the 500 ms window is
            // tied to the activity.
            activity.lastEventTime = SystemClock.elapsedRealtime();
            DatePickerDialog.OnDateSetListener onDateSetListener = activity.dateSetListener;
            int i = activity.calendar.get(Calendar.YEAR);
            int i2 = activity.calendar.get(Calendar.MONTH);
            Calendar calendar = activity.calendar;
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, onDateSetListener, i, i2, calendar.get(Calendar.DAY_OF_MONTH));
            // Using the current time as the maximum stops the picker from offering any future
            // date.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        }
    }
}
