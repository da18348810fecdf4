/*
 * Declares the calls of a remote binder service that trades Bundles: some pair a Bundle with an
 * int code, getBundleByName answers through a BundleCallback, and the rest pass strings or return
 * status values.
 */
package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleRemoteService extends IInterface
{
    void onBundleCallback(final Bundle bundle, final int code) throws RemoteException;
    
    /**
     * The answer comes back later through the callback's onResult, not as a return value.
     */
    void getBundleByName(final Bundle bundle, final BundleCallback callback) throws RemoteException;
    
    boolean getCount(final Bundle bundle, final int code) throws RemoteException;
    
    void onBundleEvent(final Bundle bundle) throws RemoteException;
    
    Bundle getName(final String name) throws RemoteException;
    
    void onBundleResult(final String value) throws RemoteException;
    
    boolean onStart() throws RemoteException;
    
    void isReady() throws RemoteException;
    
    String reset() throws RemoteException;
    
    void disconnect() throws RemoteException;
    
    int getStatus() throws RemoteException;
}
