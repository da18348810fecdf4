/*
 * Builds a new EventUploader on every get call from nine injected providers. Each provider is
 * asked for its value at call time, not at construction. The providers are stored in the
 * constructor's order and handed to the EventUploader constructor in that same order. The two
 * TimeSource providers must therefore arrive in the positions the uploader expects for its first
 * and second clock. Whether the values are fresh or shared depends on each provider.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

public final class EventUploaderFactory implements InstanceFactory<EventUploader> {
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<BackendLookup> backendProvider;
    private final InstanceProvider<EventStorage> storageProvider;
    private final InstanceProvider<UploadScheduler> schedulerProvider;
    private final InstanceProvider<Executor> executorProvider;
    private final InstanceProvider<SyncGuard> guardProvider;
    private final InstanceProvider<TimeSource> clockProvider;
    /**
     * Has the same type as clockProvider, and only its argument position tells them apart, so the
     * compiler will not catch the two being swapped.
     */
    private final InstanceProvider<TimeSource> secondClockProvider;
    private final InstanceProvider<HealthMetricsStore> metricsProvider;

    public EventUploaderFactory(InstanceProvider<Context> contextProvider, InstanceProvider<BackendLookup> backendProvider, InstanceProvider<EventStorage> storageProvider, InstanceProvider<UploadScheduler> schedulerProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<SyncGuard> guardProvider, InstanceProvider<TimeSource> clockProvider, InstanceProvider<TimeSource> secondClockProvider, InstanceProvider<HealthMetricsStore> metricsProvider) {
        this.contextProvider = contextProvider;
        this.backendProvider = backendProvider;
        this.storageProvider = storageProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.guardProvider = guardProvider;
        this.clockProvider = clockProvider;
        this.secondClockProvider = secondClockProvider;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public final Object get() {
        // Declared as Object to match the factory interface. All nine providers are resolved on
        // each call, and an exception from any of them propagates with no uploader built.
        return new EventUploader(this.contextProvider.get(), this.backendProvider.get(), this.storageProvider.get(), this.schedulerProvider.get(), this.executorProvider.get(), this.guardProvider.get(), this.clockProvider.get(), this.secondClockProvider.get(), this.metricsProvider.get());
    }
}
