/*
 * Function of one argument of type P1 returning R.
 */
package o;

public interface SingleArgFunction<P1, R> extends FunctionBase<R> {
    R invoke(P1 p1);
}
