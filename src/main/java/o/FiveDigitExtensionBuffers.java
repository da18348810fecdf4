package o;

/**
 * Buffers that the five-digit extension reader reuses from row to row, and the parity patterns
 * that encode its check digit.
 */
final class FiveDigitExtensionBuffers {
    /**
     * Parity of the five digits (bit 4 = first digit, set = even parity) for the check digits 0
     * to 9: 0 is GGLLL, 1 GLGLL, 2 GLLGL, 3 GLLLG, 4 LGGLL, 5 LLGGL, 6 LLLGG, 7 LGLGL, 8 LGLLG,
     * 9 LLGLG.
     */
    static final int[] getDrawableState = {0x18, 0x14, 0x12, 0x11, 0x0C, 0x06, 0x03, 0x0A, 0x09, 0x05};

    final int[] getObbDir = new int[4];
    final StringBuilder setSplashScreenMessageColor = new StringBuilder();
}
