/*
 * Binder interface for a map element: hashing, equality, release, an enabled flag, a position and
 * a wrapped IObjectWrapper, each call able to throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public interface RemoteMapObject extends IInterface {
    int hashCodeRemote() throws RemoteException;

    boolean equalsRemote(RemoteMapObject other) throws RemoteException;

    void release() throws RemoteException;

    void setEnabled(boolean enabled) throws RemoteException;

    LatLng getPosition() throws RemoteException;

    IObjectWrapper getWrapped() throws RemoteException;

    void setWrapped(IObjectWrapper wrapped) throws RemoteException;
}
