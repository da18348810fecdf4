package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/**
 * The maps service's handle on one circle drawn on a map, as CircleDelegateProxy calls it across
 * the binder.
 */
public interface CircleDelegate extends IInterface {
    void remove() throws RemoteException;

    void setCenter(LatLng center) throws RemoteException;

    void setRadius(double radius) throws RemoteException;

    double getRadius() throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    boolean isEqualTo(CircleDelegate other) throws RemoteException;

    int remoteHashCode() throws RemoteException;
}
