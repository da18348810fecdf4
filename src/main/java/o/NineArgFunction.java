/*
 * A marker type for a function of nine typed parameters that returns R; it adds nothing to
 * TypedFunction.
 */
package o;

public interface NineArgFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends TypedFunction<R> {}
