package o;

import android.view.View;

/** Closes the terms popup that TermsDialogCallback showed. */
final class CloseTermsClickListener implements View.OnClickListener {
    private TermsDialogCallback callback;

    CloseTermsClickListener(TermsDialogCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        callback.productActivity.popupWindow.dismiss();
    }
}
