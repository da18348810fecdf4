/*
 * Holds one shared zero-length Wrapper array constant.
 */
package o;

public final class EmptyArrays {
    public static final Wrapper<WrappedItem>[] EMPTY = new Wrapper[0];
}
