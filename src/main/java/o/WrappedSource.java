package o;

/**
 * A source of values of type T that a VerboseWrapper wraps.
 */
public interface WrappedSource<T> {
}
