/*
 * Read-only iterator over an UnmodifiableLazyStringList. It walks the iterator of the collection
 * from UnmodifiableLazyStringList.cancel and throws UnsupportedOperationException on remove.
 */
package o;

import java.util.Iterator;

final class generateKey implements Iterator {
    final UnmodifiableLazyStringList dispatchDisplayHint;
    final Iterator cancel;

    generateKey(UnmodifiableLazyStringList iterableMultimap) {
        this.dispatchDisplayHint = iterableMultimap;
        this.cancel = UnmodifiableLazyStringList.cancel(iterableMultimap).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.cancel.hasNext();
    }

    @Override
    public final Object next() {
        // The String cast throws ClassCastException for any element that is not a String.
        return (String) this.cancel.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
