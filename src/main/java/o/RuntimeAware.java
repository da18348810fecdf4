package o;

import app.NullChecks;

/**
 * Base of the measurement parts that are bound to a runtime: keeps the runtime that hands them
 * their context, clock, log and worker.
 */
class RuntimeAware {
    protected final ComponentProvider runtime;

    RuntimeAware(ComponentProvider runtime) {
        NullChecks.requireNonNull(runtime);
        this.runtime = runtime;
    }
}
