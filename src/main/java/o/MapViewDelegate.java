/*
 * Binder interface for a map view delegate, where each call may fail with RemoteException when the
 * remote side cannot be reached. Objects cross the boundary as IObjectWrapper handles and state
 * travels in Bundles.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import javax.annotation.Nullable;

public interface MapViewDelegate extends IInterface {
    /**
     * Both wrapped arguments and the returned view are IObjectWrapper handles rather than direct
     * references.
     */
    IObjectWrapper onCreateView(IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, Bundle bundle) throws RemoteException;

    void getMapAsync(zaj callback) throws RemoteException;

    void Wg_(Bundle bundle) throws RemoteException;

    void cancel() throws RemoteException;

    void checkTaskCompleted() throws RemoteException;

    /**
     * The map options argument may be null.
     */
    void onInflate(IObjectWrapper iObjectWrapper, @Nullable com.google.android.gms.maps.GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException;

    void dispatchDisplayHint() throws RemoteException;

    void getDrawableState() throws RemoteException;

    void getObbDir() throws RemoteException;

    void Wj_(Bundle bundle) throws RemoteException;

    void setIpadBundleId() throws RemoteException;

    void setSplashScreenMessageColor() throws RemoteException;
}
