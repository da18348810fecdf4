package o;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

/**
 * Start-date field of the bank transfer form: on focus, opens the date picker for the start date.
 */
final class StartDateFocusListener implements View.OnFocusChangeListener {
    private MoneyTransferIBFTandOtherFormActivity activity;
    private BankTransferActivity bankActivity;

    StartDateFocusListener(MoneyTransferIBFTandOtherFormActivity activity) {
        this.activity = activity;
    }

    /** The same for the own-account bank transfer form, which has its own date fields. */
    StartDateFocusListener(BankTransferActivity activity) {
        this.bankActivity = activity;
    }

    /** The same for the bill payment form. */
    private BillPaymentActivity billActivity;

    StartDateFocusListener(BillPaymentActivity activity) {
        this.billActivity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            if (billActivity != null) {
                billActivity.isSelectingStartDate = true;
                new DatePickerDialog(billActivity, billActivity.dateSetListener, billActivity.calendar.get(Calendar.YEAR),
                        billActivity.calendar.get(Calendar.MONTH), billActivity.calendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            if (bankActivity != null) {
                bankActivity.isStartDate = true;
                new DatePickerDialog(bankActivity, bankActivity.dateSetListener, bankActivity.calendar.get(Calendar.YEAR),
                        bankActivity.calendar.get(Calendar.MONTH), bankActivity.calendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            MoneyTransferIBFTandOtherFormActivity activity = this.activity;
            // The shared date callback writes to the field this flag selects, so it is set first.
            activity.selectingStartDate = true;
            new DatePickerDialog(activity, activity.date, activity.myCalendar.get(Calendar.YEAR),
                    activity.myCalendar.get(Calendar.MONTH), activity.myCalendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    }
}
