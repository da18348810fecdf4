/*
 * Decodes an interleaved two-of-five (ITF) barcode from one row of bits. decodeLine finds the
 * four-run start guard, derives the narrow module width from it and checks the quiet zone before
 * it, then locates the end guard by searching the reversed row. Between the guards it reads ten
 * runs at a time, splits them into bar and space widths, and matches each set of five against the
 * digit patterns. The digit count must equal an allowed length, taken from hints or the default
 * even lengths, or exceed all of them. narrowWidth is per-instance state set in decodeLine and
 * read by checkPattern, so overlapping calls on one instance would interfere.
 */
package o;

import app.BarcodeType;
import app.BitRow;
import app.CodeNotFoundException;
import app.DecodeFormatException;
import app.DecodeHint;
import app.DecodeResult;
import app.ImagePoint;

import java.util.Map;

public final class PatternDecoder extends LinearCodeReader {
    /**
     * Allowed digit counts used when the hints carry no ALLOWED_LENGTHS entry.
     */
    private static final int[] EVEN_TOTALS = {6, 8, 10, 12, 14};
    private static final int[] MIDDLE_PATTERN = {1, 1, 1, 1};
    /**
     * End guard as it appears in the reversed row (narrow, narrow, wide), which is wide, narrow,
     * narrow when read forward.
     */
    private static final int[] END_PATTERN = {1, 1, 3};
    /**
     * Relative widths of the five elements for digits 0 to 9 by index, with 3 units for a wide
     * element and 1 for a narrow one.
     */
    private static int[][] PARITY_PATTERNS = {{1, 1, 3, 3, 1}, {3, 1, 1, 1, 3}, {1, 3, 1, 1, 3}, {3, 3, 1, 1, 1}, {1, 1, 3, 1, 3}, {3, 1, 3, 1, 1}, {1, 3, 3, 1, 1}, {1, 1, 1, 3, 3}, {3, 1, 1, 3, 1}, {1, 3, 1, 3, 1}};
    /**
     * Narrow module width in pixels, set from the start guard for each row; it is -1 until the
     * first decode.
     */
    private int narrowWidth = -1;

