package app;

/**
 * Told when a client's sign-in has finished.
 */
public interface SignInCompletionListener {
    void onComplete();
}
