/*
 * Binder interface in which every method can throw RemoteException. Five methods take an
 * IObjectWrapper, the Play services wrapper for handing an object across the process boundary.
 * Four return further objects.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface newScheduledThreadPool extends IInterface
{
    void actionBarCallback(final IObjectWrapper p0, final int p1) throws RemoteException;
    
    BitmapDescriptorFactoryBinder getHeader() throws RemoteException;
    
    int getViewCount() throws RemoteException;
    
    MapFragmentDelegate getHeaderFor(final IObjectWrapper p0) throws RemoteException;
    
    void setViewState(final IObjectWrapper p0, final int p1) throws RemoteException;
    
    CameraUpdateDelegate getListenerHandle() throws RemoteException;
    
    RemoteDelegate createListener(final IObjectWrapper p0) throws RemoteException;
    
    void detachView(final IObjectWrapper p0) throws RemoteException;
}
