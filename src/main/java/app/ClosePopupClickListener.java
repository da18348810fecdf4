package app;

import android.view.View;

/**
 * Close button of the terms popup: closes the popup and leaves the screen as it is.
 */
final class ClosePopupClickListener implements View.OnClickListener {
    private TermsAndConditionsActivity activity;

    ClosePopupClickListener(TermsAndConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        }
    }
}
