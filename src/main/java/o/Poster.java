package o;

/**
 * Receives numbered messages posted by a runnable.
 */
public interface Poster {
    void post(int what);
}
