package o;

/**
 * The code behind a closeOrLog source: it pushes its values into the emitter it is given.
 */
public interface getRpc<T> {
    void cancel(UnobservedExceptionNotifier<T> emitter) throws Exception;
}
