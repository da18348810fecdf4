package o;

/**
 * Function taking no argument and returning R.
 */
public interface Function0<R> extends FunctionBase<R> {
    R invoke();
}
