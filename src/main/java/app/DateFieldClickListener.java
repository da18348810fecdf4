package app;

import android.app.DatePickerDialog;
import android.os.SystemClock;
import android.view.View;

import java.util.Calendar;

public final class DateFieldClickListener implements View.OnClickListener {
    private CnicDetailsActivity activity;

    public DateFieldClickListener(CnicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CnicDetailsActivity activity = this.activity;
        // Ignores clicks within 500 ms of the previous one.
        if (SystemClock.elapsedRealtime() - activity.lastDatePickerClickTime >= 500) {
            // The timestamp is updated before the dialog opens, so rapid repeat clicks are
            // dropped.
            activity.lastDatePickerClickTime = SystemClock.elapsedRealtime();
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH.
            // All three come from the activity's calendar.
            DatePickerDialog dialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, activity.dateSetListener, activity.calendar.get(Calendar.YEAR), activity.calendar.get(Calendar.MONTH), activity.calendar.get(Calendar.DAY_OF_MONTH));
            // Limits selection to now, so no future date can be picked.
            dialog.getDatePicker().setMaxDate(Calendar.getInstance().getTimeInMillis());
            dialog.show();
        }
    }
}
