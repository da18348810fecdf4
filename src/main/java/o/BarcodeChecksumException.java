package o;

/**
 * Thrown when a row decodes but its check character does not match. One shared instance, without
 * a stack trace.
 */
public final class BarcodeChecksumException extends Exception {
    private static final BarcodeChecksumException INSTANCE = new BarcodeChecksumException();

    private BarcodeChecksumException() {
        super(null, null, false, false);
    }

    public static BarcodeChecksumException getInstance() {
        return INSTANCE;
    }
}
