/*
 * Supplies a value of type T whenever getValue is called.
 */
package o;

public interface ValueInitializer<T> {
    T getValue();
}
