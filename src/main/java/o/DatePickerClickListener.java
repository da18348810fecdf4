package o;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    private DateSelectionActivity helper;

    public DatePickerClickListener(DateSelectionActivity activity) {
        this.helper = activity;
    }

    @Override
    public final void onClick(View view) {
        DateSelectionActivity activity = this.helper;
        // Any open popup is dismissed and dropped before the picker opens.
        if (activity.popup != null) {
            activity.popup.dismiss();
            activity.popup = null;
        }
        activity.dateFieldClicked = true;
        // Returns early only when a selection exists and inputField is null.
        if (!(activity.selection == null || activity.inputField != null)) {
            return;
        }
        DatePickerDialog.OnDateSetListener onDateSetListener = activity.dateSetListener;
        // Calendar fields 1, 2 and 5 are year, month and day of month, so the dialog opens on the
        // stored date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, 2132017486, onDateSetListener, activity.calendar.get(1), activity.calendar.get(2), activity.calendar.get(5));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // Only dates from tomorrow on can be picked.
        Calendar instance = Calendar.getInstance();
        instance.add(5, 1);
        datePicker.setMinDate(instance.getTimeInMillis());
        datePickerDialog.show();
        // Opening the picker clears the typed value, marks the selection invalid and greys out
        // submit.
        activity.inputField.setText((CharSequence) null);
        activity.selectionValid = false;
        if (!activity.selectionValid) {
            activity.submitButton.setBackgroundColor(-2894893);
            activity.submitButton.setEnabled(false);
            activity.submitButton.setClickable(false);
        }
    }
}
