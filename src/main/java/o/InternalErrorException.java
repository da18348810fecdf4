/*
 * Abstract unchecked exception that carries an ErrorDetails value with its message; the details
 * are passed to NullChecks.checkNotNull before being stored.
 */
package o;

import app.NullChecks;

public abstract class InternalErrorException extends RuntimeException {
    final ErrorDetails internalError;

    public InternalErrorException(ErrorDetails internalError, String message) {
        super(message);
        NullChecks.checkNotNull(internalError, "");
        this.internalError = internalError;
    }
}
