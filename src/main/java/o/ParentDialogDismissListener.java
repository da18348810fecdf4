/*
 * Click listener that dismisses the dialog held by the given host's parent; the clicked view is
 * ignored.
 */
package o;

import android.view.View;

public final class ParentDialogDismissListener implements View.OnClickListener {

    private DialogHostCallback host;

    public ParentDialogDismissListener(DialogHostCallback parent) {
        this.host = parent;
    }

    /**
     * Dismisses the dialog reached through the host's parent.
     */
    @Override public final void onClick(View v) {
        host.parent.setSplashScreenMessageColor.dismiss();
    }

}
