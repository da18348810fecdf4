package app;

/**
 * A result of type T that is delivered later.
 */
public interface ResultFuture<T> {
}
