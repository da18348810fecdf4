/*
 * Holds a config provider and path so that each call() builds a new "internal.remoteConfig"
 * function from them.
 */
package o;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final ConfigProvider config;
    public final String path;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return new InternalFunction("internal.remoteConfig", new RemoteConfigFunction(this.config, this.path));
    }

    /**
     * The fields are final and set only here, so every call() uses the same provider and path.
     */
    public RemoteConfigCallable(ConfigProvider config, String path) {
        this.config = config;
        this.path = path;
    }
}
