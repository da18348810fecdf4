/*
 * IOException subclass that carries only a message string.
 */
package app;

import java.io.IOException;

public final class ServiceIOException extends IOException {
    public ServiceIOException(String str) {
        super(str);
    }
}
