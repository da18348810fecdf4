/*
 * Supplies a value of type T on request and takes no arguments.
 */
package o;

public interface ValueSupplier<T> {
    T get();
}
