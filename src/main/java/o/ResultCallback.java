/*
 * Callback receiving a RemoteCall's outcome: the failure throwable, or the response on success.
 */
package o;

public interface ResultCallback<T> {
    void onFailure(RemoteCall<T> call, Throwable th);

    void onSuccess(RemoteCall<T> call, RemoteResponse<T> response);
}
