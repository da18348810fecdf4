package o;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

/**
 * From-date field of the CNIC transfer form: on focus, opens the date picker for the from date.
 */
final class FromDateFocusListener implements View.OnFocusChangeListener {
    private TransferFormActivity activity;

    FromDateFocusListener(TransferFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            TransferFormActivity activity = this.activity;
            // The shared date callback writes to the field this flag selects, so it is set first.
            activity.pickingFromDate = true;
            new DatePickerDialog(activity, activity.dateListener, activity.calendar.get(Calendar.YEAR),
                    activity.calendar.get(Calendar.MONTH), activity.calendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    }
}
