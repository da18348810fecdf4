/*
 * When an AutoCompleteTextView's dropdown closes, marks the controller as dismissed with the
 * current wall-clock time. If the controller was expanded, it flips back to collapsed by
 * cancelling the expand animation and starting the collapse one.
 */
package o;

import android.widget.AutoCompleteTextView;

public final class OnDismissHandler implements AutoCompleteTextView.OnDismissListener {
    private DropdownIconController controller;

    public OnDismissHandler(DropdownIconController controller) {
        this.controller = controller;
    }

    @Override
    public final void onDismiss() {
        DropdownIconController controller = this.controller;
        controller.dismissed = true;
        controller.dismissedAt = System.currentTimeMillis();
        if (controller.expanded) {
            controller.expanded = false;
            // Cancelling first stops a still-running expand animation from competing with the
            // collapse.
            controller.expandAnimator.cancel();
            controller.collapseAnimator.start();
        }
    }
}
