package o;

import java.util.Iterator;

/**
 * An iterator over int values that hands them out unboxed through setSplashScreenMessageColor().
 */
public abstract class IntIterator implements Iterator<Integer> {

    /** Returns the next value. */
    public abstract int setSplashScreenMessageColor();

    @Override
    public final Integer next() {
        return Integer.valueOf(setSplashScreenMessageColor());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
