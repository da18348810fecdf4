package o;

/**
 * Base of the checked exceptions that the barcode readers throw when a row or an image does not
 * decode. They carry no stack trace: they are thrown for nearly every row that is scanned.
 */
public abstract class ReaderException extends Exception {
    ReaderException() {
        super(null, null, false, false);
    }
}
