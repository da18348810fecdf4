package o;

import app.BitGrid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Collects finder-pattern candidates from a BitGrid. All cross-check methods overwrite the one
 * stateCount array, so one instance must not be used by several threads at once.
 */
public final class PatternScanner {
    public final List<PatternCandidate> candidates;
    public final BitGrid grid;
    private final PatternFoundListener callback;
    private final int[] stateCount;
    public boolean found;

    /**
     * <p>The PatternScanner scans for, and stores information about, patterns in a binary image.</p>
     *
     * @param grid     a wrapped boolean 2D array representing a 1-bit image
     * @param callback an optional callback object to be notified when a pattern has been found
     */
    public PatternScanner(BitGrid grid, PatternFoundListener callback) {
        this.grid = grid;
        this.candidates = new ArrayList<>();
        // Holds one count per run of the 1-1-3-1-1 pattern: set, clear, set, clear, set. Index 2
        // is the centre run.
        this.stateCount = new int[5];
        this.callback = callback;
    }

    /**
     * Accepts five run lengths when each is within half a module of 1-1-3-1-1. For 2,2,6,2,2 the
     * total is 14, the module 2.0 and the slack 1.0, so outer runs must lie strictly between 1 and
     * 3 and the centre between 3 and 9.
     */
    public static boolean isFinderRatio(int[] stateCount) {
        int totalModuleSize = 0;
        for (int i = 0; i < 5; i++) {
            int count = stateCount[i];
            if (count == 0) {
                return false;
            }
            totalModuleSize += count;
        }
        // Fewer than 7 pixels would mean a module under one pixel.
        if (totalModuleSize < 7) {
            return false;
        }
        float moduleSize = totalModuleSize / 7.0f;
        float maxVariance = moduleSize / 2.0f;
        // Allow less than 50% variance from 1-1-3-1-1 proportions
        return Math.abs(moduleSize - stateCount[0]) < maxVariance &&
                Math.abs(moduleSize - stateCount[1]) < maxVariance &&
                Math.abs(3.0f * moduleSize - stateCount[2]) < 3.0f * maxVariance &&
                Math.abs(moduleSize - stateCount[3]) < maxVariance &&
                Math.abs(moduleSize - stateCount[4]) < maxVariance;
    }

    /**
     * <p>After a horizontal scan finds a potential pattern, look for the corresponding
     * pattern diagonally
     * versus the rest of the image, "do X white pixels, followed by X black pixels,
     * followed by X white pixels, followed by X black pixels,
     * followed by X white pixels" where X is the pattern's module size.</p>
     * <p>
     * <p>@param startI middle j value found, should correspond to an centre of the pattern
     * <p>@param centerJ screen coords of the pattern's centre, given by horizontal and vertical search
     * <p>@param maxCount maximum expected pixels between white lines
     * <p>@param originalStateCountTotal total of original state count,
     * (used to ensure pattern size is roughly as expected)
     * <p>@return true if the pattern was found diagonal, else false
     **/
    private boolean crossCheckDiagonal(int startI, int centerJ, int maxCount, int originalStateCountTotal) {
        // Walks the diagonal up and left from the centre, then down and right, filling the shared
        // counts array.
        int[] stateCount = this.stateCount;
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;
        stateCount[3] = 0;
        stateCount[4] = 0;
        int i = 0;

        // Start counting up from center on the diagonal
        while (startI >= i && centerJ >= i && grid.get((centerJ - i), (startI - i))) {
            stateCount[2]++;
            i++;
        }
        // Reaching the image edge inside the centre run leaves no surrounding runs, so the
        // candidate is rejected.
        if ((startI < i || centerJ < i)) {
            return false;
        }
        while (startI >= i && centerJ >= i && !grid.get((centerJ - i), (startI - i))) {
            if (stateCount[1] > maxCount) {
                break;
            }
            stateCount[1]++;
            i++;
        }
        if (startI < i || centerJ < i || stateCount[1] > maxCount) {
            return false;
        }
        while (startI >= i && centerJ >= i && grid.get((centerJ - i), (startI - i))) {
            if (stateCount[0] > maxCount) {
                break;
            }
            stateCount[0]++;
            i++;
        }
        // The outermost run may end at the image edge; only its length is limited.
        if (stateCount[0] > maxCount) {
            return false;
        }

        // Now also count down from center on the diagonal
        int maxI = grid.width;
        int maxJ = grid.height;
        // Starts at 1 because the centre pixel was already counted on the upward walk.
        i = 1;
        while ((startI + i) < maxI && (centerJ + i) < maxJ && grid.get((centerJ + i), (startI + i))) {
            stateCount[2]++;
            i++;
        }
        if ((startI + i) >= maxI || (centerJ + i) >= maxJ) {
            return false;
        }
        while ((startI + i) < maxI && (centerJ + i) < maxJ && !grid.get((centerJ + i), (startI + i))) {
            if (stateCount[3] >= maxCount) {
                break;
            }
            stateCount[3]++;
            i++;
        }
        if ((startI + i) >= maxI || (centerJ + i) >= maxJ || stateCount[3] >= maxCount) {
            return false;
        }

        while ((startI + i) < maxI && (centerJ + i) < maxJ && grid.get((centerJ + i), (startI + i))) {
            if (stateCount[4] >= maxCount) {
                break;
            }
            stateCount[4]++;
            i++;
        }
        if (stateCount[4] >= maxCount) {
            return false;
        }

        // If we found a finder-pattern-like section, but its size is more than 200% different than
        // the original, assume it's a false positive
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] +
                stateCount[3] + stateCount[4];

