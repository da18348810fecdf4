package app;

import java.util.concurrent.TimeUnit;

public final class SharedPool {
    public final KeepAlivePool dynamicLinks;

    private SharedPool(TimeUnit timeUnit) {
        // The 5L is measured in timeUnit, so through the public constructor it means 5 minutes.
        this(new KeepAlivePool(PoolScheduler.INSTANCE, 5, 5L, timeUnit));
    }

    private SharedPool(KeepAlivePool pool) {
        this.dynamicLinks = pool;
    }

    public SharedPool() {
        this(TimeUnit.MINUTES);
    }
}
