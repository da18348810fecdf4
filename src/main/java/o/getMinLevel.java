package o;

/**
 * Receives the result of a pending result once it is ready.
 */
public interface getMinLevel<R> {
}
