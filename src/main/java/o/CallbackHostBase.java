package o;

/**
 * Base of BiometricCallbackHost; the files declare no members on it.
 */
public interface CallbackHostBase {
}
