package app;

/**
 * A source of items that an operator reads from upstream.
 */
public interface StreamSource<T> {
}
