/*
 * Shared empty set with size 0 whose iterator comes from EmptyCollections; AbstractSet's default
 * add throws, so it stays empty.
 */
package o;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Iterator;

/**
 * The one shared empty set.
 */
final class EmptySets extends AbstractSet implements Serializable {
    static final EmptySets INSTANCE = new EmptySets();

    private EmptySets() {
    }

    @Override
    public final Iterator iterator() {
        return EmptyCollections.iterator();
    }

    @Override
    public final int size() {
        return 0;
    }

    /**
     * Deserializing yields the shared INSTANCE rather than a second empty set.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
