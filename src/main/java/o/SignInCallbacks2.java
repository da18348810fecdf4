/*
 * Client instance contract adding start, cancel, saving, connection checks and sign-in.
 */
package o;

public interface SignInCallbacks2 extends ApiSpec.ClientInstance {
    void cancel();

    void start();

    void save(AccountAccessor handle, boolean flag);

    boolean isConnected();

    void signIn(SignInCallbacks signInCallbacks);
}
