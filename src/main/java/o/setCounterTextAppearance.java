package o;

import com.google.zxing.pdf417.PDF417Common;

/**
 * The PDF417 symbol table under the names AnalyticsVerbosity reads it by: getObbDir holds every
 * known symbol's bar pattern, dispatchDisplayHint gives the codeword of a pattern or -1. ZXing's
 * PDF417Common holds both.
 */
final class setCounterTextAppearance {
    static final int[] getObbDir = PDF417Common.SYMBOL_TABLE;

    private setCounterTextAppearance() {
    }

    static int dispatchDisplayHint(int symbol) {
        return PDF417Common.getCodeword(symbol);
    }
}
