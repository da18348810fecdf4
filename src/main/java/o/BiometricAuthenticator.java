/*
 * An unchecked exception that only wraps the cause passed to its constructor.
 */
package o;

public final class BiometricAuthenticator extends RuntimeException {
    public BiometricAuthenticator(Throwable cause) {
        super(cause);
    }
}
