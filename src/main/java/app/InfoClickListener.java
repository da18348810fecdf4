package app;

import android.view.View;

/**
 * The top button of the bill payment sheet (the id the transfer sheet uses for its back button):
 * closes the sheet and leaves the form as it is.
 */
final class InfoClickListener implements View.OnClickListener {
    private PaymentConfirmFragment fragment;

    InfoClickListener(PaymentConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.closeScreen();
    }
}
