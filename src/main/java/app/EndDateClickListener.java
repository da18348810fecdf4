package app;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

/** End date field of BillPaymentFormActivity's schedule: opens the date picker for the end date. */
final class EndDateClickListener implements View.OnClickListener {
    private BillPaymentFormActivity activity;

    EndDateClickListener(BillPaymentFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The form's dateListener writes to the end field while isStartDate is false.
        activity.isStartDate = false;
        DatePickerDialog dialog = new DatePickerDialog(activity, 2132017486, activity.dateListener, activity.calendar.get(1), activity.calendar.get(2), activity.calendar.get(5));
        Calendar minDate = Calendar.getInstance();
        minDate.add(5, 1);
        dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        dialog.show();
    }
}
