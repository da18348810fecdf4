/*
 * Wraps a remote CameraDelegate so that equality, hashing and value reads are all answered by the
 * remote object, with each RemoteException rethrown as an unchecked RemoteCallException.
 */
package o;

import android.os.RemoteException;

public final class CameraHandle {
    public final CameraDelegate delegate;

    public CameraHandle(CameraDelegate delegate) {
        // Rejects null up front, since every other method dereferences delegate.
        if (delegate == null) {
            throw new NullPointerException("null reference");
        }
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CameraHandle)) {
            return false;
        }
        try {
            // Two handles are equal when the remote side reports their delegates equal, not by
            // local reference identity.
            return this.delegate.equalsRemote(((CameraHandle) other).delegate);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            // The hash also comes from the remote side, which keeps it consistent with the remote
            // equality check.
            return this.delegate.hashCodeRemote();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public final double getValue() {
        try {
            return this.delegate.getValue();
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
