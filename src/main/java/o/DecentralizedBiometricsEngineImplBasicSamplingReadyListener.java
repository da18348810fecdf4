/*
 * Callable that, each time it is called, builds a new getLogo under the key "internal.appMetadata"
 * around a new Response made from the stored notificationData and name.
 */
package o;

import java.util.concurrent.Callable;

public final class DecentralizedBiometricsEngineImplBasicSamplingReadyListener implements Callable {
    public final getProxyNotificationData notificationData;
    public final String name;

    public DecentralizedBiometricsEngineImplBasicSamplingReadyListener(getProxyNotificationData notificationData, String name) {
        this.notificationData = notificationData;
        this.name = name;
    }

    @Override
    public final Object call() {
        return new getLogo("internal.appMetadata", new Response(this.notificationData, this.name));
    }
}
