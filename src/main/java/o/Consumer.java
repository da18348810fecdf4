package o;

/**
 * Takes one value; it may throw.
 */
public interface Consumer<T> {
    void accept(T t) throws Exception;
}
