package o;

import android.content.Context;
import android.os.Looper;

/**
 * The sign-in API that an API client signs in through when one of its APIs requires it; its
 * options are the SignInSettings that the client settings carry.
 */
public final class SignIn {
    public static final ApiSpec.ClientKey<SignInServiceClient> CLIENT_KEY = new ApiSpec.ClientKey<>();

    public static final ApiSpec.ClientBuilder<SignInServiceClient, SignInSettings> CLIENT_BUILDER = new ApiSpec.ClientBuilder<SignInServiceClient, SignInSettings>() {
        @Override
        public ApiSpec.Client buildClient(Context context, Looper looper, ClientSettings settings, SignInSettings options, BaseConnectionListener connectionListener, ConnectionParams failureListener) {
            return new SignInServiceClient(connectionListener, failureListener);
        }
    };

    public static final ApiSpec<SignInSettings> API = new ApiSpec<>("SignIn.API", CLIENT_BUILDER, CLIENT_KEY);

    private SignIn() {
    }
}
