/*
 * Builds a RemoteClient from the connection context, looper, configuration and callbacks; the
 * options argument is accepted but not passed on.
 */
package app;

import android.content.Context;
import android.os.Looper;

final class RemoteClientBuilder extends ServiceApi.ClientBuilder {
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ClientConfig clientConfig, Object options, ConnectionCallback connectionCallback, ConnectionFailedCallback failedCallback) {
        return new RemoteClient(context, looper, clientConfig, connectionCallback, failedCallback);
    }
}
