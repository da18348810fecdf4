package o;

/**
 * Thrown when a barcode was read but its check characters or error correction do not match. One
 * shared instance is thrown.
 */
public final class ChecksumException extends ReaderException {
    private static final ChecksumException INSTANCE = new ChecksumException();

    private ChecksumException() {
    }

    public static ChecksumException cancel() {
        return INSTANCE;
    }
}
