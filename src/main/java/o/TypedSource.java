/*
 * A generic holder that gives its value, size and runtime class and can be released.
 */
package o;

public interface TypedSource<Z> {
    Z get();

    int getSize();

    Class<Z> getType();

    void release();
}
