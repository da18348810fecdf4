package o;

import com.google.zxing.common.reedsolomon.GenericGF;

/**
 * A Galois field for Reed-Solomon error correction; the arithmetic is ZXing's.
 */
public final class GaloisField {
    /** GF(64) with primitive x^6 + x + 1, as 2-D codes of 6-bit symbols use. */
    public static final GaloisField DEFAULT_FIELD = new GaloisField(GenericGF.MAXICODE_FIELD_64);

    final GenericGF field;

    private GaloisField(GenericGF field) {
        this.field = field;
    }
}
