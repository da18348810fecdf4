/*
 * Yields one stored value: hasNext is true until next returns it, and after that next throws
 * NoSuchElementException. A null value is returned like any other.
 */
package app;

import java.util.NoSuchElementException;

/**
 * Gives one element, once.
 */
final class SingleItemIterator extends ReadOnlyIterator {
    private final Object value;
    private boolean done;

    SingleItemIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !done;
    }

    @Override
    public final Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return value;
    }
}
