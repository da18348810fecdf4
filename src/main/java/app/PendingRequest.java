package app;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request sent under an id and a message code with its data bundle; its task completes when the
 * response bundle arrives (onResponse): completion gets the result through succeed or the error through fail.
 */
abstract class PendingRequest {
    final int id;
    final int what;
    final Bundle data;
    final TaskCompletionSource<Object> completion = new TaskCompletionSource<>();

    PendingRequest(int id, int what, Bundle data) {
        this.id = id;
        this.what = what;
        this.data = data;
    }

    abstract void onResponse(Bundle bundle);

    abstract boolean isOneWay();

    final void succeed(Object result) {
        this.completion.setResult(result);
    }

    final void fail(RequestException exception) {
        this.completion.setException(exception);
    }
}
