/*
 * Base iterator whose remove always throws UnsupportedOperationException; subclasses supply
 * hasNext and next.
 */
package o;

import java.util.Iterator;

public abstract class RemoveUnsupportedIterator implements Iterator {
    @Override
    @Deprecated
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    protected RemoveUnsupportedIterator() {
    }
}
