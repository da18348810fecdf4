/*
 * Runs a request on a client's remote service. It casts the client to ServiceClient and its
 * service to RemoteService, wraps the stored listener and the callback in a ListenerResultTask,
 * and submits that task under the stored key.
 */
package o;

import android.os.RemoteException;

public final class ServiceDispatcher implements ClientCall {
    public final ListenerRef listener;
    public final String requestKey;

    public ServiceDispatcher(ListenerRef listenerRef, String key) {
        this.listener = listenerRef;
        this.requestKey = key;
    }

    @Override
    public final void run(Object client, Object callback) throws RemoteException {
        RemoteService service = (RemoteService) ((ServiceClient) client).getService();
        ListenerResultTask task = new ListenerResultTask(this.listener, (CompletionCallback) callback);
        service.submit(this.requestKey, task);
    }
}
