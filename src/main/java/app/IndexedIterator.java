/*
 * Walks indices 0 to size-1 in both directions with one cursor: next reads at the cursor and then
 * moves it up, while previous moves it down and then reads, so a next followed by a previous
 * returns the same element twice. Every mutating call throws.
 */
package app;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A read-only list iterator over size positions, starting before position. A subclass gives the
 * element at an index by overriding get or elementAt.
 */
abstract class IndexedIterator implements ListIterator {
    private final int size;
    private int position;

    protected IndexedIterator(int size, int position) {
        // A position equal to size is allowed and starts past the end: with size 3 and position 3,
        // hasNext is false and previous returns index 2.
        if (position < 0 || position > size) {
            throw new IndexOutOfBoundsException("position " + position + " of " + size);
        }
        this.size = size;
        this.position = position;
    }

    /**
     * get forwards to elementAt, which throws unless overridden, so a subclass must override one
     * of the two.
     */
    protected Object get(int index) {
        return elementAt(index);
    }

    protected Object elementAt(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return get(this.position++);
    }

    @Override
    public final int nextIndex() {
        return this.position;
    }

    @Override
    public final boolean hasPrevious() {
        return this.position > 0;
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return get(--this.position);
    }

    @Override
    public final int previousIndex() {
        return this.position - 1;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
