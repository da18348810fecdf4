package o;

/**
 * Function taking no argument and returning R.
 */
public interface isValidIcon<R> extends FunctionBase<R> {
    R invoke();
}
