/*
 * Lazy, read-only view that applies a transform to each element of another IterableSource. Each
 * iterator() call opens a fresh source iterator, and the transform runs on every next(), so
 * nothing is cached and a second pass calls it again. hasNext and the end-of-data behaviour come
 * straight from the source iterator.
 */
package o;

import app.NullChecks;

import java.util.Iterator;

public final class TransformingIterable<T, R> implements IterableSource<R> {
    final IterableSource<T> source;
    final Transformer<T, R> transform;

    public TransformingIterable(IterableSource<? extends T> source, Transformer<? super T, ? extends R> transform) {
        NullChecks.checkNotNull(source, "");
        NullChecks.checkNotNull(transform, "");
        // The casts only drop the wildcards: source only produces T values and transform only
        // consumes T values, so every value passed between them keeps its declared type.
        this.source = (IterableSource<T>) source;
        this.transform = (Transformer<T, R>) transform;
    }

    @Override
    public final Iterator<R> iterator() {
        final class TransformingIterator implements Iterator<R>, IteratorMarker {
            private TransformingIterable<T, R> owner;
            private final Iterator<T> sourceIterator;

            TransformingIterator(TransformingIterable<T, R> iterable) {
                owner = iterable;
                // A new source iterator is taken for each TransformingIterator, so iterations
                // running at the same time do not share a position.
                sourceIterator = iterable.source.iterator();
            }

            @Override
            public final R next() {
                // Calling next after the end fails however the source's next fails; the transform
                // is not called in that case.
                return owner.transform.invoke(sourceIterator.next());
            }

            @Override
            public final boolean hasNext() {
                return sourceIterator.hasNext();
            }

            @Override
            public final void remove() {
                // remove always throws, so the source can never be modified through this view.
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator(this);
    }
}
