/*
 * A focusableViewAvailable task that holds a setAutoHide, a resolveFriendly and a request code.
 * dispatchDisplayHint passes the resolveFriendly and the code to getTestFlag on the object from
 * setAutoHide.getObbDir, and getObbDir offers null to the resolveFriendly.
 */
package o;

import app.NullChecks;

import android.os.RemoteException;

final class deliveryMechanism extends focusableViewAvailable {
    final setAutoHide hide;
    final resolveFriendly friendly;
    final int requestCode;

    deliveryMechanism(setAutoHide hide, resolveFriendly friendly, int requestCode) {
        // Passes the setAutoHide and true up to the superclass constructor, and also keeps its own
        // reference for dispatchDisplayHint.
        super(hide, true);
        this.hide = hide;
        this.friendly = friendly;
        this.requestCode = requestCode;
    }

    @Override
    final void dispatchDisplayHint() throws RemoteException {
        // The object from setAutoHide.getObbDir(hide) goes through NullChecks.requireNonNull
        // before getTestFlag is called on it.
        NullChecks.requireNonNull(setAutoHide.getObbDir(this.hide)).getTestFlag(this.friendly, this.requestCode);
    }

    @Override
    protected final void getObbDir() {
        this.friendly.offerBundle(null);
    }
}
