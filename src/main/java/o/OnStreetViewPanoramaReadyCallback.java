/*
 * Binder callback that receives the street-view panorama delegate once it is ready.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface OnStreetViewPanoramaReadyCallback extends IInterface {
    void onStreetViewPanoramaReady(StreetViewPanoramaDelegate delegate) throws RemoteException;
}
