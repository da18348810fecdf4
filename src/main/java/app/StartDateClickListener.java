/*
 * Opens a start-date picker for TransferFormActivity that allows dates from tomorrow on, then
 * clears the old start date and disables submit until a new date is chosen.
 */
package app;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

public final class StartDateClickListener implements View.OnClickListener {
    private TransferFormActivity form;

    public StartDateClickListener(TransferFormActivity activity){
        form = activity;
    }

    @Override
    public final void onClick(View view){
        // Cleared on every click, even when the picker below does not open.
        form.expiryPicked = false;
        if (form.initialData == null || form.startField != null) {
            final DatePickerDialog.OnDateSetListener onDateSetListener = form.dateSetListener;
            DatePickerDialog dialog = new DatePickerDialog(form, R.style.DatePickerDialogTheme, onDateSetListener, form.calendar.get(Calendar.YEAR), form.calendar.get(Calendar.MONTH), form.calendar.get(Calendar.DAY_OF_MONTH));
            // Earliest selectable date is tomorrow
            Calendar minDate = Calendar.getInstance();
            // Field 5 is Calendar.DAY_OF_MONTH.
            minDate.add(5, 1);
            dialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
            dialog.show();
            form.startField.setText(null);
            form.startOk = false;
            // startOk was just set to false, so this branch always runs.
            if (!form.startOk) {
                form.submitButton.setBackgroundColor(0xffd3d3d3);
                form.submitButton.setEnabled(false);
                form.submitButton.setClickable(false);
            }
        }
    }


}
