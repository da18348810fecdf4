package app;

import java.util.concurrent.atomic.AtomicReference;

import o.AndroidExecutorsUIThreadExecutor;
import o.ResponseCallbacksFailureCallbackReason;

/**
 * Base of the network observers. It keeps the handle of the subscription it receives, so that
 * disposing the observer (dispatchDisplayHint) cancels the request.
 */
public abstract class BaseObserver implements ResponseCallbacksFailureCallbackReason<Object>, AndroidExecutorsUIThreadExecutor {
    private static final AndroidExecutorsUIThreadExecutor DISPOSED = () -> {
    };

    private final AtomicReference<AndroidExecutorsUIThreadExecutor> upstream = new AtomicReference<>();

    @Override
    public final void onMessage(AndroidExecutorsUIThreadExecutor handle) {
        // Only the first subscription is kept; a later one, or one after disposal, is cancelled.
        if (!upstream.compareAndSet(null, handle)) {
            handle.dispatchDisplayHint();
        }
    }

    @Override
    public final void dispatchDisplayHint() {
        AndroidExecutorsUIThreadExecutor current = upstream.getAndSet(DISPOSED);
        if (current != null && current != DISPOSED) {
            current.dispatchDisplayHint();
        }
    }
}
