package app;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class FromDateSetListener implements DatePickerDialog.OnDateSetListener {
    private DateRangeScreen owner;

    public FromDateSetListener(DateRangeScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        DateRangeScreen screen = this.owner;
        // Fields 1, 2 and 5 are Calendar YEAR, MONTH and DAY_OF_MONTH; the picker's month is
        // zero-based like Calendar.MONTH.
        screen.calendar.set(1, year);
        screen.calendar.set(2, month);
        screen.calendar.set(5, dayOfMonth);
        // Applied only after all three fields are set.
        screen.applyDate("From");
    }
}
