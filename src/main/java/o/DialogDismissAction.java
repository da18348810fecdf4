/*
 * A pending action that resets the helper's listener and then dismisses the dialog.
 */
package o;

import android.app.Dialog;

final class DialogDismissAction extends PendingAction {
    final Dialog dialog;
    final AndroidHelper helper;

    DialogDismissAction(AndroidHelper androidHelper, Dialog dialog) {
        this.helper = androidHelper;
        this.dialog = dialog;
    }

    @Override
    public final void perform() {
        this.helper.listener.reset();
        // The isShowing check skips dismiss when the dialog is already closed.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
