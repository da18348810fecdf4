/*
 * Hands out one shared EmptyIterator and one shared EmptyIterable, both created at class load.
 * Every call returns the same instance.
 */
package o;

import java.util.Iterator;

final class EmptyCollections
{
    private static final Iterator emptyIterator;
    private static final Iterable emptyIterable;

    static final Iterator iterator(){
        return EmptyCollections.emptyIterator;
    }
    static final Iterable iterable(){
        return EmptyCollections.emptyIterable;
    }

    static {
        emptyIterator = new EmptyIterator();
        emptyIterable = new EmptyIterable();
    }
}
