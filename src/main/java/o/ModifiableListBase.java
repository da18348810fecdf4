package o;

import java.util.AbstractList;
import java.util.Collection;

/**
 * A list of the message copy that starts out mutable and can be frozen once: after makeImmutable
 * every change throws UnsupportedOperationException.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
abstract class ModifiableListBase extends AbstractList implements Internals.CopyableList {
    private boolean isMutable = true;

    ModifiableListBase() {
    }

    @Override
    public boolean isModifiable() {
        return this.isMutable;
    }

    @Override
    public final void makeImmutable() {
        this.isMutable = false;
    }

    /** Throws when the list has been made immutable. */
    protected final void ensureMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object element) {
        ensureMutable();
        return super.add(element);
    }

    @Override
    public boolean remove(Object element) {
        ensureMutable();
        return super.remove(element);
    }

    @Override
    public boolean removeAll(Collection collection) {
        ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        ensureMutable();
        return super.retainAll(collection);
    }
}
