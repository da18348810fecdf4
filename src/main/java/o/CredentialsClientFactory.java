/*
 * Builds the API client by casting the options object to ClientOptions and passing it, with the
 * remaining arguments, to a new CredentialsApiClient.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class CredentialsClientFactory extends Api.dispatchDisplayHint {
    @Override
    public final Api.setIpadBundleId buildClient(Context context, Looper looper,
                                                                    setStartIconDrawable settings, Object object,
                                                                    getMappingFileId.getObbDir connectionCallbacks,
                                                                    getMappingFileId.setSplashScreenMessageColor failedListener) {
        // A non-ClientOptions object throws ClassCastException here; null passes the cast
        // unchanged.
        ClientOptions typedObject = (ClientOptions) object;
        return new CredentialsApiClient(
                context, looper, settings,
                typedObject, connectionCallbacks, failedListener);
    }
}
