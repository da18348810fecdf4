package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The background threads that the connecting step of an API client binds services and fetches
 * remote services on, shared by all clients.
 */
final class ConnectingExecutor {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private ConnectingExecutor() {
    }

    static ExecutorService get() {
        return executor;
    }
}
