/*
 * Factory that builds a new Components each time get is called, using four injected providers.
 * Each provider is asked for its value on every call, in the order executor, trace file, settings,
 * then config. The providers therefore decide whether those values are shared or fresh.
 */
package o;

import java.util.concurrent.Executor;

public final class FirebaseSessionsCompanion implements InstanceFactory<Components> {
    private final InstanceProvider<Executor> backgroundExecutor;
    private final InstanceProvider<TraceFile> traceFileProvider;
    private final InstanceProvider<SessionSettings> settingsProvider;
    private final InstanceProvider<SessionConfig> configProvider;

    /**
     * The providers are only stored here, not called, so nothing is resolved until get runs.
     */
    public FirebaseSessionsCompanion(InstanceProvider<Executor> backgroundExecutor, InstanceProvider<TraceFile> traceFileProvider,InstanceProvider<SessionSettings> settingsProvider, InstanceProvider<SessionConfig> configProvider) {
        this.backgroundExecutor=backgroundExecutor;
        this.traceFileProvider=traceFileProvider;
        this.settingsProvider=settingsProvider;
        this.configProvider=configProvider;
    }

    @Override
    public final Components get() {
        Executor backgroundExecutor = this.backgroundExecutor.get();
        TraceFile traceFile = this.traceFileProvider.get();
        SessionSettings settings = this.settingsProvider.get();

        return new Components(backgroundExecutor, traceFile, settings, this.configProvider.get());
    }
}
