/*
 * Carries an IOException as an unchecked exception, keeping it as the cause and in two fields that
 * hold the same reference.
 */
package o;

import java.io.IOException;

public final class IOExceptionWrapper extends RuntimeException {
    public final IOException ioException;
    public IOException exception;

    public IOExceptionWrapper(IOException ioexception) {
        super(ioexception);
        this.ioException = ioexception;
        this.exception = ioException;
    }
}
