package o;

/**
 * Passes every connection failure straight to the wrapped ConnectionParams, unfiltered.
 */
final class PauseForwarder implements ApiConnection.FailureListener {
    final ConnectionParams getCallback;

    @Override // o.ApiConnection.FailureListener
    public final void onFailure(ConnectionFailure failure) {
        this.getCallback.handleFailure(failure);
    }

    PauseForwarder(ConnectionParams connectionParams) {
        this.getCallback = connectionParams;
    }
}
