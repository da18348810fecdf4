package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

/**
 * The IOnMapClickListener binder interface: told the position of a click on the map.
 */
public interface MapClickListener extends IInterface {
    void onMapClick(LatLng latLng) throws RemoteException;
}
