package app;

/**
 * The list of completion handlers of a job; describe renders it for debugging, headed by the
 * given state word ("New", "Active" ...).
 */
public interface StateSource {
    String describe(String state);
}
