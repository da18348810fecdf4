package o;

import java.util.Map;

/**
 * Base of the UPC and EAN row readers: finds the start guard, lets the subclass read the digits
 * between the guards, checks the quiet zone and the check digit, and looks for a 2 or 5 digit
 * extension after the end guard.
 */
public abstract class UPCEANReader extends LocalCrossResultsMatchingHandler {
    private static final float MAX_AVG_VARIANCE = 0.48f;
    private static final float MAX_INDIVIDUAL_VARIANCE = 0.7f;
    /** Start and end guard: bar, space, bar of one module each. */
    static final int[] START_END_PATTERN = {1, 1, 1};
    /** Module widths (space, bar, space, bar) of the digits 0 to 9 in odd parity (L). */
    private static final int[][] L_PATTERNS = {
            {3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
            {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};
    /**
     * The L patterns followed by the even parity (G) ones, which are the L patterns reversed: a
     * decoded value of 10 to 19 is the digit value - 10 in even parity.
     */
    public static final int[][] getDrawableState = new int[20][];

    static {
        for (int i = 0; i < 10; i++) {
            int[] pattern = L_PATTERNS[i];
            getDrawableState[i] = pattern;
            int[] reversed = new int[pattern.length];
            for (int j = 0; j < pattern.length; j++) {
                reversed[j] = pattern[pattern.length - 1 - j];
            }
            getDrawableState[i + 10] = reversed;
        }
    }

    private final UPCEANExtensionSupport extensionReader = new UPCEANExtensionSupport();

    @Override
    public setPointerIcon getDrawableState(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, setHttpAuthUsernamePassword {
        int[] startRange = findStartGuard(row);
        StringBuilder digits = new StringBuilder(20);
        int endStart = getDrawableState(row, startRange, digits);
        int[] endRange = dispatchDisplayHint(row, endStart);
        // After the end guard a white quiet zone as wide as the guard must follow.
        int end = endRange[1];
        int quietEnd = end + (end - endRange[0]);
        if (quietEnd >= row.getDrawableState || row.getObbDir(end) < quietEnd) {
            throw NotFoundException.setSplashScreenMessageColor();
        }
        String text = digits.toString();
        if (text.length() < 8) {
            throw setHttpAuthUsernamePassword.getDrawableState();
        }
        if (!getDrawableState(text)) {
            throw ChecksumException.cancel();
        }
        float y = rowNumber;
        ResultPoint[] points = {new ResultPoint((startRange[0] + startRange[1]) / 2.0f, y), new ResultPoint((endRange[0] + endRange[1]) / 2.0f, y)};
        setPointerIcon result = new setPointerIcon(text, null, points, getDrawableState());
        try {
            setPointerIcon extension = this.extensionReader.decodeRow(rowNumber, row, endRange[1]);
            result.getObbDir(ResultMetadataType.UPC_EAN_EXTENSION, extension.toString());
            if (extension.getObbDir != null) {
                for (Map.Entry<ResultMetadataType, Object> entry : extension.getObbDir.entrySet()) {
                    result.getObbDir(entry.getKey(), entry.getValue());
                }
            }
        } catch (ReaderException noExtension) {
            // most codes carry no extension
        }
        return result;
    }

    /** Finds a start guard that has a white quiet zone of its own width before it. */
    private static int[] findStartGuard(BitArray row) throws NotFoundException {
        int nextStart = 0;
        while (true) {
            int[] range = getDrawableState(row, nextStart, false, START_END_PATTERN);
            int start = range[0];
            nextStart = range[1];
            int quietStart = start - (nextStart - start);
            if (quietStart >= 0 && row.getObbDir(quietStart) >= start) {
                return range;
            }
        }
    }

    /** Reads the digits between the guards into result; returns the offset where they end. */
    protected abstract int getDrawableState(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException;

    /** Finds the end guard that starts at endStart. */
    protected int[] dispatchDisplayHint(BitArray row, int endStart) throws NotFoundException {
        return getDrawableState(row, endStart, false, START_END_PATTERN);
    }

    /** Whether the last digit is the check digit of the ones before it. */
    protected boolean getDrawableState(String code) throws setHttpAuthUsernamePassword {
        int length = code.length();
        if (length == 0) {
            return false;
        }
        // From the right, the digits before the check digit weigh 3, 1, 3, 1 ...
        int sum = 0;
        for (int i = length - 2; i >= 0; i--) {
            int digit = code.charAt(i) - '0';
            if (digit < 0 || digit > 9) {
                throw setHttpAuthUsernamePassword.getDrawableState();
            }
            sum += ((length - 2 - i) % 2 == 0) ? digit * 3 : digit;
        }
        return (10 - sum % 10) % 10 == code.charAt(length - 1) - '0';
    }

    /** The format that this reader decodes. */
    abstract BarcodeFormat getDrawableState();

    /**
     * Finds pattern at or after rowOffset, starting on a white element when whiteFirst is set;
     * returns its start and end.
     */
    static int[] getDrawableState(BitArray row, int rowOffset, boolean whiteFirst, int[] pattern) throws NotFoundException {
        int width = row.getDrawableState;
        int offset = whiteFirst ? row.getDrawableState(rowOffset) : row.getObbDir(rowOffset);
        int length = pattern.length;
        int[] counters = new int[length];
        int position = 0;
        int patternStart = offset;
        boolean isWhite = whiteFirst;
        for (int x = offset; x < width; x++) {
            boolean black = (row.setSplashScreenMessageColor[x / 32] & (1 << (x & 31))) != 0;
            if (black != isWhite) {
                counters[position]++;
                continue;
            }
            if (position == length - 1) {
                if (setSplashScreenMessageColor(counters, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
                    return new int[]{patternStart, x};
                }
                // Slide the window on by one bar and one space.
                patternStart += counters[0] + counters[1];
                System.arraycopy(counters, 2, counters, 0, length - 2);
                counters[length - 2] = 0;
                counters[length - 1] = 0;
                position--;
            } else {
                position++;
            }
            counters[position] = 1;
            isWhite = !isWhite;
        }
        throw NotFoundException.setSplashScreenMessageColor();
    }

    /**
     * Reads the digit at rowOffset into counters and returns the index of the best matching
     * pattern in patterns.
     */
    static int cancel(BitArray row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
        getObbDir(row, rowOffset, counters);
        float bestVariance = MAX_AVG_VARIANCE;
        int bestMatch = -1;
        for (int i = 0; i < patterns.length; i++) {
            float variance = setSplashScreenMessageColor(counters, patterns[i], MAX_INDIVIDUAL_VARIANCE);
            if (variance < bestVariance) {
                bestVariance = variance;
                bestMatch = i;
            }
        }
        if (bestMatch < 0) {
            throw NotFoundException.setSplashScreenMessageColor();
        }
        return bestMatch;
    }
}
