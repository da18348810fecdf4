package o;

/**
 * Represents a function with two arguments.
 *
 * @param <T>
 *            The type of the first argument to the function.
 * @param <V>
 *            The result type of the function.
 */
public interface startWakefulService<T, V>
{
    /**
     * Run with two arguments.
     * 
     * @param t
     *            The first argument the function may accept.
     * @param v
     *            The second argument the function may accept.
     * @return The result.
     */
    V cancel(T t, setLastBaselineToBottomHeight<?> v);
}
