/*
 * Dismisses one of two terms popups, depending on which constructor built the listener.
 */
package o;

import android.view.View;

/** Closes the terms popup that TermsDialogCallback (or the credit-score consent's terms callback) showed. */
final class CloseTermsClickListener implements View.OnClickListener {
    private TermsDialogCallback callback;
    private LoanTermsCallback consentCallback;

    CloseTermsClickListener(TermsDialogCallback callback) {
        this.callback = callback;
    }

    CloseTermsClickListener(LoanTermsCallback consentCallback) {
        this.consentCallback = consentCallback;
    }

    @Override
    public final void onClick(View view) {
        // Each constructor sets exactly one callback, so a non-null consent callback means the
        // second constructor was used.
        if (consentCallback != null) {
            consentCallback.consentFragment.termsPopup.dismiss();
            return;
        }
        callback.productActivity.popupWindow.dismiss();
    }
}
