package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

/**
 * The remote marker of a map, as its binder proxy (MarkerDelegateProxy) reaches it under
 * com.google.android.gms.maps.model.internal.IMarkerDelegate. MarkerWrapper reads it.
 */
public interface MarkerDelegate extends IInterface {
    void remove() throws RemoteException;

    LatLng getPosition() throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    boolean equalsRemote(MarkerDelegate other) throws RemoteException;

    int hashCodeRemote() throws RemoteException;

    void setTag(IObjectWrapper tag) throws RemoteException;

    IObjectWrapper getTag() throws RemoteException;
}
