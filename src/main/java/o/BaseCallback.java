package o;

/**
 * Base of SuspendableCallback; the files declare no members on it.
 */
public interface BaseCallback {
}
