package o;

/**
 * A source of items that an operator reads from upstream.
 */
public interface UpstreamSource<T> {
}
