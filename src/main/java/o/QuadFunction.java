/*
 * Marker type for a four-argument function returning R; it declares no method itself.
 */
package o;

public interface QuadFunction<P1, P2, P3, P4, R>
extends FunctionBase<R> {
}
