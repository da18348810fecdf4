/*
 * Routes next to nextElement and refuses every remove with UnsupportedOperationException.
 */
package o;

abstract class AbstractComputedIterator implements ElementIterator {
    @Override
    public final Object next() {
        return nextElement();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
