/*
 * Writes the picked date into CnicVerificationActivity's date-of-birth field and then has the
 * activity update its submit button.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final class DobDateSetListener implements DatePickerDialog.OnDateSetListener {
    private CnicVerificationActivity activity;

    DobDateSetListener(CnicVerificationActivity context) {
        this.activity = context;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        // Moving the activity's calendar to the picked date makes the next picker open on that
        // date.
        this.activity.calendar.set(Calendar.YEAR, year);
        this.activity.calendar.set(Calendar.MONTH, month);
        this.activity.calendar.set(Calendar.DAY_OF_MONTH, day);
        // Two formats are kept: picking 5 March 2024 gives dobString "05-Mar-24" and field text
        // "05/03/24". Locale.US keeps the month abbreviation in English.
        this.activity.dobString = new SimpleDateFormat("dd-MMM-yy", Locale.US).format(this.activity.calendar.getTime());
        this.activity.dobEditText.setText(new SimpleDateFormat("dd/MM/yy", Locale.US).format(this.activity.calendar.getTime()));
        if (!this.activity.dobEditText.getText().toString().isEmpty()) {
            this.activity.isDobSet = true;
            this.activity.updateSubmitButton();
        }
    }
}
