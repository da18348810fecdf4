package o;

import android.os.Bundle;

/**
 * Told when a client's connection is made, with the state bundle, or suspended with its cause.
 */
public interface BaseConnectionListener {
    void onBundle(Bundle bundle);

    void onConnectionSuspended(int cause);
}
