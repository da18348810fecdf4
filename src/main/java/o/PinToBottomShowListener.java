/*
 * When the dialog shows, passes the dialog given at construction, not onShow's argument, to
 * BaseBottomSheetFragment.pinToBottom.
 */
package o;

import android.app.Dialog;
import android.content.DialogInterface;

public final class PinToBottomShowListener implements DialogInterface.OnShowListener {
    private Dialog dialog;

    public PinToBottomShowListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        BaseBottomSheetFragment.pinToBottom(this.dialog);
    }
}
