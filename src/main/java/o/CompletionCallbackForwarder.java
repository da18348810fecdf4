/*
 * Passes a completion event on to a callback through an executor, and lets clear drop the callback
 * from another thread. onComplete skips events that should not dispatch, then posts a
 * DispatchCallbackTask only while a callback is set; getLock and getCallback are static accessors
 * for both.
 */
package o;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class CompletionCallbackForwarder implements CompletionListener {

    private final Executor executor;

    private final Object lock = new Object();

    @Nullable
    private CompletionCallback callback;

    public CompletionCallbackForwarder(Executor executor,
                             CompletionCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onComplete(CompletionEvent event) {
        if (!event.shouldDispatch()) {
            return;
        }

        synchronized (lock) {
            if (callback == null) {
                return;
            }
        }

        // The null check is only a snapshot: clear may still run before the posted task does,
        // because posting happens outside the lock.
        executor.execute(new DispatchCallbackTask(this));
    }

    @Override
    public void clear() {
        synchronized (lock) {
            this.callback = null;
        }
    }

    static Object getLock(CompletionCallbackForwarder forwarder) {
        return forwarder.lock;
    }

    static CompletionCallback getCallback(CompletionCallbackForwarder forwarder) {
        return forwarder.callback;
    }

}
