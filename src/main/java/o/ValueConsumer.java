/*
 * Callback that takes one value and may throw any checked exception.
 */
package o;

public interface ValueConsumer<T> {
    void accept(T t) throws Exception;
}
