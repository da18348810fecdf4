/*
 * Handles the date chosen in a date picker dialog by setting the host activity's calendar, then
 * recording the date on the host as two text forms: a stored "dd-MMM-yy" string and the "dd/MM/yy"
 * label on the issuance button. When the label is non-empty, it marks the host ready and asks it
 * to refresh its submit state.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener
{
    private CnicEntryActivity host;

    public DatePickerListener(final CnicEntryActivity host) {
        this.host = host;
    }

    @Override
    public final void onDateSet(final DatePicker datePicker, final int year, final int month, final int day) {
        final CnicEntryActivity host = this.host;
        // Month is the zero-based value the picker passes in, which is what Calendar.MONTH
        // expects.
        host.calendar.set(Calendar.YEAR, year);
        host.calendar.set(Calendar.MONTH, month);
        host.calendar.set(Calendar.DAY_OF_MONTH, day);
        host.cnicIssuanceDate = new SimpleDateFormat("dd-MMM-yy", Locale.US).format(host.calendar.getTime());
        final DateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yy", Locale.US);
        host.cnicIssuanceButton.setText(simpleDateFormat.format(host.calendar.getTime()));
        // The button was just given formatted text, so this check passes whenever the format
        // yields any characters.
        if (!host.cnicIssuanceButton.getText().toString().isEmpty()) {
            host.ready = true;
            host.updateSubmitState();
        }
    }
}
