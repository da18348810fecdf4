/*
 * Receives the picked issuance date and stores it on the activity in a request format and a
 * display format. It then marks the date as chosen so the submit button can enable.
 */
package app;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final class IssuanceDateListener implements DatePickerDialog.OnDateSetListener {

    private CnicInputActivity activity;

    IssuanceDateListener(CnicInputActivity cnicInputActivity) {
        this.activity = cnicInputActivity;
    }

    @Override
    public void onDateSet(DatePicker dateView, int year, int monthOfYear, int dayOfMonth) {
        activity.calendar.set(Calendar.YEAR, year);
        activity.calendar.set(Calendar.MONTH, monthOfYear);
        activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        // The month is zero-based: year 2021, month 2, day 5 gives 05-Mar-21 here and 05/03/21
        // below. Locale.US keeps the month abbreviation in English whatever the device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yy", Locale.US);
        activity.issuanceDate = simpleDateFormat.format(activity.calendar.getTime());

        SimpleDateFormat simple = new SimpleDateFormat("dd/MM/yy", Locale.US);
        activity.dateText.setText(simple.format(activity.calendar.getTime()));

        if (!activity.dateText.getText().toString().isEmpty()) {
            activity.dateSelected = true;
            activity.updateSubmitState();
        }

    }
}
