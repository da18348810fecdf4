/*
 * Marker interface with seven type parameters and a result type R; it adds no members.
 */
package o;

public interface setSupportImageTintMode<P1, P2, P3, P4, P5, P6, P7, R> extends triggerConnectionSuspended<R> {
}
