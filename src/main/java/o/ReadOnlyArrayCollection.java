/*
 * Exposes an array as a read-only Collection: size, emptiness, membership and iteration read the
 * array directly, and every mutating method throws UnsupportedOperationException. The array is
 * kept by reference, so changes made to it after construction show through the collection.
 * KMappedMarker marks the class for Kotlin as a read-only collection.
 */
package o;

import app.NullChecks;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class ReadOnlyArrayCollection<T> implements Collection<T>, KMappedMarker {
    private final T[] items;
    /**
     * Lets toArray skip the copy, but only when the runtime class check in toArray also passes.
     */
    private final boolean knownObjectArray;

    @Override public final boolean isEmpty() {
        return items.length == 0;
    }

    public ReadOnlyArrayCollection(T[] items, boolean knownObjectArray) {
        NullChecks.checkNotNullParameter(items, "");
        this.items = items;
        this.knownObjectArray = knownObjectArray;
    }

    /**
     * Linear scan from the start, stopping at the first match; null is matched by identity and
     * anything else through NullChecks.areEqual. For items [a, null], contains(null) returns true
     * at index 1, and an empty array returns false.
     */
    @Override public final boolean contains(Object element) {
        T[] items = this.items;
        NullChecks.checkNotNullParameter(items, "");
        NullChecks.checkNotNullParameter(items, "");
        if (element == null) {
            int length = items.length;
            for (int index = 0; index < length; index++) {
                if (items[index] == null) {
                    return index >= 0;
                }
            }
        } else {
            int length = items.length;
            for (int index = 0; index < length; index++) {
                if (NullChecks.areEqual(element, items[index])) {
                    return index >= 0;
                }
            }
        }

        return false;
    }

    /**
     * An empty argument is contained trivially; otherwise elements are checked in order and the
     * first missing one returns false, so [a, x] against items [a, b] stops at x.
     */
    @Override public final boolean containsAll(Collection<? extends Object> collection) {
        NullChecks.checkNotNullParameter(collection, "");
        Collection<? extends Object> collection2 = collection;
        if (collection2.isEmpty()) {
            return true;
        }
        Iterator<?> it = collection2.iterator();
        do {
            if (!it.hasNext()) {
                return true;
            }
        } while (contains(it.next()));
        return false;
    }

    @Override public final Iterator<T> iterator() {
        T[] array = items;
        NullChecks.checkNotNullParameter(array, "");
        return ArrayIteratorKt.iterator(array);
    }

    @Override public final Object[] toArray() {
        Object[] array = items;
        boolean isKnownObjectArray = knownObjectArray;
        NullChecks.checkNotNullParameter(array, "");
        // A String[] is copied to a new Object[] even when knownObjectArray is true, since callers
        // may store any object into the result; only a true Object[] with the flag set is returned
        // as is, sharing the backing array.
        if (!isKnownObjectArray || !NullChecks.areEqual(array.getClass(), Object[].class)) {
            array = Arrays.copyOf(array, array.length, Object[].class);
            NullChecks.checkNotNullExpressionValue(array, "");
        }
        return array;
    }

    @Override
    public final int size() {
        return items.length;
    }

    @Override public final <T> T[] toArray(T[] array) {
        NullChecks.checkNotNullParameter(array, "");
        // Sizing, allocating or filling the result array is left to CollectionArrays.toArray.
        return (T[]) CollectionArrays.toArray(this, array);
    }

    /**
     * All six mutators reject the call regardless of argument, including an empty collection.
     */
    @Override public final boolean retainAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override public final boolean removeAll(Collection<? extends Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override public final boolean addAll(Collection<? extends T> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override public final boolean add(T t) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
