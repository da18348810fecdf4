/*
 * Date picker callback that copies the chosen date into its screen's fromCalendar and then asks
 * the screen to refresh the "From" date.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import java.util.Calendar;

public final class FromDateSetListener implements DatePickerDialog.OnDateSetListener {
    private LicenseFeaturesActivity owner;

    public FromDateSetListener(LicenseFeaturesActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        LicenseFeaturesActivity screen = this.owner;
        screen.fromCalendar.set(Calendar.YEAR, year);
        // Month passes through unchanged because DatePicker and Calendar both count months from
        // zero, so March arrives and is stored as 2.
        screen.fromCalendar.set(Calendar.MONTH, month);
        screen.fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        screen.updateDate("From");
    }
}
