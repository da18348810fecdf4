package app;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

/** Start date field of BillPaymentFormActivity's schedule: opens the date picker for the start date. */
final class BillStartDateClickListener implements View.OnClickListener {
    private BillPaymentFormActivity activity;

    BillStartDateClickListener(BillPaymentFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The form's dateListener writes to the start field while isStartDate is true.
        activity.isStartDate = true;
        DatePickerDialog dialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, activity.dateListener, activity.calendar.get(Calendar.YEAR), activity.calendar.get(Calendar.MONTH), activity.calendar.get(Calendar.DAY_OF_MONTH));
        Calendar minDate = Calendar.getInstance();
        minDate.add(5, 1);
        dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        dialog.show();
    }
}
