/*
 * Callbacks for an asynchronous result of type T, covering success, failure, completion and an
 * executor handle.
 */
package o;

public interface ResponseCallbacksFailureCallbackReason<T> {
    void onComplete();

    void onFailure(Throwable th);

    void onMessage(AndroidExecutorsUIThreadExecutor androidExecutorsUIThreadExecutor);

    void onSuccess(T t);
}
