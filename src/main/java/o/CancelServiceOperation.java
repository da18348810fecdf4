/*
 * Operation that takes a client and a callback, asks the client's service to cancel the stored
 * handle, and then reports to the callback with a null argument.
 */
package o;

import android.os.RemoteException;

public final class CancelServiceOperation implements getOverScrollMode {
    public final void dispatchDisplayHint(Object obj, Object obj2) throws RemoteException {
        getCameraScreenLeftAndRightHandInfoColor client = (getCameraScreenLeftAndRightHandInfoColor) obj;
        r8lambdaukIZcZ_XlkiT9OCDxQIhblgD6_Y callback = (r8lambdaukIZcZ_XlkiT9OCDxQIhblgD6_Y) obj2;
        int i = wasInterrupted.dispatchDisplayHint;
        ((setWillNotCacheDrawing) client.getService()).cancel(this.handle);
        callback.getObbDir(null);
    }

    public final getTopFadingEdgeStrength handle;

    public CancelServiceOperation(getTopFadingEdgeStrength handle) {
        this.handle = handle;
    }
}
