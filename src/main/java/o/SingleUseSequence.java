package o;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps a sequence so that it can be read once: the second call to iterator throws.
 */
public final class SingleUseSequence<T> implements ValueSequence<T> {
    private final AtomicReference<ValueSequence<T>> sequence;

    public SingleUseSequence(ValueSequence<T> sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public final Iterator<T> iterator() {
        ValueSequence<T> source = this.sequence.getAndSet(null);
        if (source == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return source.iterator();
    }
}
