package o;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * The connection state behind an API client: it connects the API clients and runs the calls made
 * on the client.
 */
public interface ClientState {
    void connect();

    /** Disconnects the API clients and drops the calls waiting on them. */
    void cancel();

    boolean isConnected();

    boolean isConnecting();

    /** Runs a call on its API client; gives back the call. */
    ApiCalls.MethodCall execute(ApiCalls.MethodCall call);

    /** Starts signing in; true when request will be told that it finished. */
    boolean handleRequest(ConnectionRequest request);

    /** The sign-in state may have changed. */
    void onUpdate();

    /** The last pending transform of the client was removed. */
    void onTransformsCleared();

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
