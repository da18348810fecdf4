/*
 * Unchecked exception with no message or cause.
 */
package o;

public final class PanelRuntimeException extends RuntimeException {
    public PanelRuntimeException() {
    }
}
