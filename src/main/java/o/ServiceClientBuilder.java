/*
 * Builds a RemoteServiceClient from the context, looper, client config and the two connection
 * listeners; the options argument is accepted but not passed to the client.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class ServiceClientBuilder
extends ServiceApi.ClientBuilder {
    ServiceClientBuilder() {
    }

    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ClientConfig config, Object options, ApiConnection.ConnectedListener connectedListener, ApiConnection.FailedListener failedListener) {
        return new RemoteServiceClient(context, looper, config, connectedListener, failedListener);
    }
}
