package app;

import android.view.View;

/** Focus on the expiry date field of PaymentFormActivity opens its expiry date picker. */
final class ExpiryDateFocusListener implements View.OnFocusChangeListener {
    private PaymentFormActivity activity;

    ExpiryDateFocusListener(PaymentFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            new DatePickerClickListener(activity).onClick(view);
        }
    }
}
