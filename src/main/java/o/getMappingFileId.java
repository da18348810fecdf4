package o;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * The client that connects to Play services for a set of APIs, with the callbacks it reports the
 * connection through.
 */
public abstract class getMappingFileId extends GoogleApiClient {
    /**
     * Told when the connection is made or suspended.
     */
    public interface getObbDir {
    }

    /**
     * Told when the connection fails.
     */
    public interface setSplashScreenMessageColor {
        void onConnectionFailed(ConnectionResult result);
    }
}
