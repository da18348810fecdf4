/*
 * Maps an E to an object and decides whether a throwable is fatal.
 */
package o;

public interface ErrorMapper<E> {
    Object map(E e);

    boolean isFatal(Throwable th);
}
