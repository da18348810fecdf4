package o;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

/**
 * One stage of an API client's connection (connecting, connected or disconnected). The client's
 * state keeper hands each connection event and each call to the stage it is in.
 */
public interface ConnectionState {
    /** Runs when the client enters this stage. */
    void begin();

    void connect();

    /** Runs a call now, or fails it when the stage cannot run calls. */
    ApiCalls.MethodCall execute(ApiCalls.MethodCall call);

    /** True when the stage has let go of its clients. */
    boolean tryDisconnect();

    /** A client connected; the bundle carries its connection hints, or is null. */
    void onRestoreState(Bundle bundle);

    void onConnectionSuspended(int cause);

    /** The client of api failed with result; onlyIfResolvable keeps only failures that can be resolved. */
    void onConnectionFailed(ConnectionResult result, ApiSpec api, boolean onlyIfResolvable);
}
