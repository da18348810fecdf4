package app;

import android.view.View;

/** Focus on the start date field of PaymentFormActivity opens its start date picker. */
final class StartDateFocusListener implements View.OnFocusChangeListener {
    private PaymentFormActivity activity;

    StartDateFocusListener(PaymentFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            new StartDatePickerClickListener(activity).onClick(view);
        }
    }
}
