package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for a reference that holds a subscription handle. Once detached, the reference holds
 * DISPOSED for good, and any handle attached later is disposed at once.
 */
final class CancellableRefs {
    static final AndroidExecutorsUIThreadExecutor DISPOSED = new AndroidExecutorsUIThreadExecutor() {
        @Override
        public void dispatchDisplayHint() {
        }
    };

    private CancellableRefs() {
    }

    static boolean isDisposed(AndroidExecutorsUIThreadExecutor handle) {
        return handle == DISPOSED;
    }

    static boolean attach(AtomicReference<AndroidExecutorsUIThreadExecutor> ref, AndroidExecutorsUIThreadExecutor handle) {
        if (ref.compareAndSet(null, handle)) {
            return true;
        }
        handle.dispatchDisplayHint();
        return false;
    }

    static void detach(AtomicReference<AndroidExecutorsUIThreadExecutor> ref) {
        AndroidExecutorsUIThreadExecutor current = ref.getAndSet(DISPOSED);
        if (current != null && current != DISPOSED) {
            current.dispatchDisplayHint();
        }
    }
}
