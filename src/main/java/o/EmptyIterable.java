package o;

import java.util.Iterator;

/**
 * An iterable over nothing; each iterator it gives is empty.
 */
final class EmptyIterable implements Iterable {
    @Override
    public final Iterator iterator() {
        return EmptyCollections.iterator();
    }
}
