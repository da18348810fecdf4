/*
 * Opens the start-date picker for the transfer form. It closes any open popup and marks that the
 * start date is being chosen. It then shows a date dialog set to the activity's calendar date,
 * with today and earlier days blocked. Finally it clears the start-date field and disables the
 * submit button.
 */
package o;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    private MoneyTransferIBFTandOtherFormActivity helper;

    public DatePickerClickListener(MoneyTransferIBFTandOtherFormActivity activity) {
        this.helper = activity;
    }

    @Override
    public final void onClick(View view) {
        MoneyTransferIBFTandOtherFormActivity activity = this.helper;
        if (activity.openPopup != null) {
            activity.openPopup.dismiss();
            activity.openPopup = null;
        }
        activity.selectingStartDate = true;
        // Returns early only when details are set and the start-date field is absent. In every
        // other case the dialog opens.
        if (!(activity.details == null || activity.startDateEdit != null)) {
            return;
        }
        DatePickerDialog.OnDateSetListener onDateSetListener = activity.date;
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, R.style.DatePickerDialogTheme, onDateSetListener, activity.myCalendar.get(Calendar.YEAR), activity.myCalendar.get(Calendar.MONTH), activity.myCalendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // Only dates from tomorrow on can be picked.
        Calendar instance = Calendar.getInstance();
        // Field 5 is Calendar.DAY_OF_MONTH, so this moves the instance to the same time tomorrow,
        // which becomes the minimum date.
        instance.add(5, 1);
        datePicker.setMinDate(instance.getTimeInMillis());
        datePickerDialog.show();
        // The field is emptied and the date marked invalid as soon as the dialog shows, so the
        // earlier date no longer counts.
        activity.startDateEdit.setText((CharSequence) null);
        activity.isStartDateValid = false;
        if (!activity.isStartDateValid) {
            activity.btnSubmit.setBackgroundColor(-2894893);
            activity.btnSubmit.setEnabled(false);
            activity.btnSubmit.setClickable(false);
        }
    }
}
