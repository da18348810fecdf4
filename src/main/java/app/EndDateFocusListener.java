package app;

import android.view.View;

/** Focus on the end date field of BillPaymentFormActivity opens its end date picker. */
final class EndDateFocusListener implements View.OnFocusChangeListener {
    private BillPaymentFormActivity activity;

    EndDateFocusListener(BillPaymentFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            new BillEndDateClickListener(activity).onClick(view);
        }
    }
}
