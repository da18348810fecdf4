package o;

/**
 * Single-method hook for stopping work that is under way.
 */
public interface Cancellable {
    void cancel();
}
