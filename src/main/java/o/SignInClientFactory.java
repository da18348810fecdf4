package o;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.Collections;
import java.util.List;

final class SignInClientFactory extends ClientRegistry.ClientBuilder {
    SignInClientFactory() {
    }

    @Override // o.ClientRegistry.ClientBuilder
    public final List getImpliedScopes(Object obj) {
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) obj;
        // Null options give an empty list rather than null.
        return googleSignInOptions == null ? Collections.emptyList() : googleSignInOptions.getScopes();
    }

    @Override // o.ClientRegistry.ClientBuilder
    public final ClientRegistry.Client buildClient(Context context, Looper looper, ClientConfig clientConfig, Object obj, ClientSupport.ConnectionListener connectionListener, ClientSupport.FailureListener failureListener) {
        // The cast throws ClassCastException if the options object is not GoogleSignInOptions.
        GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) obj;
        return new SignInApiClient(context, looper, clientConfig, googleSignInOptions, connectionListener, failureListener);
    }
}
