/*
 * Runtime exception reporting a message that lacks required fields, always with the same fixed
 * text.
 */
package o;

public final class MissingFieldsException extends RuntimeException {
    public MissingFieldsException(SimpleAndroidKeyStoreKImpl message) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
