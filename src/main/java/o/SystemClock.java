/*
 * Declares a function that takes three typed arguments and returns R.
 */
package o;

public interface SystemClock<P1, P2, P3, R> extends triggerConnectionSuspended<R> {
    R getDrawableState(P1 p1, P2 p2, P3 p3);
}
