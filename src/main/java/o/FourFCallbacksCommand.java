package o;

/**
 * A command of the capture callbacks, typed by its value (setCheckedIconResource joins it with
 * AndroidExecutorsUIThreadExecutor).
 */
public interface FourFCallbacksCommand<T> {
}
