package o;

import android.os.Bundle;

/**
 * Forwards saved-state bundles and suspension codes to the wrapped ConnectionHandler unchanged.
 */
final class SaveStateForwarder implements ApiConnection.ConnectionCallbacks {
    final ConnectionHandler getCallback;

    @Override // o.ApiConnection.ConnectionCallbacks
    public final void onSaveState(Bundle bundle) {
        this.getCallback.onBundle(bundle);
    }

    @Override // o.ApiConnection.ConnectionCallbacks
    public final void onSuspended(int i) {
        this.getCallback.onSuspended(i);
    }

    SaveStateForwarder(ConnectionHandler connectionHandler) {
        this.getCallback = connectionHandler;
    }
}
