/*
 * Opens a PaymentFormActivity's start date picker. It first cancels any pending cancelable and
 * sets pickingStartDate so that the shared date listener fills the start field. The dialog starts
 * from the activity's calendar and allows no date before tomorrow. The start field is then cleared
 * and submit disabled until a date is picked.
 */
package app;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

public final class StartDatePickerClickListener implements View.OnClickListener {
    private PaymentFormActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PaymentFormActivity activity = this.activity;
        if (activity.cancelable != null) {
            activity.cancelable.cancel();
            activity.cancelable = null;
        }
        activity.pickingStartDate = true;
        // The dialog opens only without paymentInfo or when the start field exists; otherwise only
        // the cancel and flag steps run.
        if (activity.paymentInfo == null || activity.startDateInput != null) {
            DatePickerDialog.OnDateSetListener onDateSetListener = activity.dateSetListener;
            int year = activity.calendar.get(Calendar.YEAR);
            int month = activity.calendar.get(Calendar.MONTH);
            Calendar calendar = activity.calendar;
            DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, onDateSetListener, year, month, calendar.get(Calendar.DAY_OF_MONTH));
            DatePicker datePicker = datePickerDialog.getDatePicker();
            Calendar instance = Calendar.getInstance();
            // Field 5 is Calendar.DATE, so the minimum date is one day after now.
            instance.add(5, 1);
            datePicker.setMinDate(instance.getTimeInMillis());
            datePickerDialog.show();
            activity.startDateInput.setText((CharSequence) null);
            activity.startDateSet = false;
            activity.submitButton.setBackgroundColor(-2894893);
            activity.submitButton.setEnabled(false);
            activity.submitButton.setClickable(false);
        }
    }

    public StartDatePickerClickListener(PaymentFormActivity activity) {
        this.activity = activity;
    }
}
