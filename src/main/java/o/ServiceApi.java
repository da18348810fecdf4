package o;

/**
 * A Play services API as its clients and keys are named here: the key under which an API's client
 * is kept is an ApiSpec client key.
 */
public interface ServiceApi {
    /** The key under which an API's client is kept. */
    final class Key<C> extends ApiSpec.ClientKey<C> {
    }
}
