/*
 * Queued remote call that passes name, value, flag and callback to the service that
 * setAutoHide.getObbDir returns for the stored hide. When the getObbDir hook runs instead, the
 * callback gets null.
 */
package o;

import app.NullChecks;

import android.os.RemoteException;

final class RemoteCallTask extends focusableViewAvailable {
    final setAutoHide hide;
    final String name;
    final String value;
    final boolean flag;
    final resolveFriendly callback;

    @Override // o.focusableViewAvailable
    protected final void getObbDir() {
        this.callback.Vj_(null);
    }

    RemoteCallTask(setAutoHide hide, String name, String value, boolean flag, resolveFriendly callback) {
        // The parent receives the same hide instance together with a true flag.
        super(hide, true);
        this.hide = hide;
        this.name = name;
        this.value = value;
        this.flag = flag;
        this.callback = callback;
    }

    @Override // o.focusableViewAvailable
    final void dispatchDisplayHint() throws RemoteException {
        // requireNonNull fails when there is no service yet, so the call does not go through.
        NullChecks.requireNonNull(setAutoHide.getObbDir(this.hide)).getUserProperties(this.name, this.value, this.flag, this.callback);
    }
}
