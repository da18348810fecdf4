/*
 * Sets up two ApiSpec descriptors, credentials and Google sign-in, each with its own key and
 * client factory. Only the sign-in spec is kept in GOOGLE_SIGN_IN_API; the other objects are
 * constructed but not stored.
 */
package o;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class AuthApis {
    public static final ApiSpec<GoogleSignInOptions> GOOGLE_SIGN_IN_API;

    static {
        ApiSpec.Key credentialsKey = new ApiSpec.Key<>();
        ApiSpec.Key signInKey = new ApiSpec.Key<>();
        CredentialsClientFactory credentialsClientFactory = new CredentialsClientFactory();
        SignInClientFactory signInClientBuilder = new SignInClientFactory();
        new ApiSpec<>("Auth.CREDENTIALS_API", credentialsClientFactory, credentialsKey);
        GOOGLE_SIGN_IN_API = new ApiSpec<>("Auth.GOOGLE_SIGN_IN_API", signInClientBuilder, signInKey);
        new SignInUtils();
    }
}
