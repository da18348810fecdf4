package o;

import app.BarcodeType;
import app.BitRow;
import app.CodeNotFoundException;

/**
 * Base of the UPC/EAN row decoders: the digit patterns of the symbology, reading a digit from the
 * run lengths at an offset, and finding a guard pattern.
 */
public abstract class UpcEanDecoderBase {
    /** Largest average variance of a match, and largest variance of one run. */
    private static final float MAX_AVG_VARIANCE = 0.48f;
    private static final float MAX_INDIVIDUAL_VARIANCE = 0.7f;

    /** The guard in the middle of the symbol: five narrow runs. */
    static final int[] MIDDLE_GUARD = {1, 1, 1, 1, 1};

    /** Run widths of the digits 0 to 9 in odd parity (the "L" code), as four runs each. */
    static final int[][] DIGIT_PATTERNS = {
            {3, 2, 1, 1},
            {2, 2, 2, 1},
            {2, 1, 2, 2},
            {1, 4, 1, 1},
            {1, 1, 3, 2},
            {1, 2, 3, 1},
            {1, 1, 1, 4},
            {1, 3, 1, 2},
            {1, 2, 1, 3},
            {3, 1, 1, 2}
    };

    /**
     * The odd-parity patterns followed by the even-parity ones (each odd pattern reversed), so a
     * match of 10 or more is digit (match - 10) in even parity.
     */
    static final int[][] PARITY_PATTERNS = new int[20][];

    static {
        for (int i = 0; i < 10; i++) {
            PARITY_PATTERNS[i] = DIGIT_PATTERNS[i];
            int[] odd = DIGIT_PATTERNS[i];
            int[] even = new int[odd.length];
            for (int j = 0; j < odd.length; j++) {
                even[j] = odd[odd.length - j - 1];
            }
            PARITY_PATTERNS[i + 10] = even;
        }
    }

    /** Decodes the digits between the guards into sb and gives the offset after them. */
    protected abstract int decodeMiddle(BitRow row, int[] startRange, StringBuilder sb) throws CodeNotFoundException;

    abstract BarcodeType getFormat();

    /** The index of the pattern that the runs at rowOffset match best. */
    static int decodeDigit(BitRow row, int[] counters, int rowOffset, int[][] patterns) throws CodeNotFoundException {
        LinearCodeReader.recordRunLengths(row, rowOffset, counters);
        float bestVariance = MAX_AVG_VARIANCE;
        int bestMatch = -1;
        for (int i = 0; i < patterns.length; i++) {
            float variance = LinearCodeReader.patternVariance(counters, patterns[i], MAX_INDIVIDUAL_VARIANCE);
            if (variance < bestVariance) {
                bestVariance = variance;
                bestMatch = i;
            }
        }
        if (bestMatch < 0) {
            throw CodeNotFoundException.getInstance();
        }
        return bestMatch;
    }

    /** Start and end of the first place from rowOffset where the runs match the guard pattern. */
    static int[] findGuardPattern(BitRow row, int rowOffset, boolean whiteFirst, int[] pattern) throws CodeNotFoundException {
        int patternLength = pattern.length;
        int[] counters = new int[patternLength];
        int width = row.size;
        boolean isWhite = whiteFirst;
        rowOffset = whiteFirst ? nextUnset(row, rowOffset) : row.nextSetBit(rowOffset);
        int counterPosition = 0;
        int patternStart = rowOffset;
        for (int x = rowOffset; x < width; x++) {
            if (row.get(x) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    if (LinearCodeReader.patternVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
                        return new int[]{patternStart, x};
                    }
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw CodeNotFoundException.getInstance();
    }

    private static int nextUnset(BitRow row, int from) {
        int x = Math.max(from, 0);
        while (x < row.size && row.get(x)) {
            x++;
        }
        return x;
    }
}
