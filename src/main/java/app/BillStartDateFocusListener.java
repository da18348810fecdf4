package app;

import android.view.View;

/** Focus on the start date field of BillPaymentFormActivity opens its start date picker. */
final class BillStartDateFocusListener implements View.OnFocusChangeListener {
    private BillPaymentFormActivity activity;

    BillStartDateFocusListener(BillPaymentFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            new BillStartDateClickListener(activity).onClick(view);
        }
    }
}
