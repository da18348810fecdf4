package o;

import android.app.Activity;

import app.NullChecks;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps the API clients that a screen manages, each under the id the screen gives it. One manager
 * serves each screen; a null screen shares one manager.
 */
public final class ClientManager {
    private static final Map<Activity, ClientManager> managers = new WeakHashMap<>();

    private final Map<Integer, ApiClient> clients = new HashMap<>();

    private ClientManager() {
    }

    public static ClientManager getInstance(Activity host) {
        synchronized (managers) {
            ClientManager manager = managers.get(host);
            if (manager == null) {
                manager = new ClientManager();
                managers.put(host, manager);
            }
            return manager;
        }
    }

    /** Manages client under id; listener, when given, hears of its failed connections. */
    public final void register(int id, ApiClient client, ApiClient.FailureListener listener) {
        NullChecks.checkNotNull(client, "GoogleApiClient instance cannot be null");
        NullChecks.checkState(!this.clients.containsKey(id), "Already managing a GoogleApiClient with id " + id);
        this.clients.put(id, client);
        if (listener != null) {
            client.registerFailureListener(listener);
        }
    }
}
