package o;

import com.google.android.gms.common.ConnectionResult;

/**
 * Told when a client's connection fails, with the result that says why.
 */
public interface ConnectionParams {
    void onConnectionFailed(ConnectionResult result);
}
