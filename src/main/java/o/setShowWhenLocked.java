package o;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/**
 * A read-only view of a setBottomLeftRadiusDp: reads go to the wrapped list, changes throw
 * UnsupportedOperationException.
 */
public final class setShowWhenLocked extends AbstractList implements RandomAccess, setBottomLeftRadiusDp {
    private final setBottomLeftRadiusDp list;

    public setShowWhenLocked(setBottomLeftRadiusDp list) {
        this.list = list;
    }

    /** The wrapped list, which the read-only iterators walk. */
    static setBottomLeftRadiusDp cancel(setShowWhenLocked view) {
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
        throw new UnsupportedOperationException();
    }

    @Override
    public final List cancel() {
        return this.list.cancel();
    }

    @Override
    public final setBottomLeftRadiusDp getDrawableState() {
        return this;
    }

    @Override
    public final Iterator iterator() {
        return new generateKey(this);
    }
}
