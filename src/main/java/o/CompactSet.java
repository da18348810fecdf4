package o;

import androidx.collection.ArraySet;
import java.util.AbstractSet;
import java.util.Iterator;

/**
 * A set that keeps few elements compactly, handed on to androidx's ArraySet.
 */
public final class CompactSet<E> extends AbstractSet<E> {
    private final ArraySet<E> elements = new ArraySet<>();

    @Override
    public final boolean add(E element) {
        return this.elements.add(element);
    }

    @Override
    public final Iterator<E> iterator() {
        return this.elements.iterator();
    }

    @Override
    public final int size() {
        return this.elements.size();
    }
}
