package o;

/**
 * A call to a remote endpoint whose outcome a ResultCallback receives.
 */
public interface RemoteCall<T> {

    /** A new call for the same request, so it can be sent again. */
    RemoteCall<T> copy();

    /** Sends the request in the background; the outcome goes to callback. */
    void enqueue(ResultCallback<T> callback);

    boolean isCanceled();

    void cancel();
}
