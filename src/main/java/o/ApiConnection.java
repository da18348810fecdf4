package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * A client's connection to its Play services service, with the callbacks the client reports the
 * connection through.
 */
public abstract class ApiConnection {
    /** Told when the connection is made, with the saved state, or suspended. */
    public interface ConnectionCallbacks {
        void onSaveState(Bundle bundle);

        void onSuspended(int cause);
    }

    /** Told when the connection fails. */
    public interface FailureListener {
        void onFailure(ConnectionResult failure);
    }
}
