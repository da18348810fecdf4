package app;

/**
 * Holds the value that a SuccessorCallable wraps.
 */
public class SuccessorSource {
    public Object value;
}
