package o;

/**
 * The result type that a MiddlewareResponse is tied to.
 */
public interface MiddlewareResult {
}
