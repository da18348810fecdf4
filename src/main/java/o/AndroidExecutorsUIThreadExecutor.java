package o;

/**
 * Single-method callback: execute() takes no arguments and returns nothing.
 */
public interface AndroidExecutorsUIThreadExecutor {
    void execute();
}
