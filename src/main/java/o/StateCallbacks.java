package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * What an API client's connection state reports back to the client.
 */
public interface StateCallbacks {
    /** All clients connected; the bundle carries their merged connection hints, or is null. */
    void onConnected(Bundle bundle);

    void onConnectionFailed(ConnectionResult result);

    /** The connection was suspended for reason; skipResume reports it at once without waiting to resume. */
    void onConnectionSuspended(int reason, boolean skipResume);
}
