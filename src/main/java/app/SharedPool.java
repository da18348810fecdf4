/*
 * Holds one okhttp RealConnectionPool; the public constructor builds it on TaskRunner.INSTANCE,
 * keeping up to 5 idle connections for 5 minutes.
 */
package app;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

public final class SharedPool {
    public final RealConnectionPool dynamicLinks;

    private SharedPool(TimeUnit timeUnit) {
        this(new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, timeUnit));
    }

    private SharedPool(RealConnectionPool pool) {
        this.dynamicLinks = pool;
    }

    public SharedPool() {
        this(TimeUnit.MINUTES);
    }
}
