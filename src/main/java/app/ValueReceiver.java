package app;

/**
 * Takes a value delivered by a posted task.
 */
public interface ValueReceiver<T> {
    void receive(T value);
}
