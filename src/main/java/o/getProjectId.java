package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/** The to date picked in LicenseFeaturesActivity: set on the to calendar and shown. */
final class getProjectId implements DatePickerDialog.OnDateSetListener {
    private final LicenseFeaturesActivity activity;

    getProjectId(LicenseFeaturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        activity.toCalendar.set(year, month, dayOfMonth);
        activity.updateDate("To");
    }
}
