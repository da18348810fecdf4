/*
 * A write-once task that completion sources finish with a result or an exception, and that
 * listeners and continuations wait on. Completion sets the fields under lock and then runs
 * runPending. whenComplete checks the same flag under the same lock, so each listener is either
 * queued before completion and picked up by runPending, or run at once afterwards. Either way it
 * runs exactly once. Continuations build a new task that this task's outcome, and then the
 * continuation's own outcome, finishes.
 */
package o;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The task that a completion source completes: once, with a result or an exception. Listeners
 * added before completion run when it completes, those added after it run at once, each on its
 * own executor.
 */
public final class fetchTrueFid<TResult> extends ISamplingReadyListener<TResult> {
    /**
     * Guards complete, result, exception and pending, so readers on other threads see a
     * completion's fields together.
     */
    private final Object lock = new Object();
    /**
     * Wrappers waiting for completion; each wrapper hands its action to the listener's executor.
     */
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    @Override
    public final boolean getObbDir() {
        synchronized (lock) {
            // True only for a completion by value, so a task failed through getDrawableState
            // reports false.
            return complete && exception == null;
        }
    }

    /**
     * The result; throws if the task has not completed, or wraps the exception it failed with.
     */
    @Override
    public final TResult setSplashScreenMessageColor() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    /**
     * Chains a task. Trace: if this task fails with e, next fails with the same e. If transform
     * throws or returns null, next fails with that exception or an NPE. Otherwise next takes the
     * continuation task's outcome.
     */
    @Override
    public final <TContinuationResult> ISamplingReadyListener<TContinuationResult> setSplashScreenMessageColor(Executor executor, SettingsV3JsonTransform<TResult, TContinuationResult> transform) {
        fetchTrueFid<TContinuationResult> next = new fetchTrueFid<>();
        whenComplete(executor, () -> {
            Exception failure;
            TResult value;
            // Read under lock because another thread wrote these fields under it.
            synchronized (lock) {
                failure = exception;
                value = result;
            }
            if (failure != null) {
                next.cancel(failure);
                return;
            }
            ISamplingReadyListener<TContinuationResult> continuation;
            try {
                continuation = transform.then(value);
            } catch (Exception e) {
                next.cancel(e);
                return;
            }
            if (continuation == null) {
                next.cancel(new NullPointerException("Continuation returned null"));
                return;
            }
            // Runnable::run delivers the continuation's outcome on whichever thread completes it,
            // with no second executor hop.
            continuation.setSplashScreenMessageColor(Runnable::run, (ResultCallback2<TContinuationResult>) done -> {
                TContinuationResult doneValue;
                try {
                    doneValue = done.setSplashScreenMessageColor();
                } catch (RuntimeExecutionException e) {
                    // The getter wraps a failure in RuntimeExecutionException, so the cause is the
                    // continuation's own exception.
                    next.cancel((Exception) e.getCause());
                    return;
                }
                next.getObbDir(doneValue);
            });
        });
        return next;
    }

    @Override
    public final ISamplingReadyListener<TResult> setSplashScreenMessageColor(Executor executor, ResultCallback2<TResult> listener) {
        // Passes this task itself, so the listener reads the outcome through the getters above.
        whenComplete(executor, () -> listener.onComplete(this));
        return this;
    }

    /**
     * Completes the task with a result; throws if it has already completed.
     */
    public final void getObbDir(TResult value) {
        if (!setSplashScreenMessageColor(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /**
     * Completes the task with a result unless it has already completed.
     */
    public final boolean setSplashScreenMessageColor(TResult value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        // Runs outside the lock, so a listener that calls back into this task cannot block on it.
        runPending();
        return true;
    }

    /**
     * Fails the task; throws if it has already completed.
     */
    public final void cancel(Exception failure) {
        if (!getDrawableState(failure)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /**
     * Fails the task unless it has already completed.
     */
    public final boolean getDrawableState(Exception failure) {
        if (failure == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = failure;
        }
        runPending();
        return true;
    }

    private void whenComplete(Executor executor, Runnable action) {
        // The executor is called only when the task runs, that is, at completion or now.
        Runnable task = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                pending.add(task);
                return;
            }
        }
        // Already complete: runPending has run or is running, so the task is started here instead
        // of queued.
        task.run();
    }

    private void runPending() {
        List<Runnable> ready;
        synchronized (lock) {
            // The queue is copied and cleared under lock; after completion nothing more is added,
            // so no wrapper runs twice.
            ready = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable task : ready) {
            task.run();
        }
    }
}
