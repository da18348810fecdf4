package o;

import android.os.Bundle;

/**
 * Forwards saved-state bundles and suspension codes to the wrapped BaseConnectionListener unchanged.
 */
final class SaveStateForwarder implements ApiConnection.ConnectionCallbacks {
    final BaseConnectionListener getCallback;

    @Override // o.ApiConnection.ConnectionCallbacks
    public final void onSaveState(Bundle bundle) {
        this.getCallback.onBundle(bundle);
    }

    @Override // o.ApiConnection.ConnectionCallbacks
    public final void onSuspended(int i) {
        this.getCallback.onConnectionSuspended(i);
    }

    SaveStateForwarder(BaseConnectionListener connectionHandler) {
        this.getCallback = connectionHandler;
    }
}
