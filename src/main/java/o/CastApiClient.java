package o;

import android.content.Context;

public final class CastApiClient extends ApiClientBase<ApiDefinition.Options.NoOptions> {
    /**
     * The key, builder and API definition are static, so every client shares one API definition.
     */
    private static final ApiDefinition.ClientKey<CastClientImpl> CLIENT_KEY = new ApiDefinition.ClientKey<>();
    private static final ApiDefinition.ClientBuilder<CastClientImpl, ApiDefinition.Options.NoOptions> CLIENT_BUILDER = new CastClientBuilder();
    private static final ApiDefinition<ApiDefinition.Options.NoOptions> API = new ApiDefinition<>("CastApi.API", CLIENT_BUILDER, CLIENT_KEY);

    public CastApiClient(Context context) {
        // Uses no options and default settings, so callers pass only a context.
        super(context, API, null, ApiClientBase.Settings.DEFAULT);
    }
}
