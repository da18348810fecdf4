/*
 * Builder that creates sign-in API clients from a GoogleSignInOptions object. The framework passes
 * the options as a plain Object, so both methods cast it first. getImpliedScopes treats null
 * options as requesting no scopes. buildClient passes every argument through unchanged to a new
 * SignInApiClient.
 */
package o;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.Collections;
import java.util.List;

final class SignInClientFactory extends ApiSpec.ClientBuilder {
    SignInClientFactory() {
    }

    @Override // o.ApiSpec.ClientBuilder
    public final List getImpliedScopes(Object obj) {
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) obj;
        // Null options give an empty list rather than a null result, so callers can always iterate
        // over the scopes.
        return googleSignInOptions == null ? Collections.emptyList() : googleSignInOptions.getScopes();
    }

    @Override // o.ApiSpec.ClientBuilder
    public final ApiSpec.Client buildClient(Context context, Looper looper, ClientSettings clientConfig, Object obj, BaseConnectionListener connectionListener, ConnectionParams failureListener) {
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) obj;
        return new SignInApiClient(context, looper, clientConfig, googleSignInOptions, connectionListener, failureListener);
    }
}
