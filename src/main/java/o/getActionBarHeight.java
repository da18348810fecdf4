package o;

/**
 * Anything an observer can subscribe to; the subscribed observer is handed back.
 */
public interface getActionBarHeight<T> {
    <E extends ResponseCallbacksFailureCallbackReason<? super T>> E subscribe(E observer);
}
