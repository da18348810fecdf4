package o;

/**
 * Listener that an AnimatorController reports to; the files call no method on it.
 */
public interface AnimatorCallback {
}
