/*
 * Takes the date chosen in a PaymentFormActivity picker and writes it into the activity's shared
 * calendar. The activity's pickingStartDate flag, set by whichever picker opened the dialog,
 * decides whether the start field or the expiry field is filled. It then marks that date as set
 * and rechecks the submit state.
 */
package app;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final class ScheduleDateSetListener implements DatePickerDialog.OnDateSetListener {

    private PaymentFormActivity activity;

    ScheduleDateSetListener(PaymentFormActivity ref) {
        activity = ref;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {

        activity.calendar.set(Calendar.YEAR, year);
        // DatePicker months are zero-based, like Calendar.MONTH, so month passes through
        // unchanged.
        activity.calendar.set(Calendar.MONTH, month);
        activity.calendar.set(Calendar.DAY_OF_MONTH, day);
        if (activity.pickingStartDate) {
            // The yyyy-MM-dd form is kept on the activity, while the input shows the shorter
            // dd/MM/yy form.
            activity.startDateIso = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(activity.calendar.getTime());
            DateFormat toCustomFormat = new SimpleDateFormat("dd/MM/yy", Locale.US);
            activity.startDateInput.setText(toCustomFormat.format(activity.calendar.getTime()));
            // The text was just set from a formatted date, so it is never empty here.
            if (!activity.startDateInput.getText().toString().isEmpty()) {
                activity.startDateSet = true;
                activity.updateSubmitState();
            }
        } else {
            activity.endDateIso = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(activity.calendar.getTime());
            DateFormat toCustomFormat = new SimpleDateFormat("dd/MM/yy", Locale.US);
            activity.expiryDateInput.setText(toCustomFormat.format(activity.calendar.getTime()));
            if (!activity.expiryDateInput.getText().toString().isEmpty()) {
                activity.endDateSet = true;
                activity.updateSubmitState();
            }
        }
    }
}
