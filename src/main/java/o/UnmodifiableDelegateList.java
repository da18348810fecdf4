/*
 * Read-only List view over a RawElementList: size, raw access and the underlying element list are
 * forwarded to the delegate, while addRaw throws and AbstractList's defaults reject add, set and
 * remove.
 */
package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

@Deprecated public final class UnmodifiableDelegateList extends AbstractList implements RandomAccess, RawElementList {
    private final RawElementList delegate;

    @Override
    public final List getUnderlyingElements() {
        return this.delegate.getUnderlyingElements();
    }

    @Override
    public final RawElementList getUnmodifiableView() {
        // Already read-only, so the view is this list itself.
        return this;
    }

    @Override
    public final void addRaw(RawElement element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int i2) {
        // Requires the delegate to be a StringElementList; any other RawElementList fails this
        // cast on get.
        return ((StringElementList) this.delegate).getElement(i2);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Object getRaw(int i2) {
        return this.delegate.getRaw(i2);
    }

    @Override
    public final Iterator iterator() {
        return new UnmodifiableIterator(this);
    }

    @Override
    public final ListIterator listIterator(int i2) {
        return new UnmodifiableListIterator(this, i2);
    }

    public UnmodifiableDelegateList(RawElementList delegate) {
        super();
        this.delegate = delegate;
    }

    /**
     * Gives the package access to the wrapped delegate.
     */
    static RawElementList delegateOf(UnmodifiableDelegateList list) {
        return list.delegate;
    }
}
