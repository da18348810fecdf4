/*
 * Client for the sign-in API whose sign-in and silent sign-in calls return tasks with Void
 * results. Before each call it looks up a process-wide service state. The state is computed on the
 * first call only and decides whether the helper should use a local fallback module.
 */
package o;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.dynamite.DynamiteModule;

@Deprecated
public final class SignInClient extends ApiClientBase<GoogleSignInOptions> {
    // 1 = not checked yet, 2 = neither usable, 3 = fallback module usable, 4 = services available
    private static int serviceState = 1;
    
    static {
        new SignInHelper(null);
    }

    public final ApiTask<Void> signIn() {
        // Only state 3 turns on the fallback path; states 2 and 4 both pass false.
        return TaskConverter.toTask(SignInApiHelper.signIn(this.asGoogleApiClient(), getApplicationContext(), getServiceState() == 3), new VoidResultConverter());
    }

    public final ApiTask<Void> silentSignIn() {
        return TaskConverter.toTask(SignInApiHelper.silentSignIn(this.asGoogleApiClient(), getApplicationContext(), getServiceState() == 3), new VoidResultConverter());
    }

    SignInClient(Context context, GoogleSignInOptions googleSignInOptions) {
        super(context, SignInApis.SIGN_IN_API, googleSignInOptions, createBuilder().build());
    }

    /**
     * Computes the state only while it is still 1; later calls return the cached value. Example:
     * the check fails, no resolution intent exists and the fallback module has a nonzero local
     * version, so the state becomes 3.
     */
    private final int getServiceState() {
        int i;
        synchronized (this) {
            if (serviceState == 1) {
                Context applicationContext = getApplicationContext();
                AvailabilityChecker availabilityChecker = AvailabilityProvider.checker;
                int cancel = availabilityChecker.checkAvailability(applicationContext, 12451000);
                if (cancel == 0) {
                    serviceState = 4;
                } else if (availabilityChecker.getErrorResolutionIntent(applicationContext, cancel, null) != null || DynamiteModule.getLocalVersion(applicationContext, "com.google.android.gms.auth.api.fallback") == 0) {
                    serviceState = 2;
                } else {
                    serviceState = 3;
                }
            }
            i = serviceState;
        }
        return i;
    }

    /**
     * Only the exception mapper is set; all other builder fields keep their defaults.
     */
    private static ApiClientBase.Settings.Builder createBuilder() {
        ApiClientBase.Settings.Builder builder = new ApiClientBase.Settings.Builder();
        builder.exceptionMapper = new ExceptionMapper();
        return builder;
    }
}
