/*
 * Opens the from-date picker of the transfer form for dates from tomorrow on, then clears the from
 * date and disables submit until a new date is chosen.
 */
package o;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

public final class FromDateClickListener implements View.OnClickListener {
    private TransferFormActivity host;

    public FromDateClickListener(TransferFormActivity activity) {
        this.host = activity;
    }

    @Override
    public final void onClick(View view) {
        // The shared date callback writes into the field this flag selects, so it is set before
        // any dialog opens.
        this.host.pickingFromDate = true;
        // With transfer details present but no from-date field, nothing opens, yet the flag above
        // stays set.
        if (this.host.transferDetails != null && this.host.fromDateField == null) {
            return;
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.host, R.style.DatePickerDialogTheme, this.host.dateListener, this.host.calendar.get(Calendar.YEAR), this.host.calendar.get(Calendar.MONTH), this.host.calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // Only dates from tomorrow on can be picked.
        Calendar instance = Calendar.getInstance();
        // Field 5 is Calendar.DATE, so this moves the minimum one day ahead.
        instance.add(5, 1);
        datePicker.setMinDate(instance.getTimeInMillis());
        datePickerDialog.show();
        // The dialog does not block, so this runs at once; cancelling the pick leaves the field
        // empty and submit disabled.
        this.host.fromDateField.setText(null);
        this.host.fromDateSet = Boolean.FALSE;
        this.host.submitButton.setBackgroundColor(-2894893);
        this.host.submitButton.setEnabled(false);
        this.host.submitButton.setClickable(false);
    }
}
