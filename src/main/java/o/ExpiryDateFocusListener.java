package o;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

/**
 * Expiry-date field of the bank transfer form: on focus, opens the date picker for the expiry
 * date.
 */
final class ExpiryDateFocusListener implements View.OnFocusChangeListener {
    private MoneyTransferIBFTandOtherFormActivity activity;

    ExpiryDateFocusListener(MoneyTransferIBFTandOtherFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            MoneyTransferIBFTandOtherFormActivity activity = this.activity;
            // The shared date callback writes to the field this flag selects, so it is set first.
            activity.selectingStartDate = false;
            new DatePickerDialog(activity, activity.date, activity.myCalendar.get(Calendar.YEAR),
                    activity.myCalendar.get(Calendar.MONTH), activity.myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    }
}
