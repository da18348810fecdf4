/*
 * Binder interface with five calls: two return IObjectWrapper handles, two take a fold callback,
 * and one passes two flags. Every call may throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface getType extends IInterface {
    IObjectWrapper dispatchDisplayHint() throws RemoteException;
    IObjectWrapper getDrawableState() throws RemoteException;
    void getObbDir(fold callback) throws RemoteException;
    void cancel(fold callback) throws RemoteException;
    void dispatchDisplayHint(boolean first, boolean second) throws RemoteException;
}