        // Accepts a total less than twice the original away from it; an original of 14 accepts
        // totals up to 41.
        return (Math.abs(stateCountTotal - originalStateCountTotal) < originalStateCountTotal << 1)
                && isFinderRatio(stateCount);
    }

    /**
     * <p>After a horizontal scan finds a potential pattern, look for the corresponding
     * pattern vertically
     * versus the rest of the image, "do X white pixels, followed by X black pixels,
     * followed by X white pixels, followed by X black pixels,
     * followed by X white pixels" where X is the pattern's module size.</p>
     * <p>
     * <p>@param startJ middle j value found, should correspond to an centre of the pattern
     * <p>@param centerI screen coords of the pattern's centre, given by horizontal search (x axis)
     * <p>@param maxCount maximum expected pixels between white lines
     * <p>@param originalStateCountTotal total of original state count,
     * (used to ensure pattern size is roughly as expected)
     * <p>@return float of the pattern based on state count
     * NaN is returned if the pattern was not found vertically
     **/
    private float crossCheckVertical(int startJ, int centerI, int maxCount, int originalStateCountTotal) {
        BitGrid grid = this.grid;
        int maxI = grid.height;
        int[] stateCount = this.stateCount;
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;
        stateCount[3] = 0;
        stateCount[4] = 0;

        // Scans column centerI upward from row startJ. The first grid.get argument is the row,
        // bounded by height.
        int j = startJ;
        // Start counting up from center, moving up
        while (j >= 0 && grid.get(j, centerI)) {
            stateCount[2]++;
            j--;
        }
        if (j < 0) {
            return Float.NaN;
        }

        while (j >= 0 && !grid.get(j, centerI)) {
            if (stateCount[1] > maxCount) {
                break;
            }
            stateCount[1]++;
            j--;
        }
        if (j < 0 || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (j >= 0 && grid.get(j, centerI)) {
            if (stateCount[0] > maxCount) {
                break;
            }
            stateCount[0]++;
            j--;
        }
        if (stateCount[0] > maxCount) {
            return Float.NaN;
        }

        // Now also count down from center, moving down
        j = startJ + 1;
        while (j < maxI && grid.get(j, centerI)) {
            stateCount[2]++;
            j++;
        }
        // Hitting the bottom edge inside the centre run rejects the candidate.
        if (j == maxI) {
            return Float.NaN;
        }
        while (j < maxI && !grid.get(j, centerI)) {
            if (stateCount[3] >= maxCount) {
                break;
            }
            stateCount[3]++;
            j++;
        }
        if (j == maxI || stateCount[3] >= maxCount) {
            return Float.NaN;
        }
        while (j < maxI && grid.get(j, centerI)) {
            if (stateCount[4] >= maxCount) {
                break;
            }
            stateCount[4]++;
            j++;
        }
        if (stateCount[4] >= maxCount) {
            return Float.NaN;
        }

        // If we found a finder-pattern-like section, but its size is more than 20% different than
        // the original, assume it's a false positive
        int sum = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
        // Rejects totals 20% or more off the original. With 14, a total of 17 gives 15 >= 14 and
        // fails, while 16 gives 10 and passes.
        if (5 * Math.abs(sum - originalStateCountTotal) >= originalStateCountTotal) {
            return Float.NaN;
        }

        // j is one past the last run, so the centre is j minus runs 4 and 3 minus half of run 2.
        // j=20 with runs 2, 2 and 6 gives 13.0.
        return isFinderRatio(stateCount) ?
                j - stateCount[4] - stateCount[3] - stateCount[2] / 2.0f : Float.NaN;
    }

    /**
     * <p>This is called when a horizontal scan finds a possible pattern. It will
     * look for a center of pattern in the vertical and horizontal axes to see if this is really a
     * pattern, or a rotated pattern's artifact.</p>
     * <p>
     * <p>@param stateCount reading state module counts from horizontal scan
     * <p>@param i row where pattern (first black line of the pattern parts) found
     * <p>@param j end of possible pattern in a row, which finalizes a pattern
     * <p>@return {@code true} if a valid pattern was found, false if not.
     */
    public boolean handlePossibleCenter(int[] stateCount, int i, int j, boolean isRotated) {
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] +
                stateCount[4];

        // Uses the same centre formula as the cross-checks, truncated to a whole pixel.
        int centerJ = (int) (j - stateCount[4] - stateCount[3] - stateCount[2] / 2.0f);
        // Each cross-check gets the original centre run length as maxCount, which caps every run
        // it counts. It also gets the original total for the size comparison.
        float horizontalCenter = this.crossCheckHorizontal(i, centerJ, stateCount[2], stateCountTotal);
        if (!Float.isNaN(horizontalCenter)) {
            int centerI = (int) horizontalCenter;
            float verticalCenter = this.crossCheckVertical(centerJ, centerI, stateCount[2], stateCountTotal);
            if(!Float.isNaN(verticalCenter)) {
                if (isRotated) {
                    // The diagonal check runs only for rotated input.
                    if (!this.crossCheckDiagonal(centerI, (int) verticalCenter, stateCount[2], stateCountTotal)) {
                        return false;
                    }
                }

                // Seven modules span the 1+1+3+1+1 runs.
                float estimatedModuleSize = stateCountTotal / 7.0f;
                // Look for an existing candidate representing the same pattern
                for (int idx = 0; idx < this.candidates.size(); idx++) {
                    PatternCandidate patternCandidate = this.candidates.get(idx);
                    if (patternCandidate.aboutEquals(estimatedModuleSize, horizontalCenter, verticalCenter)) {
                        this.candidates.set(idx, patternCandidate.combineEstimate(horizontalCenter, verticalCenter, estimatedModuleSize));
                        return true;
                    }
                }

                // Hadn't found this before; save it
                PatternCandidate candidate = new PatternCandidate(verticalCenter, horizontalCenter, estimatedModuleSize);
                this.candidates.add(candidate);
                if (this.callback != null) {
                    this.callback.onPatternFound(candidate);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * <p>@return true iff there are identified patterns whose module size varies
     * sufficiently little that they could possibly be 3 pattern</p>
     */
    public boolean haveMultiplyConfirmedCenters() {
        // Only candidates seen at least twice count as confirmed; their position is summed as the
        // module size.
        int confirmedCount = 0;
        float totalModuleSize = 0.0f;
        int max = this.candidates.size();
        for (PatternCandidate patternCenter : this.candidates) {
            if (patternCenter.count >= 2) {
                confirmedCount++;
                totalModuleSize += patternCenter.position;
            }
        }
        // A finder-pattern set needs three confirmed candidates.
        if (confirmedCount < 3) {
            return false;
        }
        // OK, we have at least 3 confirmed centers, but, it's possible that one is a "false positive"
        // and that we need to keep looking. We detect this by asking if the estimated module sizes
        // vary too much.
        float average = totalModuleSize / max;
        float totalDeviation = 0.0f;
        for (PatternCandidate patternCenter : this.candidates) {
            totalDeviation += Math.abs(patternCenter.position - average);
        }
        return totalDeviation <= 0.05f * totalModuleSize;
    }

    /**
     * <p>This is called when a horizontal scan finds a possible pattern. It will
     * look for a center of pattern in the horizontal axis to see if an pattern is listed,
     * versus the rest of the image, "do X black pixels, followed by X white pixels,
     * followed by X black pixels" where X is the pattern's module size.</p>
     * <p>
     * <p>@param startJ position where the scan along the line starts
     * <p>@param centerI middle i value found, should correspond to an centre of the pattern,
     * given by checking for the center horizontally
     * <p>@param maxCount maximum expected pixels between white lines
     * <p>@param originalStateCountTotal total of original state count, (used to ensure pattern
     * size is roughly as expected)
     * <p>@return the center of the pattern on the line, or NaN if the pattern was not found horizontally
     */
    private float crossCheckHorizontal(int startJ, int centerI, int maxCount, int originalStateCountTotal) {
        BitGrid grid = this.grid;
        int maxJ = grid.width;
        int[] stateCount = this.stateCount;
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;
        stateCount[3] = 0;
        stateCount[4] = 0;

        // Scans row centerI leftward from column startJ, then rightward from startJ + 1.
        int j = startJ;
        // Start counting up from center, moving left, towards beginning
        while (j >= 0 && grid.get(centerI, j)) {
            stateCount[2]++;
            j--;
        }

        if (j < 0) {
            return Float.NaN;
        }
        while (j >= 0 && !grid.get(centerI, j)) {
            if (stateCount[1] > maxCount) {
                break;
            }
            stateCount[1]++;
            j--;
        }
        if (j < 0 || stateCount[1] > maxCount) {
            return Float.NaN;
        }
        while (j >= 0 && grid.get(centerI, j)) {
            if (stateCount[0] > maxCount) {
                break;
            }
            stateCount[0]++;
            j--;
        }
        if (stateCount[0] > maxCount) {
            return Float.NaN;
        }

        // Now also count down from center, moving right, to end
        j = startJ + 1;
        while (j < maxJ && grid.get(centerI, j)) {
            stateCount[2]++;
            j++;
        }
        // Hitting the right edge inside the centre run rejects the candidate.
        if (j == maxJ) {
            return Float.NaN;
        }
        while (j < maxJ && !grid.get(centerI, j)) {
            if (stateCount[3] >= maxCount) {
                break;
            }
            stateCount[3]++;
            j++;
        }
        if (j == maxJ || stateCount[3] >= maxCount) {
            return Float.NaN;
        }
        while (j < maxJ && grid.get(centerI, j)) {
            if (stateCount[4] >= maxCount) {
                break;
            }
            stateCount[4]++;
            j++;
        }
        if (stateCount[4] >= maxCount) {
            return Float.NaN;
        }

        // If we found a finder-pattern-like section, but its size is more than 40% different than
        // the original, assume it's a false positive
        int sum = stateCount[0] + stateCount[1] + stateCount[2] + stateCount[3] + stateCount[4];
        // Rejects totals 40% or more off the original. With 14, a total of 19 gives 25 and passes,
        // while 20 gives 30 >= 28 and fails.
        if (5 * Math.abs(sum - originalStateCountTotal) >= (originalStateCountTotal << 1)) {
            return Float.NaN;
        }

        return isFinderRatio(stateCount) ?
                j - stateCount[4] - stateCount[3] - stateCount[2] / 2.0f : Float.NaN;
    }

    /**
     * Orders candidates by the distance of position from expectedSize, farthest first, because the
     * second argument's distance is compared against the first's.
     */
    public static final class DistanceComparator implements Serializable, Comparator {
        private final float expectedSize;

        public DistanceComparator(float expectedSize, byte ignored) {
            this(expectedSize);
        }

        private DistanceComparator(float expectedSize) {
            this.expectedSize = expectedSize;
        }

        @Override
        public final int compare(Object pc1, Object pc2) {
            PatternCandidate a = (PatternCandidate) pc1;
            float valueA = Math.abs(((PatternCandidate) pc2).position - expectedSize);
            float valueB = Math.abs(a.position - expectedSize);
            return valueA < valueB ? -1 : valueA == valueB ? 0 : 1;
        }
    }

    /**
     * Orders candidates by count, highest first. Among equal counts, the one whose position is
     * closer to expectedSize comes first.
     */
    public static final class CountDistanceComparator implements Serializable, Comparator {
        private final float expectedSize;

        public CountDistanceComparator(float expectedSize, byte ignored) {
            this(expectedSize);
        }

        private CountDistanceComparator(float expectedSize) {
            this.expectedSize = expectedSize;
        }

        @Override
        public final int compare(Object pc1, Object pc2) {
            PatternCandidate a = (PatternCandidate) pc1;
            PatternCandidate b = (PatternCandidate) pc2;
            if (b.count == a.count) {
                float valueA = Math.abs(b.position - expectedSize);
                float valueB = Math.abs(a.position - expectedSize);
                return valueA < valueB ? 1 : (valueA == valueB ? 0 : -1);
            } else {
                return b.count - a.count;
            }
        }
    }
}
