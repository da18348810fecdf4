/*
 * Puts a date chosen in the transfer form's date dialog into one of the form's two date fields,
 * picked by the activity's pickingFromDate flag. The day goes onto the activity's shared calendar.
 * It is kept as a yyyy-MM-dd string for the request and shown as dd/MM/yy. The field is then
 * marked as set and the submit state is refreshed.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final class TransferDateSetListener implements DatePickerDialog.OnDateSetListener {
    private TransferFormActivity activity;

    TransferDateSetListener(TransferFormActivity e) {
        this.activity = e;
    }

    @Override
    public final void onDateSet(final DatePicker view, final int year, final int monthOfYear, final int dayOfMonth) {
        // Only year, month and day change, so the calendar keeps its other fields; monthOfYear is
        // zero-based, as Calendar.MONTH expects.
        activity.calendar.set(Calendar.YEAR, year);
        activity.calendar.set(Calendar.MONTH, monthOfYear);
        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        if (activity.pickingFromDate) {
            activity.fromDateIso = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(activity.calendar.getTime());
            SimpleDateFormat sdff = new SimpleDateFormat("dd/MM/yy", Locale.US);
            String dateString0x1 = sdff.format(activity.calendar.getTime());
            activity.fromDateField.setText(dateString0x1);

            if (!activity.fromDateField.getText().toString().isEmpty()){
                activity.fromDateSet = true;
                activity.updateSubmitState();
            }
            // Returning here keeps the to-date branch below from also running.
            return;
        }

        // Reached only when the to date is being picked.
        activity.toDateIso = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(activity.calendar.getTime());
        SimpleDateFormat sdff = new SimpleDateFormat("dd/MM/yy", Locale.US);
        String dateString1 = sdff.format(activity.calendar.getTime());
        activity.toDateField.setText(dateString1);

        if (!activity.toDateField.getText().toString().isEmpty()){
            activity.toDateSet = true;
            activity.updateSubmitState();
        }
    }
}
