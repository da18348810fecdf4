/*
 * On click, dismisses the dialog held statically by DialogActivity and then finishes the owning
 * activity, so the dialog is closed before its activity ends.
 */
package o;

import android.app.Activity;
import android.view.View;

public final class DismissAndFinishClickListener implements View.OnClickListener {
    private DialogActivity owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.owner;
        DialogActivity.dialog.dismiss();
        activity.finish();
    }

    public DismissAndFinishClickListener(DialogActivity owner) {
        this.owner = owner;
    }
}
