package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The cast session manager across the binder, as SessionManagerProxy calls it: its two wrapped
 * objects, its listeners, and turning sessions on.
 */
public interface SessionManagerService extends IInterface {
    IObjectWrapper getSessionWrapper() throws RemoteException;

    void addCallback(SessionEventsListener listener) throws RemoteException;

    void removeCallback(SessionEventsListener listener) throws RemoteException;

    void setSessionEnabled(boolean enabled, boolean stopCasting) throws RemoteException;

    IObjectWrapper getSessionManagerWrapper() throws RemoteException;
}
