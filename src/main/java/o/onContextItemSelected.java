package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/** The from date picked in LicenseFeaturesActivity: set on the from calendar and shown. */
final class onContextItemSelected implements DatePickerDialog.OnDateSetListener {
    private final LicenseFeaturesActivity activity;

    onContextItemSelected(LicenseFeaturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        activity.fromCalendar.set(year, month, dayOfMonth);
        activity.updateDate("From");
    }
}
