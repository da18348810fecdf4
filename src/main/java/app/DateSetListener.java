/*
 * Records the date picked in the issuance-date dialog on the activity's shared calendar, stores it
 * in two formats, and marks a date as selected so the submit button can enable.
 */
package app;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    private CnicDetailsActivity activity;

    DateSetListener(CnicDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        activity.calendar.set(Calendar.YEAR, year);
        // DatePicker months start at 0, as Calendar.MONTH does, so the value is passed unchanged.
        activity.calendar.set(Calendar.MONTH, monthOfYear);
        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // With Locale.US, 5 March 2021 becomes "05-Mar-21" for the request, while the field shows
        // "05/03/21".
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MMM-yy", Locale.US);
        activity.cnicIssuanceDate = sdf1.format(activity.calendar.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy", Locale.US);
        activity.dateField.setText(sdf.format(activity.calendar.getTime()));
        // dateSelected is set only after the field holds text.
        if (!activity.dateField.getText().toString().isEmpty()) {
            activity.dateSelected = true;
            activity.updateSubmitButton();
        }
    }
}
