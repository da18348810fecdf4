package o;

/**
 * The code behind an ObservableCreate source: it pushes its values into the emitter it is given.
 */
public interface ObservableOnSubscribe<T> {
    void cancel(ObservableEmitter<T> emitter) throws Exception;
}
