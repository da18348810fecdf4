package o;

import app.NullChecks;

/**
 * The measurement runtime's worker: tasks handed to it run one after another on its own thread,
 * and stop() checks that a call comes from that thread.
 */
final class ErrorReporter extends ErrorInfo implements Feature {
    /** The runtime that the worker serves must exist. */
    ErrorReporter(ComponentProvider host) {
        NullChecks.requireNonNull(host);
    }

    private boolean initialized;

    /** Marks the worker ready; a second call is a fault of the caller. */
    final void init() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        this.initialized = true;
    }

    @Override
    public final boolean isInitialized() {
        return this.initialized;
    }

    /** Throws unless the caller runs on this worker's thread. */
    final void stop() {
        if (!isWorkerThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** Queues the task behind the ones already handed over. */
    final void submit(Runnable task) {
        post(task);
    }

    /** Queues the task behind the ones already handed over. */
    final void schedule(Runnable task) {
        post(task);
    }
}
