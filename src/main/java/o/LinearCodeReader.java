package o;

import app.BitRow;
import app.CodeNotFoundException;
import app.DecodeFormatException;
import app.DecodeHint;
import app.DecodeResult;

import java.util.Arrays;
import java.util.Map;

/**
 * Base of the one-dimensional row decoders: decodeLine reads one row, and the static steps measure
 * the runs of a row and compare them with a pattern.
 */
public abstract class LinearCodeReader {
    /**
     * Reads one row. The decoders name this decodeLine or decodeRow; a decoder implements one, and
     * a decoder with a check character may also throw BarcodeChecksumException.
     */
    public DecodeResult decodeLine(int rowNumber, BitRow row, Map<DecodeHint, ?> hints) throws DecodeFormatException, CodeNotFoundException, BarcodeChecksumException {
        return decodeRow(rowNumber, row, hints);
    }

    public DecodeResult decodeRow(int rowNumber, BitRow row, Map<DecodeHint, ?> hints) throws DecodeFormatException, CodeNotFoundException, BarcodeChecksumException {
        return decodeLine(rowNumber, row, hints);
    }

    /** Fills counters with the lengths of the runs that start at start. */
    public static void recordRunLengths(BitRow row, int start, int[] counters) throws CodeNotFoundException {
        int numCounters = counters.length;
        Arrays.fill(counters, 0, numCounters, 0);
        int end = row.size;
        if (start >= end) {
            throw CodeNotFoundException.getInstance();
        }
        boolean isWhite = !row.get(start);
        int counterPosition = 0;
        int i = start;
        while (i < end) {
            if (row.get(i) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (++counterPosition == numCounters) {
                    break;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
            i++;
        }
        if (!(counterPosition == numCounters || (counterPosition == numCounters - 1 && i == end))) {
            throw CodeNotFoundException.getInstance();
        }
    }

    /** recordRunLengths under the name some decoders call. */
    public static void recordRuns(BitRow row, int start, int[] counters) throws CodeNotFoundException {
        recordRunLengths(row, start, counters);
    }

    /**
     * How far the run lengths are from the pattern, relative to the narrow width they imply: 0 for
     * an exact match, infinity when one run differs by more than maxIndividualVariance.
     */
    public static float patternVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < counters.length; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) total / patternLength;
        maxIndividualVariance *= unitBarWidth;
        float totalVariance = 0.0f;
        for (int x = 0; x < counters.length; x++) {
            float scaledPattern = pattern[x] * unitBarWidth;
            float variance = counters[x] > scaledPattern ? counters[x] - scaledPattern : scaledPattern - counters[x];
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / total;
    }
}
