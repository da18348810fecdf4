/*
 * Holds the scratch arrays and shared matching steps that RSS row decoders build on. A subclass
 * fills counters with run lengths through recordRuns or recordRunsInReverse, checks four runs with
 * isFinderPattern, and maps counters to a pattern index with parseFinderValue, which scores each
 * candidate through patternMatchVariance. increment and decrement nudge one count guided by
 * rounding errors. The arrays belong to the instance, so each use overwrites what the last one
 * left.
 */
package app;

import java.util.Arrays;
import java.util.Map;

/**
 * Base of the RSS row decoders: the counters they fill while reading a row, and the shared steps
 * of finding a finder pattern and adjusting element counts to a valid character.
 */
public abstract class RssReaderBase {
    /**
     * A pattern passes only when the runs' summed deviation over their total width stays under the
     * average limit, and no single run strays more than the individual limit times one module's
     * width.
     */
    private static final float MAX_AVG_VARIANCE = 0.2f;
    private static final float MAX_INDIVIDUAL_VARIANCE = 0.45f;
    /**
     * isFinderPattern needs the first two runs to take between 9.5/12 (about 0.79) and 12.5/14
     * (about 0.89) of the four runs' width.
     */
    private static final float MIN_FINDER_PATTERN_RATIO = 9.5f / 12.0f;
    private static final float MAX_FINDER_PATTERN_RATIO = 12.5f / 14.0f;

    private final int[] finderCounters = new int[4];
    private final int[] dataCounters = new int[8];
    private final float[] oddErrors = new float[4];
    private final float[] evenErrors = new float[4];
    private final int[] oddCounts = new int[4];
    private final int[] evenCounts = new int[4];

    public abstract DecodeResult decodeRow(int rowNumber, BitRow row, Map<DecodeHint, ?> hints) throws PatternNotFoundException;

    /** Forgets what earlier rows gave. */
    public abstract void reset();

    protected final int[] getFinderCounters() {
        return this.finderCounters;
    }

    protected final int[] getDataCounters() {
        return this.dataCounters;
    }

    protected final float[] getOddErrors() {
        return this.oddErrors;
    }

    protected final float[] getEvenErrors() {
        return this.evenErrors;
    }

    protected final int[] getOddCounts() {
        return this.oddCounts;
    }

    protected final int[] getEvenCounts() {
        return this.evenCounts;
    }

    /** The index of the finder pattern that the counters match. */
    protected static int parseFinderValue(int[] counters, int[][] finderPatterns) throws PatternNotFoundException {
        // Patterns are tried in array order and the first that passes wins, so earlier entries
        // take precedence when several would match.
        for (int value = 0; value < finderPatterns.length; value++) {
            if (patternMatchVariance(counters, finderPatterns[value], MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
                return value;
            }
        }
        throw PatternNotFoundException.getInstance();
    }

    /** Adds one to the count with the largest rounding error. */
    protected static void increment(int[] array, float[] errors) {
        // Strict comparison keeps the first of tied errors, so errors {0.1, 0.4, 0.4, 0.2} raise
        // array[1].
        int index = 0;
        float biggestError = errors[0];
        for (int i = 1; i < array.length; i++) {
            if (errors[i] > biggestError) {
                biggestError = errors[i];
                index = i;
            }
        }
        array[index]++;
    }

    /** Takes one from the count with the smallest rounding error. */
    protected static void decrement(int[] array, float[] errors) {
        // biggestError here tracks the smallest error seen; ties again keep the lowest index.
        int index = 0;
        float biggestError = errors[0];
        for (int i = 1; i < array.length; i++) {
            if (errors[i] < biggestError) {
                biggestError = errors[i];
                index = i;
            }
        }
        array[index]--;
    }

    /** Whether four runs have the proportions of a finder pattern. */
    protected static boolean isFinderPattern(int[] counters) {
        // Example: {4, 8, 2, 1} gives 12/15 = 0.8, inside the range, and 8 < 10 × 1 passes; {3, 8,
        // 2, 1} gives 11/14 ≈ 0.786 and fails. All-zero counters give NaN, which fails both
        // bounds.
        int firstTwoSum = counters[0] + counters[1];
        int sum = firstTwoSum + counters[2] + counters[3];
        float ratio = firstTwoSum / (float) sum;
        if (ratio >= MIN_FINDER_PATTERN_RATIO && ratio <= MAX_FINDER_PATTERN_RATIO) {
            int minCounter = Integer.MAX_VALUE;
            int maxCounter = Integer.MIN_VALUE;
            for (int counter : counters) {
                if (counter > maxCounter) {
                    maxCounter = counter;
                }
                if (counter < minCounter) {
                    minCounter = counter;
                }
            }
            return maxCounter < 10 * minCounter;
        }
        return false;
    }

    /** Fills counters with the lengths of the runs that start at start. */
    protected static void recordRuns(BitRow row, int start, int[] counters) throws PatternNotFoundException {
        int numCounters = counters.length;
        Arrays.fill(counters, 0, numCounters, 0);
        int end = row.size;
        if (start >= end) {
            throw PatternNotFoundException.getInstance();
        }
        // The first run takes the colour at start; a pixel whose value differs from isWhite
        // lengthens the current run, any other begins the next run and flips isWhite.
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
        // Success means every counter was closed by a following run, or the last one was still
        // open when the row ended; fewer runs throw.
        if (!(counterPosition == numCounters || (counterPosition == numCounters - 1 && i == end))) {
            throw PatternNotFoundException.getInstance();
        }
    }

    /** Like recordRuns, for the runs that end just before start. */
    protected static void recordRunsInReverse(BitRow row, int start, int[] counters) throws PatternNotFoundException {
        // Walking left, each colour change uses one transition; with four counters the loop stops
        // after the fifth change, on the last pixel of the run before the wanted four, so
        // recordRuns begins at start + 1. Reaching pixel 0 first throws.
        int numTransitionsLeft = counters.length;
        boolean last = row.get(start);
        while (start > 0 && numTransitionsLeft >= 0) {
            if (row.get(--start) != last) {
                numTransitionsLeft--;
                last = !last;
            }
        }
        if (numTransitionsLeft >= 0) {
            throw PatternNotFoundException.getInstance();
        }
        recordRuns(row, start + 1, counters);
    }

    /**
     * Example: counters {7, 16, 4, 2} against pattern {3, 8, 2, 1}: unit 29/14 ≈ 2.07, limit ≈
     * 0.93, deviations 0.79, 0.57, 0.14, 0.07, result 1.57/29 ≈ 0.054.
     */
    private static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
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
