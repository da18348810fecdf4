package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * Takes the connection events of every API of one client, as each API's CallbackForwarder passes
 * them on.
 */
public interface ConnectionHelper {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);

    /** The client of api failed; optional tells whether api was added as an optional API. */
    void onConnectionFailed(ConnectionResult result, ApiSpec api, boolean optional);
}
