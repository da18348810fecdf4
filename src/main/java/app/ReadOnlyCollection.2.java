/*
 * Base for a serializable read-only collection: its add, addAll, clear, remove, removeAll and
 * retainAll all throw UnsupportedOperationException, and iteration goes to the subclass's
 * underlyingIterator. A subclass backed by an array can expose it through internalArray with
 * fromIndex and toIndex, so toArray copies that slice directly; otherwise toArray fills a sized
 * array through copyInto.
 */
package app;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public abstract class ReadOnlyCollection extends AbstractCollection implements Serializable {
    /**
     * Zero-length array passed by toArray(), so the allocation path always runs and returns an
     * Object[] of exact size.
     */
    private static final Object[] EMPTY_ARRAY = new Object[0];

    ReadOnlyCollection() {
    }

    @Override
    @Deprecated
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    int copyInto(Object[] array, int offset) {
        throw null;
    }

    int toIndex() {
        throw new UnsupportedOperationException();
    }

    public abstract ReadOnlyIterator underlyingIterator();

    @Override // java.util.AbstractCollection, java.util.Collection, java.lang.Iterable
    public Iterator iterator() {
        return underlyingIterator();
    }

    @Override
    @Deprecated
    public final boolean remove(@CheckForNull Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @CheckForNull
    Object[] internalArray() {
        return null;
    }

    int fromIndex() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final Object[] toArray(Object[] array) {
        // Dereferences the argument so a null array throws NullPointerException before any work.
        array.getClass();
        int size = size();
        int length = array.length;
        if (length < size) {
            Object[] internalArray = internalArray();
            if (internalArray != null) {
                // Copies only the fromIndex to toIndex slice, into a new array of the caller's
                // runtime type.
                return Arrays.copyOfRange(internalArray, fromIndex(), toIndex(), array.getClass());
            }
            if (length != 0) {
                // Truncating to zero first makes the resized array hold only nulls of the caller's
                // type. For example, a 2-slot String[] with 5 elements becomes a fresh String[5].
                array = Arrays.copyOf(array, 0);
            }
            array = Arrays.copyOf(array, size);
        } else if (length > size) {
            // When the caller's array is larger, the slot right after the last element is nulled,
            // as Collection.toArray requires; size 3 in a length-5 array clears index 3.
            array[size] = null;
        }
        copyInto(array, 0);
        return array;
    }
}
