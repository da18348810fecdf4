/*
 * On each focus change, releases the host's user-action object if one is set.
 */
package o;

import android.view.View;

public final class FocusWorkerReleaser implements View.OnFocusChangeListener {
    private UserActionHost window;

    public FocusWorkerReleaser(UserActionHost host) {
        this.window = host;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // hasFocus is ignored, so gaining or losing focus both trigger the release.
        UserActionHost host = this.window;
        if (host.FourFUIInterfaceUserAction != null) {
            host.FourFUIInterfaceUserAction.release();
            // Clearing the field after release means a second focus event finds null and does
            // nothing.
            host.FourFUIInterfaceUserAction = null;
        }
    }
}
