/*
 * Adapts an iterator of strings into one of TextEntry objects, creating a new TextEntry for each
 * element as next is called.
 */
package o;

import java.util.Iterator;

final class WrappingIterator implements Iterator {
    final Iterator delegate;

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        // A non-String element fails here with ClassCastException.
        return new TextEntry((String) delegate.next());
    }

    WrappingIterator(Iterator it) {
        this.delegate = it;
    }
}
