/*
 * A click dismisses the dialog belonging to the owner that the popup source, set by the
 * constructor, refers to.
 */
package app;

import android.view.View;

public final class PopupDismissClickListener implements View.OnClickListener {
    private PopupController.AnonymousClass5 source;

    @Override
    public final void onClick(View view) {
        this.source.val$owner.dialog.dismiss();
    }

    public PopupDismissClickListener(PopupController.AnonymousClass5 source) {
        this.source = source;
    }
}
