package o;

import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

/**
 * Reed-Solomon error correction over a GaloisField; the decoding is ZXing's.
 */
public final class ErrorCorrector {
    private final ReedSolomonDecoder decoder;

    public ErrorCorrector(GaloisField field) {
        this.decoder = new ReedSolomonDecoder(field.field);
    }

    /**
     * Corrects received in place; its last checkCount symbols are the check symbols.
     */
    public final void correct(int[] received, int checkCount) throws ErrorCorrectionException {
        try {
            decoder.decode(received, checkCount);
        } catch (ReedSolomonException e) {
            throw new ErrorCorrectionException(e.getMessage());
        }
    }
}
