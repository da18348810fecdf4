/*
 * Adds five remote map calls to GoogleMapDelegate: adding a circle or a marker, each returning its
 * own delegate; registering two listeners; and applying a wrapped update. Each call throws
 * RemoteException if the binder call fails.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

/** The calls of the remote map (IGoogleMapDelegate) that GoogleMapDelegateProxy sends. */
public interface MapDelegate extends GoogleMapDelegate {
    CircleDelegate addOverlay(CircleOptions options) throws RemoteException;

    void setListener(MapListener listener) throws RemoteException;

    void setCallback(MapClickListener listener) throws RemoteException;

    void applyUpdate(IObjectWrapper update) throws RemoteException;

    MarkerDelegate addElement(MarkerOptions options) throws RemoteException;
}
