/*
 * Declares a Binder interface for sending named events with a Bundle of parameters, split into
 * general, prioritised, user, screen and error kinds. Each call may throw RemoteException when the
 * cross-process call fails.
 */
package app;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface EventCallback extends IInterface {
    void sendEvent(final String name, final Bundle params) throws RemoteException;

    void sendEventWithPriority(final String name, final Bundle params, final int priority) throws RemoteException;

    void sendUserEvent(final String name, final Bundle params)  throws RemoteException;

    void sendScreenEvent(final String name, final Bundle params)  throws RemoteException;

    void sendErrorEvent(final String name, final Bundle params)  throws RemoteException;
}
