/*
 * ApiMethod that runs whatever ServiceRegistry.ServiceKey.forKey returns for its stored key,
 * passing the client and completion source through.
 */
package o;

import android.os.RemoteException;

final class RemoteCallbackProxy extends ApiMethod {
    final ServiceRegistry.ServiceKey key;

    /**
     * The registry key goes to ApiMethod, and the service key is kept for doExecute.
     */
    RemoteCallbackProxy(ServiceRegistry.ServiceKey serviceKey, Registry.Key key) {
        super(key);
        this.key = serviceKey;
    }

    @Override
    protected final void doExecute(ApiSpec.ClientHandle client, CompletionSource<Boolean> source) throws RemoteException {
        ServiceRegistry.ServiceKey.forKey(this.key).execute(client, source);
    }
}
