/*
 * Outcome of handling a payload: one of four statuses plus a retry delay.
 */
package o;

public abstract class PayloadResult {

    public abstract Status getStatus();

    public abstract long getRetryDelay();

    public enum Status {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR,
        INVALID_PAYLOAD
    }
}
