package app;

import com.google.zxing.common.reedsolomon.GenericGF;

/**
 * The Galois fields of the 2-D code's error correction, one per code word size; the arithmetic is
 * ZXing's.
 */
public final class GaloisField {
    /** 6-bit code words: x^6 + x + 1. */
    public static final GaloisField GF_64 = new GaloisField(GenericGF.AZTEC_DATA_6);
    /** 8-bit code words: x^8 + x^5 + x^3 + x^2 + 1. */
    public static final GaloisField GF_256 = new GaloisField(GenericGF.AZTEC_DATA_8);
    /** 10-bit code words: x^10 + x^3 + 1. */
    public static final GaloisField GF_1024 = new GaloisField(GenericGF.AZTEC_DATA_10);
    /** 12-bit code words: x^12 + x^6 + x^5 + x^3 + 1. */
    public static final GaloisField GF_4096 = new GaloisField(GenericGF.AZTEC_DATA_12);

    final GenericGF field;

    private GaloisField(GenericGF field) {
        this.field = field;
    }
}
