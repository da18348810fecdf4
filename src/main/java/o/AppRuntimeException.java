/*
 * Unchecked exception that carries no message and no cause.
 */
package o;

public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException() {
        super();
    }
}
