/*
 * Binder-style interface that builds camera updates from a full camera position or from a point
 * and zoom level, each wrapped in an IObjectWrapper, and may throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.CameraPosition;

public interface CameraUpdateDelegate extends IInterface {
    IObjectWrapper newCameraPosition(CameraPosition position) throws RemoteException;

    IObjectWrapper newLatLngZoom(com.google.android.gms.maps.model.LatLng latLng, float zoom) throws RemoteException;
}
