package o;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

public final class StartDateClickListener implements View.OnClickListener {
    private BankTransferActivity activity;

    public StartDateClickListener(BankTransferActivity dateFieldActivity) {
        this.activity = dateFieldActivity;
    }

    @Override
    public final void onClick(View view) {
        // Any pending date task is cancelled and cleared before the dialog opens.
        if (this.activity.dateTask != null) {
            this.activity.dateTask.cancel();
            this.activity.dateTask = null;
        }
        this.activity.isStartDate = true;
        // The dialog opens when pendingDate is null or dateField is non-null.
        if (this.activity.transferDetails == null || !(this.activity.transferDetails == null || this.activity.startDateView == null)) {
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the dialog starts on
            // the stored date.
            DatePickerDialog datePickerDialog = new DatePickerDialog(this.activity, 2132017486, this.activity.dateSetListener, this.activity.calendar.get(1), this.activity.calendar.get(2), this.activity.calendar.get(5));
            DatePicker datePicker = datePickerDialog.getDatePicker();
            // Earliest selectable date is tomorrow
            Calendar instance = Calendar.getInstance();
            instance.add(5, 1);
            datePicker.setMinDate(instance.getTimeInMillis());
            datePickerDialog.show();
            // Picking again clears the previous date text.
            this.activity.startDateView.setText(null);
            // The assignment yields FALSE, which unboxes to false. The negation therefore always
            // holds, and the button is always disabled.
            if (!(this.activity.startDateSet = Boolean.FALSE)) {
                this.activity.submitButton.setBackgroundColor(-2894893);
                this.activity.submitButton.setEnabled(false);
                this.activity.submitButton.setClickable(false);
            }
        }
    }
}
