/*
 * Result handler for the PIN screen's submission. It holds the AndroidExceptionPreHandler it
 * reports back to.
 */
package o;

import android.app.Activity;
import android.widget.Button;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Outcome handler for the PIN submission. Both paths first call
 * BaseActivity.dismissProgressDialog().
 */
final class PinSubmitCallback extends ApiResponseObserver {
    private AndroidExceptionPreHandler handler;

    PinSubmitCallback(AndroidExceptionPreHandler activity, Activity source) {
        super(source);
        handler = activity;
    }

    @Override
    public final void onSuccess(Object obj, String message) {
        BaseActivity.dismissProgressDialog();
        // The success dialog is tied to the PIN activity and given DashboardActivity.class as its
        // target.
        BaseActivity.showMessageDialog("Success", message, handler, app.DashboardActivity.class);
    }

    @Override
    public final void onError(ResponseMeta message) {
        BaseActivity.dismissProgressDialog();
        Button button = handler.submitButton;
        button.setClickable(true);
        button.setEnabled(true);
        // Restores the enabled state and colour that checkPinsMatch gives the button for matching
        // PINs, so the user can submit again.
        button.setBackgroundColor(-14474461);
    }
}
