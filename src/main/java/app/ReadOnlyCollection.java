/*
 * Base for unmodifiable collections: each add, remove, retain and clear method is final and throws
 * UnsupportedOperationException, iteration and spliterators come from the subclass's
 * elementIterator, and toArray is built from size, an optional backing array with start and end
 * offsets, and copyIntoArray. In this class copyIntoArray, elements and both offset methods throw,
 * so a subclass whose toArray path reaches them has to override them.
 */
package app;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

import javax.annotation.CheckForNull;

public abstract class ReadOnlyCollection extends AbstractCollection implements Serializable {
    private static final Object[] EMPTY_ARRAY = new Object[0];

    ReadOnlyCollection() {
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean add(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean addAll(Collection newElements) {
        throw new UnsupportedOperationException();
    }

    public abstract ReadOnlyIterator elementIterator();

    abstract boolean isPartialView();

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.lang.Iterable, java.util.Collection
    public Iterator iterator() {
        return elementIterator();
    }

    @Deprecated
    public final boolean remove(@CheckForNull Object o) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Collection, java.lang.Iterable
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        // An empty collection gets the shared EMPTY_ARRAY itself back, since a zero-length array
        // needs neither growing nor a null after the last element.
        return toArray(EMPTY_ARRAY);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray(Object[] output) {
        // getClass() makes a null array throw NullPointerException before any other work.
        output.getClass();
        int size = size();
        if (output.length < size) {
            // With a backing array, the range from startOffset to endOffset is copied straight
            // into an array of the caller's runtime type; otherwise a zero-length copy keeps the
            // caller's component type, is grown to size and then filled by copyIntoArray.
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                return Arrays.copyOfRange(internalArray, startOffset(), endOffset(), output.getClass());
            }
            if (output.length != 0) {
                output = Arrays.copyOf(output, 0);
            }
            output = Arrays.copyOf(output, size);
        } else if (output.length > size) {
            // With room to spare, the slot right after the elements is set to null: size 3 into
            // length 5 nulls index 3 and leaves index 4 as it was.
            output[size] = null;
        }
        copyIntoArray(output, 0);
        return output;
    }

    int copyIntoArray(Object[] destination, int offset) {
        throw null;
    }

    public ReadOnlyList elements() {
        throw null;
    }

    @CheckForNull
    Object[] internalArray() {
        return null;
    }

    int endOffset() {
        throw null;
    }

    int startOffset() {
        throw null;
    }

}
