/*
 * Finishes the held activity when the dialog it listens to is cancelled, closing the whole screen
 * rather than just the dialog.
 */
package o;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    private ActivityHolder holder;

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.holder.activity.finish();
    }

    public DialogCancelListener(ActivityHolder holder) {
        this.holder = holder;
    }
}
