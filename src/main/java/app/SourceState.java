package app;

/**
 * The state of a job that has not completed: whether it is active, and the list of handlers
 * waiting on it.
 */
public interface SourceState {
    boolean isActive();

    StateSource getSource();
}
