package o;

/**
 * A function object that reports how many arguments it takes.
 */
public interface onGenericMotionEvent<R> extends FunctionBase<R> {
    int getArity();
}
