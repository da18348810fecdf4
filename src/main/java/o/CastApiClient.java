/*
 * Builds a client for the API registered under "CastApi.API". The static key and CastClientBuilder
 * are bundled into one ApiSpec shared by every instance, and the constructor hands it to
 * ApiClientBase with a null third argument and default settings.
 */
package o;

import android.content.Context;

public final class CastApiClient extends ApiClientBase<ApiSpec.Options.NoOptions> {
    private static final ApiSpec.ClientKey<CastClientImpl> CLIENT_KEY = new ApiSpec.ClientKey<>();
    private static final ApiSpec.ClientBuilder<CastClientImpl, ApiSpec.Options.NoOptions> CLIENT_BUILDER = new CastClientBuilder();
    private static final ApiSpec<ApiSpec.Options.NoOptions> API = new ApiSpec<>("CastApi.API", CLIENT_BUILDER, CLIENT_KEY);

    public CastApiClient(Context context) {
        super(context, API, null, ApiClientBase.Settings.DEFAULT);
    }
}
