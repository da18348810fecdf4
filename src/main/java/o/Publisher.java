/*
 * Builds a CastClientImpl from generic API options. It casts the options object to CastOptions,
 * requires it to be present, and passes the device, listener, flags, extras and connection
 * callbacks on.
 */
package o;

import app.NullChecks;

import android.content.Context;
import android.os.Looper;

final class Publisher extends ApiSpec.ClientBuilder {
    @Override
    public final ApiSpec.Client buildClient(Context context, Looper looper, ClientSettings settings, Object obj, ApiConnection.ConnectionCallbacks callbacks, ApiConnection.ConnectionFailedListener failedListener) {
        // An argument of another type fails here with ClassCastException. A null passes the cast
        // and is stopped by the check below.
        ConnectionOptions.CastOptions options = (ConnectionOptions.CastOptions) obj;
        NullChecks.checkNotNull(options, "Setting the API options is required.");
        return new CastClientImpl(context, looper, settings, options.castDevice, options.listener, options.flags, options.extras, callbacks, failedListener);
    }
}
