/*
 * Builder that creates a ClientImpl from the context, looper, settings, connection callbacks and
 * connection parameters it is given.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class ClientBuilder extends ClientBuilderBase.Builder {
    ClientBuilder() {
    }

    @Override
    public final ClientBuilderBase.Client buildClient(Context context, Looper looper, ClientSettings settings, Object obj, ConnectionCallbacks callback, ConnectionParams connection) {
        // The cast throws ClassCastException if the options object is not of the Optional type.
        ClientBuilderBase.Options.Optional configuration = (ClientBuilderBase.Options.Optional) obj;
        return new ClientImpl(context, looper, settings, callback, connection);
    }
}