    @Override
    public final DecodeResult decodeLine(int rowNumber, BitRow resource, Map<DecodeHint, ?> hints) throws DecodeFormatException, CodeNotFoundException {
        int width = resource.size;
        // nextSetBit returns size when the row has no set bit, so an all-clear row fails here.
        int rowStart = resource.nextSetBit(0);
        if (rowStart == width) {
            throw CodeNotFoundException.instance();
        }
        int[] nextStart = findPattern(resource, rowStart, MIDDLE_PATTERN);
        // The start guard spans four narrow runs; for example, a 12-pixel guard gives a narrow
        // width of 3.
        this.narrowWidth = (nextStart[1] - nextStart[0]) / 4;
        checkPattern(resource, nextStart[0]);
        int[] endPattern = calculateSingleCheck(resource);
        StringBuilder result = new StringBuilder(20);
        int nextStart2 = nextStart[1];
        int end = endPattern[0];
        int[] oddCounts = new int[5];
        int[] evenCounts = new int[5];
        // Despite its name, this holds the ten run widths filled by recordRunLengths. Even indexes
        // feed oddCounts (bars, first digit) and odd indexes feed evenCounts (spaces, second
        // digit).
        int[] oddRoundingErrors = new int[10];
        // Each group of ten runs holds two interleaved digits: bars give the first, spaces the second.
        while (nextStart2 < end) {
            recordRunLengths(resource, nextStart2, oddRoundingErrors);
            for (int k = 0; k < oddCounts.length; k++) {
                oddCounts[k] = oddRoundingErrors[k << 1];
                evenCounts[k] = oddRoundingErrors[(k << 1) + 1];
            }
            // Adding 48 turns a digit index into its ASCII character, so 7 becomes '7'.
            result.append((char) (decodeDigit(oddCounts) + 48));
            result.append((char) (decodeDigit(evenCounts) + 48));
            for (int k1 = 0; k1 < oddRoundingErrors.length; k1++) {
                // Moving past the summed widths lands on the next pair's first bar; the loop stops
                // once this reaches the start of the end guard.
                nextStart2 += oddRoundingErrors[k1];
            }
        }
        String resultString = result.toString();
        int[] allowedLengths = null;
        if (hints != null) {
            allowedLengths = (int[]) hints.get(DecodeHint.ALLOWED_LENGTHS);
        }
        if (allowedLengths == null) {
            allowedLengths = EVEN_TOTALS;
        }
        int resultLength = resultString.length();
        // Tracks the largest allowed length. For example, with the default lengths a 16-digit
        // result passes because 16 exceeds 14, while a 7-digit result matches nothing, is not
        // above 14, and throws DecodeFormatException.
        int maxAllowedLength = 0;
        boolean lengthOK = false;
        int length = allowedLengths.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                break;
            }
            int allowedLength = allowedLengths[i];
            if (resultLength == allowedLength) {
                lengthOK = true;
                break;
            } else {
                if (allowedLength > maxAllowedLength) {
                    maxAllowedLength = allowedLength;
                }
                i++;
            }
        }
        // Results longer than every allowed length are accepted too.
        if (lengthOK || resultLength > maxAllowedLength) {
            // The result points are the end of the start guard and the start of the end guard on
            // this row.
            return new DecodeResult(resultString, null, new ImagePoint[]{new ImagePoint(nextStart[1], rowNumber), new ImagePoint(endPattern[0], rowNumber)}, BarcodeType.ITF);
        }
        throw DecodeFormatException.instance();
    }

    // Requires a quiet zone of up to ten narrow widths before the given position.
    private void checkPattern(BitRow resource, int start) throws CodeNotFoundException {
        // The quiet zone is ten narrow widths but is clamped to the guard's start. For example, a
        // narrow width of 3 asks for 30 clear pixels, but a guard starting at pixel 20 only needs
        // those 20.
        int width = this.narrowWidth * 10;
        int position = start;
        if (width >= start) {
            width = start;
        }
        while (true) {
            position--;
            // Walks left one pixel at a time and stops at a set bit or past the row start; width
            // reaches zero only if enough clear pixels were seen.
            if (width <= 0 || position < 0 || (resource.bits[position / 32] & (1 << (position & 31))) != 0) {
                break;
            }
            width--;
        }
        if (width != 0) {
            throw CodeNotFoundException.instance();
        }
    }

    // Finds the end pattern by searching the reversed row, then maps the range back.
    private int[] calculateSingleCheck(BitRow resource) throws CodeNotFoundException {
        // The row is reversed in place, and the finally block restores it even when no end guard
        // is found, so the caller's row ends up unchanged.
        resource.reverse();
        try {
            int width = resource.size;
            int rowStart = resource.nextSetBit(0);
            if (rowStart == width) {
                throw CodeNotFoundException.instance();
            }
            int[] nextEnd = findPattern(resource, rowStart, END_PATTERN);
            checkPattern(resource, nextEnd[0]);
            int reversedStart = nextEnd[0];
            // Maps the reversed range back to forward coordinates; with size 100 and a reversed
            // range of 2 to 7, the forward range is 93 to 98.
            nextEnd[0] = resource.size - nextEnd[1];
            nextEnd[1] = resource.size - reversedStart;
            return nextEnd;
        } finally {
            resource.reverse();
        }
    }

    /**
     * Counts runs of alternating colour, starting with set pixels, into one counter per pattern
     * element. When all counters are full and the window fails to match, it drops the first two
     * runs and slides the window by one bar-space pair. On a match it returns the start and end
     * positions of the window.
     */
    private static int[] findPattern(BitRow resource, int offset, int[] pattern) throws CodeNotFoundException {
        int count = pattern.length;
        int[] countersPrinting = new int[count];
        int width = resource.size;
        boolean nextColor = false;
        int patternStart = offset;
        int counterPosition = 0;
        int isWhite = offset;
        while (true) {
            if (patternStart >= width) {
                break;
            }
            // A pixel of the expected colour extends the current run; a colour change closes the
            // run and opens the next counter at 1.
            if (((resource.bits[patternStart / 32] & (1 << (patternStart & 31))) != 0) != nextColor) {
                countersPrinting[counterPosition] = countersPrinting[counterPosition] + 1;
            } else {
                if (counterPosition == count - 1) {
                    if (patternVariance(countersPrinting, pattern, 0.78f) < 0.38f) {
                        return new int[]{isWhite, patternStart};
                    }
                    // isWhite holds the window's start and moves past the two dropped runs.
                    isWhite += countersPrinting[0] + countersPrinting[1];
                    System.arraycopy(countersPrinting, 2, countersPrinting, 0, count - 2);
                    countersPrinting[count - 2] = 0;
                    countersPrinting[count - 1] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                countersPrinting[counterPosition] = 1;
                nextColor = !nextColor;
            }
            patternStart++;
        }
        // Reached when the row ends before any window matches.
        throw CodeNotFoundException.instance();
    }

    /**
     * Returns the index of the pattern with the lowest variance under 0.38. Only a strictly
     * smaller variance replaces the best, so a tie keeps the lower digit, and if no pattern falls
     * under 0.38 the method throws.
     */
    private static int decodeDigit(int[] counters) throws CodeNotFoundException {
        int bestMatch = -1;
        int max = PARITY_PATTERNS.length;
        float bestVariance = 0.38f;
        for (int i = 0; i < max; i++) {
            float variance = LinearCodeReader.patternVariance(counters, PARITY_PATTERNS[i], 0.78f);
            if (variance < bestVariance) {
                bestMatch = i;
                bestVariance = variance;
            }
        }
        if (bestMatch >= 0) {
            return bestMatch;
        }
        throw CodeNotFoundException.instance();
    }
}
