package o;

import android.os.RemoteException;

/**
 * Unchecked wrapper that keeps the RemoteException as its cause.
 */
public final class ApiRemoteException extends RuntimeException {
    public ApiRemoteException(RemoteException remoteException) {
        super(remoteException);
    }
}
