package o;

/**
 * A model that StreamModelLoader fetches over HTTP; it is its own cache key.
 */
public interface RemoteResource extends CacheKey {
}
