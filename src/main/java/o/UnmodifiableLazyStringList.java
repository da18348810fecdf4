/*
 * Wraps another lazy string list: get, size and the indexed read pass straight through, the single
 * adding method throws, and iteration hands this view to generateKey, which can reach the wrapped
 * list through the static accessor.
 */
package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/**
 * A read-only view of a LazyStringList: reads go to the wrapped list, changes throw
 * UnsupportedOperationException.
 */
public final class UnmodifiableLazyStringList extends AbstractList implements RandomAccess, LazyStringList {
    /**
     * Held by reference, not copied, so later changes to the wrapped list show through this view.
     */
    private final LazyStringList list;

    public UnmodifiableLazyStringList(LazyStringList list) {
        this.list = list;
    }

    /** The wrapped list, which the read-only iterators walk. */
    static LazyStringList cancel(UnmodifiableLazyStringList view) {
        return view.list;
    }

    @Override
    public final Object get(int i) {
        return this.list.get(i);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final Object setSplashScreenMessageColor(int i) {
        return this.list.setSplashScreenMessageColor(i);
    }

    @Override
    public final void getDrawableState(QueueFileLogStore bytes) {
        // Throws before touching the wrapped list, so it is never changed.
        throw new UnsupportedOperationException();
    }

    @Override
    public final List cancel() {
        return this.list.cancel();
    }

    @Override
    public final LazyStringList getDrawableState() {
        // Returns this view itself, so asking again never adds another wrapper.
        return this;
    }

    @Override
    public final Iterator iterator() {
        return new generateKey(this);
    }
}
