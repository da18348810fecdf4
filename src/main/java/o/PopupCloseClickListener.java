/*
 * Closes the terms screen's popup window, which is reached through the callback's terms activity,
 * when the button is clicked.
 */
package o;

import android.view.View;

public final class PopupCloseClickListener implements View.OnClickListener {
    private TermsWebViewCallback callback;

    public PopupCloseClickListener(TermsWebViewCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        callback.termsActivity.popupWindow.dismiss();
    }
}
