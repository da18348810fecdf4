package o;

/**
 * The account access that SignInCallbacks2.save stores.
 */
public interface AccessHandle {
}
