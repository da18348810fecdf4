/*
 * Abstract base that keeps the wrapped source, typed on T, while producing U.
 */
package o;

abstract class AbstractWrapper<T, U> extends getNotification<U> {
    protected final getActionBarHeight<T> source;

    AbstractWrapper(getActionBarHeight<T> source) {
        this.source = source;
    }
}
