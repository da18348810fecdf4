/*
 * Callback type that is given a sink accepting T values and returns an Object.
 */
package o;

public interface SuspendableCallback<T> extends BaseCallback {
    Object call(ResultSink<? super T> sink);
}
