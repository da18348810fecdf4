/*
 * AtomicInteger-backed base for ValueQueue implementations whose offer always throws
 * UnsupportedOperationException, leaving subclasses to implement the remaining ValueQueue methods.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NonCancellableCounter<T> extends AtomicInteger implements ValueQueue<T> {
    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
