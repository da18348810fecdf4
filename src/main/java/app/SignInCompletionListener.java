package app;

/**
 * Told when a client's sign-in has finished.
 */
public interface SignInCompletionListener extends com.google.android.gms.common.api.internal.SignInConnectionListener {
    void onComplete();
}
