/*
 * Declares a two-argument function type whose result is a TypedFunction's R.
 */
package o;

public interface BinaryFunction<P1, P2, R> extends TypedFunction<R> {

    R invoke(P1 param1, P2 param2);
}
