/*
 * Binder interface with no-argument success and error callbacks, each of which may throw
 * RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
    void onError() throws RemoteException;
    void onSuccess() throws RemoteException;
}
