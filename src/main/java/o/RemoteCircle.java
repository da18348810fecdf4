/*
 * Binder interface for a map circle; each call can fail with RemoteException. isSameAs compares
 * this circle with another, which may be null.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

import javax.annotation.Nullable;

public interface RemoteCircle extends IInterface {
    int remoteHashCode() throws RemoteException;

    void setVisible(boolean visible) throws RemoteException;

    boolean isSameAs(@Nullable RemoteCircle other) throws RemoteException;

    void remove() throws RemoteException;

    void setRadius(double radius) throws RemoteException;

    void setCenter(LatLng center) throws RemoteException;

    double getRadius() throws RemoteException;
}
