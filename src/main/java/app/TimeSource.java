package app;

/**
 * A clock that reports a time in milliseconds.
 */
public interface TimeSource {
    long getTime();
}
