/*
 * Iterator that always reports exhaustion: hasNext is false, and next throws
 * NoSuchElementException as the Iterator contract requires.
 */
package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator over nothing.
 */
final class EmptyIterator implements Iterator {
    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        throw new NoSuchElementException();
    }
}
