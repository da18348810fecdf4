package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The cast session manager's listener as the binder calls it (SessionEventsListenerStub decodes
 * the calls; SessionManagerProxy registers and removes one): the wrapped listener object, each
 * session state change with its session, and the version request.
 */
public interface SessionEventsListener extends IInterface {
    IObjectWrapper getWrappedObject() throws RemoteException;

    void onSessionStarting(IObjectWrapper session) throws RemoteException;

    void onSessionStarted(IObjectWrapper session, String sessionId) throws RemoteException;

    void onSessionStartFailed(IObjectWrapper session, int error) throws RemoteException;

    void onSessionEnding(IObjectWrapper session) throws RemoteException;

    void onSessionEnded(IObjectWrapper session, int error) throws RemoteException;

    void onSessionResuming(IObjectWrapper session, String sessionId) throws RemoteException;

    void onSessionResumed(IObjectWrapper session, boolean wasSuspended) throws RemoteException;

    void onSessionResumeFailed(IObjectWrapper session, int error) throws RemoteException;

    void onSessionSuspended(IObjectWrapper session, int reason) throws RemoteException;

    void onVersionRequested() throws RemoteException;
}
