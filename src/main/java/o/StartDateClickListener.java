/*
 * Handles a tap on the start-date field of either the bill payment form or the bank transfer form,
 * whichever the constructor received. It cancels the host's pending request or task, marks the
 * start date as the one being chosen, and, when the host has no details loaded or its start-date
 * field exists, opens a date picker at the host's calendar date with nothing before tomorrow
 * selectable. It then clears the shown start date, records it as unset and disables the submit
 * button.
 */
package o;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

public final class StartDateClickListener implements View.OnClickListener {
    private BankTransferActivity activity;

    private BillPaymentActivity billActivity;

    public StartDateClickListener(BankTransferActivity dateFieldActivity) {
        this.activity = dateFieldActivity;
    }

    public StartDateClickListener(BillPaymentActivity billActivity) {
        this.billActivity = billActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only one of the two hosts is ever set, so a non-null bill host selects the bill branch
        // and the transfer code is skipped.
        if (this.billActivity != null) {
            // The bill form: the same steps on its own fields.
            BillPaymentActivity host = this.billActivity;
            // The request is also cleared, so a later tap does not cancel it a second time.
            if (host.pendingRequest != null) {
                host.pendingRequest.cancel();
                host.pendingRequest = null;
            }
            host.isSelectingStartDate = true;
            if (host.billDetails == null || host.startDateField != null) {
                DatePickerDialog dialog = new DatePickerDialog(host, R.style.DatePickerDialogTheme, host.dateSetListener, host.calendar.get(Calendar.YEAR), host.calendar.get(Calendar.MONTH), host.calendar.get(Calendar.DAY_OF_MONTH));
                Calendar minDate = Calendar.getInstance();
                // Calendar field 5 is DATE, so the minimum becomes this moment tomorrow.
                minDate.add(5, 1);
                dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
                dialog.show();
                host.startDateField.setText(null);
                host.startDateSet = Boolean.FALSE;
                host.submitButton.setBackgroundColor(-2894893);
                host.submitButton.setEnabled(false);
                host.submitButton.setClickable(false);
            }
            return;
        }
        if (this.activity.dateTask != null) {
            this.activity.dateTask.cancel();
            this.activity.dateTask = null;
        }
        this.activity.isStartDate = true;
        // This reduces to transferDetails == null || startDateView != null, the same test as the
        // bill branch.
        if (this.activity.transferDetails == null || !(this.activity.transferDetails == null || this.activity.startDateView == null)) {
            DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, R.style.DatePickerDialogTheme, this.activity.dateSetListener, this.activity.calendar.get(Calendar.YEAR), this.activity.calendar.get(Calendar.MONTH), this.activity.calendar.get(Calendar.DAY_OF_MONTH));
            DatePicker datePicker = datePickerDialog.getDatePicker();
            // Earliest selectable date is tomorrow
            Calendar instance = Calendar.getInstance();
            instance.add(5, 1);
            datePicker.setMinDate(instance.getTimeInMillis());
            datePickerDialog.show();
            this.activity.startDateView.setText(null);
            // The assignment yields Boolean.FALSE, which unboxes to false, so this block always
            // runs.
            if (!(this.activity.startDateSet = Boolean.FALSE)) {
                this.activity.submitButton.setBackgroundColor(-2894893);
                this.activity.submitButton.setEnabled(false);
                this.activity.submitButton.setClickable(false);
            }
        }
    }
}
