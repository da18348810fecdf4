/*
 * Dismisses the held dialog through DialogHelper.dismiss on each tap, with no repeated-tap guard.
 */
package o;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    private DialogHelper dialogHelper;

    public DismissClickListener(DialogHelper dialogHelper) {
        this.dialogHelper = dialogHelper;
    }

    @Override
    public final void onClick(View view) {
        DialogHelper.dismiss(this.dialogHelper);
    }
}
