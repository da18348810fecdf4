/*
 * Click listener that dismisses the checkTaskCompleted field of the DialogHolderActivity it was
 * built with.
 */
package o;

import android.view.View;

public final class DialogHolderDismissListener implements View.OnClickListener {
    private DialogHolderActivity dialog;

    public DialogHolderDismissListener(DialogHolderActivity dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The field is read at click time, so whatever it holds when the click arrives is what
        // gets dismissed.
        this.dialog.checkTaskCompleted.dismiss();
    }
}
