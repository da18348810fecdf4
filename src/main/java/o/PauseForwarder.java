/*
 * Adapts ApiConnection failure notifications by passing each ConnectionResult unchanged to the
 * wrapped ConnectionParams' onConnectionFailed.
 */
package o;

import com.google.android.gms.common.ConnectionResult;

final class PauseForwarder implements ApiConnection.FailureListener {
    final ConnectionParams getCallback;

    @Override // o.ApiConnection.FailureListener
    public final void onFailure(ConnectionResult failure) {
        this.getCallback.onConnectionFailed(failure);
    }

    PauseForwarder(ConnectionParams connectionParams) {
        this.getCallback = connectionParams;
    }
}
