package o;

/**
 * A binary (black and white) image for the barcode readers: its binarizer, and the bit matrix
 * that the 2D readers cache on it.
 */
public final class BinaryBitmap {
    /** the binarizer */
    public final Binarizer dispatchDisplayHint;
    /** the black matrix, computed once by a reader that needs it */
    public BitMatrix getObbDir;

    public BinaryBitmap(Binarizer binarizer) {
        if (binarizer == null) {
            throw new IllegalArgumentException("Binarizer must be non-null.");
        }
        this.dispatchDisplayHint = binarizer;
    }
}
