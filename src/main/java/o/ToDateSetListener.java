/*
 * Handles the date picker's callback by writing the chosen year, month and day into the owner's
 * toCalendar, then asking the owner to refresh its "To" date.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import java.util.Calendar;

public final class ToDateSetListener implements DatePickerDialog.OnDateSetListener {
    private LicenseFeaturesActivity owner;

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // Calendar fields: 1 = YEAR, 2 = MONTH, 5 = DAY_OF_MONTH
        this.owner.toCalendar.set(Calendar.YEAR, year);
        // DatePicker gives a 0-based month, the same as Calendar.MONTH, so it is stored without
        // adjustment.
        this.owner.toCalendar.set(Calendar.MONTH, month);
        this.owner.toCalendar.set(Calendar.DAY_OF_MONTH, day);
        this.owner.updateDate("To");
    }

    public ToDateSetListener(LicenseFeaturesActivity owner) {
        this.owner = owner;
    }
}
