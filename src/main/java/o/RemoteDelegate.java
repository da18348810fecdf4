/*
 * Lifecycle calls and the panorama request, made on a delegate in another process; every method
 * declares RemoteException because it crosses a binder and the call can fail there.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

/**
 * The remote Street View panorama fragment
 * (com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate) that the fragment's
 * lifecycle is forwarded to; StreetViewPanoramaFragmentProxy reaches it over a binder.
 */
public interface RemoteDelegate extends IInterface {
    void initialize(IObjectWrapper activity, StreetViewPanoramaOptions options, Bundle savedInstanceState) throws RemoteException;

    void onCreate(Bundle savedInstanceState) throws RemoteException;

    /**
     * The inflater, the container and the returned view all travel as IObjectWrapper, since plain
     * view objects cannot cross the binder.
     */
    IObjectWrapper onCreateView(IObjectWrapper inflater, IObjectWrapper container, Bundle savedInstanceState) throws RemoteException;

    void onStart() throws RemoteException;

    void onResume() throws RemoteException;

    void onPause() throws RemoteException;

    void onStop() throws RemoteException;

    void onDestroyView() throws RemoteException;

    void onDestroy() throws RemoteException;

    void onLowMemory() throws RemoteException;

    /**
     * outState is filled by the remote side, so it must be the bundle the fragment itself passes
     * on to be saved.
     */
    void onSaveInstanceState(Bundle outState) throws RemoteException;

    /**
     * The panorama comes back later through the callback, not as a return value.
     */
    void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) throws RemoteException;
}
