/*
 * Wraps an IterableSource so that it can be iterated only once. iterator() atomically swaps the
 * stored source for null, so only the first caller gets the real iterator, even when calls race.
 * Every later call throws IllegalStateException.
 */
package o;

import app.NullChecks;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceSequence<T> implements IterableSource<T> {
    private final AtomicReference<IterableSource<T>> source;

    @SuppressWarnings("unchecked")
    public OnceSequence(IterableSource<? extends T> source) {
        NullChecks.checkNotNull(source, "");
        this.source = new AtomicReference<>((IterableSource<T>) source);
    }

    @Override
    public final Iterator<T> iterator() {
        IterableSource<T> andSet = this.source.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        throw new IllegalStateException("This sequence can be consumed only once.");
    }
}
