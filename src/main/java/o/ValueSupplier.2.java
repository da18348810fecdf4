package o;

/**
 * Typed supplier interface for accessing values.
 */
public interface ValueSupplier<T> {

    /**
     * Gets the value.
     *
     * @return The value.
     */
    T get();
}
