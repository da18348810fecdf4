/*
 * Adds six parameter types to ResultFunction and declares no methods.
 */
package app;

public interface SixArgFunction<P1, P2, P3, P4, P5, P6, R> extends ResultFunction<R> {
}
