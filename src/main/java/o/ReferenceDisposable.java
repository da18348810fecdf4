/*
 * Holds one non-null value and, when disposed, swaps it for null and passes the old value to
 * cancel.
 */
package o;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

abstract class ReferenceDisposable<T> extends AtomicReference<T> implements AndroidExecutorsUIThreadExecutor {
    ReferenceDisposable(T value) {
        // A null value is rejected at once with a NullPointerException whose message is "value is
        // null".
        super(Objects.requireNonNull(value, "value is null"));
    }

    @Override
    public final void dispatchDisplayHint() {
        T andSet;
        // The plain get is a quick check. getAndSet ensures only one caller receives the non-null
        // value, so cancel runs at most once even when calls race.
        if (get() != null && (andSet = getAndSet(null)) != null) {
            cancel(andSet);
        }
    }

    protected abstract void cancel(T value);
}
