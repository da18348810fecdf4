/*
 * Runs a one-shot completion under a single lock: completeAll marks the object completed, invokes
 * every queued pending callback in order, then empties the queue. The worker runnable clears the
 * scheduled flag and, only while not yet completed, invokes the main callback and then
 * completeAll, so after completion further worker runs do nothing.
 */
package o;

import app.NullChecks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LicensingManager1 {

    private boolean scheduled;
    private final Executor executor;
    private final Runnable worker;
    private final Function0<Unit> callback;
    private boolean completed;
    private int generation;

    private final List<Function0<Unit>> pending;

    /**
     * Guards scheduled, completed, generation and pending; every access shown takes this monitor.
     */
    private final Object lock;

    public LicensingManager1(Executor executor, Function0<Unit> callback) {
        NullChecks.checkNotNull(executor, "");
        NullChecks.checkNotNull(callback, "");
        this.executor = executor;
        this.callback = callback;
        this.lock = new Object();
        this.pending = new ArrayList();
        this.worker = () -> {
            NullChecks.checkNotNull(LicensingManager1.this, "");
            synchronized (lock) {
                scheduled = false;
                final int gen = generation;
                if (!completed) {
                    callback.invoke();
                    // completeAll locks the same monitor again, which works because Java monitors
                    // are reentrant for the holding thread.
                    completeAll();
                }
                Unit result = Unit.INSTANCE;
            }
        };
    }

    public final boolean isCompleted() {
        synchronized (lock) {
            return completed;
        }
    }

    public final void completeAll() {
        synchronized (lock) {
            completed = true;
            for (Function0<Unit> callback : pending) {
                // Callbacks run while the lock is held, so one that waits on another thread
                // needing this lock would deadlock.
                callback.invoke();
            }
            // Clearing prevents a second completeAll from invoking the same callbacks again.
            pending.clear();
            Unit unused = Unit.INSTANCE;
        }
    }
}
