/*
 * Receives a picked date for BillPaymentActivity and writes it into the activity's shared
 * calendar. It stores the date twice: as yyyy-MM-dd in startDate or expiryDate, and as dd/MM/yy in
 * the matching field. The activity's isSelectingStartDate flag picks the target, and after the
 * write the matching flag is set and updateSubmitButton rechecks the button.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    private BillPaymentActivity app;

    DateSetListener(BillPaymentActivity app) {
        this.app = app;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {
        this.app.calendar.set(Calendar.YEAR, year);
        // The picker's month is zero-based, as Calendar.MONTH expects: 0 is January.
        this.app.calendar.set(Calendar.MONTH, month);
        this.app.calendar.set(Calendar.DAY_OF_MONTH, day);

        if (this.app.isSelectingStartDate) {
            // Locale.US keeps the digits Western whatever the device locale is.
            this.app.startDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this.app.calendar.getTime());
            DateFormat dateFormat = new SimpleDateFormat("dd/MM/yy", Locale.US);

            this.app.startDateField.setText(dateFormat.format(this.app.calendar.getTime()));
            if (!this.app.startDateField.getText().toString().isEmpty()) {
                this.app.startDateSet = Boolean.TRUE;
                this.app.updateSubmitButton();
            }
        } else {
            // Any pick made while isSelectingStartDate is false counts as the expiry date.
            this.app.expiryDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(this.app.calendar.getTime());
            DateFormat dateFormat2 = new SimpleDateFormat("dd/MM/yy", Locale.US);

            this.app.expiryDateField.setText(dateFormat2.format(this.app.calendar.getTime()));
            if (!this.app.expiryDateField.getText().toString().isEmpty()) {
                this.app.expiryDateSet = Boolean.TRUE;
                this.app.updateSubmitButton();
            }
        }
    }
}
