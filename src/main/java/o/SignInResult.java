/*
 * Result that pairs a sign-in status with the GoogleSignInAccount it carries, exposed through
 * read-only getters.
 */
package o;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

@Deprecated
public final class SignInResult implements ApiResult {
    private GoogleSignInAccount signInAccount;
    private com.google.android.gms.common.api.Status status;
    @Override
    public final com.google.android.gms.common.api.Status getStatus() {
        return this.status;
    }
    public final GoogleSignInAccount getSignInAccount() {
        return this.signInAccount;
    }
}
