/*
 * On every focus change of the watched view, dismisses the controller's pending tooltip handle if
 * one is set, then clears the field so the handle is dismissed only once.
 */
package app;

import android.view.View;
import o.ViewTooltip;

public final class FocusCleanupListener implements View.OnFocusChangeListener {
    private InputController host;

    public FocusCleanupListener(InputController controller) {
        this.host = controller;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        InputController controller = this.host;
        ViewTooltip.Handle pendingHandle = controller.pendingHandle;
        if (pendingHandle != null) {
            pendingHandle.dismiss();
            controller.pendingHandle = null;
        }
    }
}
