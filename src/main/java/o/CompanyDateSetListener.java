/*
 * Receives the date chosen in a schedule picker and writes it to the "from" or "to" side of
 * CompanyPaymentActivity, chosen by pickingFromDate, which each date field's click listener sets
 * before opening the dialog.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final class CompanyDateSetListener implements DatePickerDialog.OnDateSetListener {
    private CompanyPaymentActivity activity;

    CompanyDateSetListener(CompanyPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // Picks are stored in the activity's shared calendar, so the next picker opens on the last
        // chosen day. DatePicker's month is zero-based like Calendar.MONTH, so it passes through
        // unchanged.
        activity.calendar.set(Calendar.YEAR, year);
        activity.calendar.set(Calendar.MONTH, month);
        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String myFormat = "dd/MM/yy";
        if (activity.pickingFromDate) {
            // One day is kept in two forms: yyyy-MM-dd goes into isoFromDate for the request, and
            // dd/MM/yy goes into the visible field. Locale.US keeps the digits ASCII on any device
            // locale.
            String formatForServer = "yyyy-MM-dd";
            SimpleDateFormat isoFormat = new SimpleDateFormat(formatForServer, Locale.US);
            activity.isoFromDate = isoFormat.format(activity.calendar.getTime());
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            activity.fromField.setText(sdf.format(activity.calendar.getTime()));
            if (!activity.fromField.getText().toString().isEmpty()) {
                activity.fromDateValid = true;
                activity.updateSubmitState();
            }

        } else {
            String formatForServer = "yyyy-MM-dd";
            SimpleDateFormat isoFormat = new SimpleDateFormat(formatForServer, Locale.US);
            activity.isoToDate = isoFormat.format(activity.calendar.getTime());
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
            activity.toField.setText(sdf.format(activity.calendar.getTime()));
            if (!activity.toField.getText().toString().isEmpty()) {
                activity.toDateValid = true;
                activity.updateSubmitState();
            }
        }

    }

}
