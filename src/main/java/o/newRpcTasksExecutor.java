/*
 * Couples a setAutoHide with a resolveFriendly. getObbDir reports null to the resolveFriendly
 * through offerBundle. dispatchDisplayHint fetches a target from the setAutoHide and passes the
 * resolveFriendly to it in a call that can throw RemoteException.
 */
package o;

import app.NullChecks;

import android.os.RemoteException;

final class newRpcTasksExecutor extends focusableViewAvailable
{
    final resolveFriendly friendly;
    final setAutoHide autoHide;
    
    newRpcTasksExecutor(final setAutoHide autoHide, final resolveFriendly friendly) {
        super(autoHide, true);
        this.autoHide = autoHide;
        this.friendly = friendly;
    }
    
    @Override
    protected final void getObbDir() {
        this.friendly.offerBundle(null);
    }
    
    @Override
    final void dispatchDisplayHint() throws RemoteException {
        NullChecks.requireNonNull(setAutoHide.getObbDir(this.autoHide)).generateEventId(this.friendly);
    }
}
