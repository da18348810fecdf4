/*
 * Unchecked exception that carries an Android RemoteException as its cause.
 */
package o;

import android.os.RemoteException;

public final class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException remoteException) {
        super(remoteException);
    }
}
