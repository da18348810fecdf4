package o;

import java.util.List;
import java.util.Set;

/**
 * Step 1 of connecting: asks each bound client for its remote service, with the signed-in account
 * (or none) and the scopes the connection requests. Those scopes become the API client's
 * requested scopes.
 */
final class GetRemoteServiceTask implements Runnable {
    private final ConnectingController controller;
    private final List clients;

    GetRemoteServiceTask(ConnectingController controller, List clients) {
        this.controller = controller;
        this.clients = clients;
    }

    @Override
    public final void run() {
        Set scopes = ConnectingController.collectScopes(this.controller);
        ConnectingController.getApiClientState(this.controller).apiClient.registeredSet = scopes;
        AccountAccessor account = ConnectingController.getAccountAccessor(this.controller);
        for (Object client : this.clients) {
            ((ApiSpec.Client) client).getRemoteService(account, scopes);
        }
    }
}
