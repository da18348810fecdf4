package o;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The event handler that the measurement service calls across the binder (EventHandlerStub
 * decodes its two calls): one logged event, and the id that tells handlers apart.
 */
public interface EventHandlerProxy extends IInterface {
    void onEvent(String origin, String name, Bundle params, long timestamp) throws RemoteException;

    int getHandlerId() throws RemoteException;
}
