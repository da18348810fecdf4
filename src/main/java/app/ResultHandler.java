/*
 * Marker interface parameterized by result type; it declares no methods.
 */
package app;

public interface ResultHandler<R> {
}
