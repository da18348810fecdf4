package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

/**
 * The maps service's side of a map fragment, as MapFragmentDelegateProxy calls it across the
 * binder: the fragment's lifecycle steps, its view, its saved state and the map-ready callback.
 */
public interface MapFragmentDelegate extends IInterface {
    void onInflate(IObjectWrapper activityWrapper, GoogleMapOptions options, Bundle bundle) throws RemoteException;

    void onCreate(Bundle bundle) throws RemoteException;

    IObjectWrapper onCreateView(IObjectWrapper inflaterWrapper, IObjectWrapper containerWrapper, Bundle bundle) throws RemoteException;

    void setSplashScreenMessageColor() throws RemoteException;

    void getDrawableState() throws RemoteException;

    void getObbDir() throws RemoteException;

    void dispatchDisplayHint() throws RemoteException;

    void cancel() throws RemoteException;

    void restoreState(Bundle bundle) throws RemoteException;

    void getDrawableState(OnMapReadyCallback callback) throws RemoteException;

    void setIpadBundleId() throws RemoteException;

    void checkTaskCompleted() throws RemoteException;
}
