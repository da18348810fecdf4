package app;

/**
 * A configuration flag's current value.
 */
public interface Flag {
    Object get();
}
