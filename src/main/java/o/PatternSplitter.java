/*
 * Locates bar patterns in a binary image and returns them together with the matrix they were found
 * in. decode takes the image's BitMatrix and asks findPatterns for vertex sets; if it gets none,
 * it swaps rows end to end in a copy and searches again. findPatterns walks down the rows, and
 * decodeRow looks for a first pattern and then a second. findEdges follows one pattern down the
 * image, while matchRun and patternError test a single row against a run-width ratio.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PatternSplitter {
    /**
     * Slots in the eight-entry vertex array that receive findEdges' points (top-left, top-right,
     * bottom-left, bottom-right): 0, 4, 1, 5 for the first pattern. PATTERN_ORDER_B puts the
     * second pattern's points in 6, 2, 7, 3.
     */
    private static final int[] PATTERN_ORDER_A = {0, 4, 1, 5};
    private static final int[] PATTERN_ORDER_B = {6, 2, 7, 3};
    /**
     * Relative widths of alternating dark and light runs, dark first: 8 runs totalling 17 units
     * for the first pattern and 9 runs totalling 18 units for the second.
     */
    private static final int[] PATTERN_WIDTHS_A = {8, 1, 1, 1, 1, 1, 1, 3};
    private static final int[] PATTERN_WIDTHS_B = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    public static split decode(BinaryBitmap image, boolean multiple) throws NotFoundException {
        // The matrix is built only once and cached on the image, so later calls reuse it.
        if (image.getObbDir == null) {
            image.getObbDir = image.dispatchDisplayHint.dispatchDisplayHint();
        }
        BitMatrix matrix = image.getObbDir;
        List<ResultPoint[]> patterns = findPatterns(multiple, matrix);
        if (patterns.isEmpty()) {
            // Nothing found: retry on a copy with the rows mirrored top to bottom
            matrix = matrix.dispatchDisplayHint();
            int width = matrix.setSplashScreenMessageColor;
            int height = matrix.cancel;
            BitArray topRow = new BitArray(width);
            BitArray bottomRow = new BitArray(width);
            // Swaps row i with row height-1-i. With height 5, i runs 0..2, pairing rows 0/4 and
            // 1/3, while row 2 is written onto itself.
            for (int i = 0; i < (height + 1) / 2; i++) {
                topRow = matrix.getDrawableState(i, topRow);
                int mirroredRow = height - 1 - i;
                bottomRow = matrix.getDrawableState(mirroredRow, bottomRow);
                topRow.getObbDir();
                bottomRow.getObbDir();
                int[] bottomBits = bottomRow.setSplashScreenMessageColor;
                int[] bits = matrix.dispatchDisplayHint;
                // rowSize is the matrix's per-row word count, so row r starts at r*rowSize in the
                // flat bits array.
                int rowSize = matrix.getDrawableState;
                System.arraycopy(bottomBits, 0, bits, i * rowSize, rowSize);
                int[] topBits = topRow.setSplashScreenMessageColor;
                int[] bits1 = matrix.dispatchDisplayHint;
                int rowSize1 = matrix.getDrawableState;
                System.arraycopy(topBits, 0, bits1, mirroredRow * rowSize1, rowSize1);
            }
            patterns = findPatterns(multiple, matrix);
        }
        // Built from whichever matrix the patterns came from, so the vertex coordinates refer to
        // that matrix.
        return new split(matrix, patterns);
    }

    /**
     * Without multiple it returns after the first hit. With multiple, each hit restarts the search
     * at the hit's vertex 2, or vertex 4. Once a pass over a row finds nothing more, the row jumps
     * to 5 below the lowest bottom vertex found so far and the column resets to 0. The search also
     * ends when a pass finds nothing before any hit, or when the row reaches the matrix height.
     */
    private static List<ResultPoint[]> findPatterns(boolean multiple, BitMatrix matrix) {
        List<ResultPoint[]> list = new ArrayList<>();
        int row = 0;
        while (true) {
            int column = 0;
            boolean foundInRow = false;
            while (true) {
                if (row < matrix.cancel) {
                    ResultPoint[] vertices = decodeRow(matrix, row, column);
                    if (vertices[0] == null && vertices[3] == null) {
                        if (foundInRow) {
                            for (ResultPoint[] found : list) {
                                ResultPoint point = found[1];
                                if (point != null) {
                                    row = (int) Math.max(row, point.dispatchDisplayHint);
                                }
                                ResultPoint point1 = found[3];
                                if (point1 != null) {
                                    row = Math.max(row, (int) point1.dispatchDisplayHint);
                                }
                            }
                            row += 5;
                            break;
                        }
                    } else {
                        list.add(vertices);
                        if (multiple) {
                            ResultPoint point = vertices[2];
                            float y;
                            if (point != null) {
                                // A hit has all four vertices of the first pattern or of the
                                // second. If vertex 2 is null, the hit came from the first
                                // pattern, so vertex 4 is set.
                                column = (int) point.getObbDir;
                                y = vertices[2].dispatchDisplayHint;
                            } else {
                                column = (int) vertices[4].getObbDir;
                                y = vertices[4].dispatchDisplayHint;
                            }
                            row = (int) y;
                            foundInRow = true;
                            continue;
                        }
                    }
                }
                return list;
            }
        }
    }

    /**
     * Returns eight slots, and any pattern not found leaves its four slots null. When the first
     * pattern has a top-right vertex, the second search starts at that row and column, so its row
     * scan begins where the first pattern ends.
     */
    private static ResultPoint[] decodeRow(BitMatrix matrix, int startRow, int startColumn) {
        int height = matrix.cancel;
        int width = matrix.setSplashScreenMessageColor;
        ResultPoint[] result = new ResultPoint[8];
        ResultPoint[] startEdges = findEdges(matrix, height, width, startRow, startColumn, PATTERN_WIDTHS_A);
        int[] orderA = PATTERN_ORDER_A;
        for (int i = 0; i < orderA.length; i++) {
            result[orderA[i]] = startEdges[i];
        }
        ResultPoint corner = result[4];
        if (corner != null) {
            startColumn = (int) corner.getObbDir;
            startRow = (int) result[4].dispatchDisplayHint;
        }
        ResultPoint[] stopEdges = findEdges(matrix, height, width, startRow, startColumn, PATTERN_WIDTHS_B);
        int[] orderB = PATTERN_ORDER_B;
        for (int i = 0; i < orderB.length; i++) {
            result[orderB[i]] = stopEdges[i];
        }
        return result;
    }

    /**
     * Scans every 5th row from startRow until a row matches, then climbs one row at a time while
     * the run still matches to find the top, then follows the run down. The result is top-left,
     * top-right, bottom-left, bottom-right, or all null.
     */
    private static ResultPoint[] findEdges(BitMatrix matrix, int height, int width, int startRow, int startColumn, int[] pattern) {
        ResultPoint[] result = new ResultPoint[4];
        int[] counters = new int[pattern.length];
        boolean found;
        while (true) {
            if (startRow >= height) {
                found = false;
                break;
            }
            int[] location = matchRun(matrix, startColumn, startRow, width, false, pattern, counters);
            if (location != null) {
                // Walk upwards while the pattern is still present
                while (startRow > 0) {
                    int[] previous = matchRun(matrix, startColumn, startRow - 1, width, false, pattern, counters);
                    if (previous == null) {
                        break;
                    }
                    location = previous;
                    startRow--;
                }
                float rowPosition = startRow;
                result[0] = new ResultPoint(location[0], rowPosition);
                result[1] = new ResultPoint(location[1], rowPosition);
                found = true;
                break;
            }
            startRow += 5;
        }
        // When no row matched, startRow is at least height here, so the span check below empties
        // the result.
        int stopRow = startRow + 1;
        if (found) {
            int[] previousLocation = {(int) result[0].getObbDir, (int) result[1].getObbDir};
            int skippedRows = 0;
            for (; stopRow < height; stopRow++) {
                int[] location = matchRun(matrix, previousLocation[0], stopRow, width, false, pattern, counters);
                // A row continues the pattern only if both its start and end columns moved fewer
                // than 5 pixels from the last accepted row; a row that drifts more counts as a
                // miss.
                if (location != null && Math.abs(previousLocation[0] - location[0]) < 5 && Math.abs(previousLocation[1] - location[1]) < 5) {
                    previousLocation = location;
                    skippedRows = 0;
                } else {
                    // Up to 26 misses in a row are tolerated, and the 27th ends the walk.
                    if (skippedRows > 25) {
                        break;
                    }
                    skippedRows++;
                }
            }
            // Backs up to the last accepted row. Example: last match at 40, misses on rows 41..66
            // make skippedRows 26, the miss at 67 breaks, and 67 - 27 = 40. Running into height
            // works the same way.
            stopRow -= skippedRows + 1;
            float rowPosition = stopRow;
            result[2] = new ResultPoint(previousLocation[0], rowPosition);
            result[3] = new ResultPoint(previousLocation[1], rowPosition);
        }
        // Too short to be a real pattern
        if (stopRow - startRow < 10) {
            for (int i = 0; i < 4; i++) {
                result[i] = null;
            }
        }
        return result;
    }

    /**
     * Returns {first column, end column} of pattern.length alternating segments, dark first, whose
     * widths fit pattern, or null. counters is scratch space shared by the caller and zeroed here.
     */
    private static int[] matchRun(BitMatrix matrix, int column, int row, int width, boolean isWhite, int[] pattern,
            int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);
        int pixelDrift = 0;
        // Step back over at most three set pixels to the left
        for (; matrix.cancel(column, row) && column > 0 && pixelDrift < 3; column--, pixelDrift++) {}
        int patternLength = pattern.length;
        int counterPosition = 0;
        int patternStart = column;
        for (; column < width; column++) {
            // XOR with isWhite makes a pixel count toward the current segment when it has the
            // colour that segment expects.
            if (matrix.cancel(column, row) ^ isWhite) {
                counters[counterPosition]++;
            } else {
                int lastPosition = patternLength - 1;
                if (counterPosition == lastPosition) {
                    if (patternError(counters, pattern) < 0.42F) {
                        // The end column is the first pixel of the following segment.
                        return new int[]{patternStart, column};
                    }
                    // On a poor fit the window slides two segments, dropping one dark and one
                    // light run, so counters[0] stays on a dark run and patternStart moves past
                    // both.
                    patternStart += counters[0] + counters[1];
                    int shiftLength = patternLength - 2;
                    System.arraycopy(counters, 2, counters, 0, shiftLength);
                    counters[shiftLength] = 0;
                    counters[lastPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite ^= true;
            }
        }
        // A run that reaches the row's right edge is tested too, and then ends at the last column.
        if (counterPosition == patternLength - 1 && patternError(counters, pattern) < 0.42F) {
            return new int[]{patternStart, column - 1};
        }
        return null;
    }

    /**
     * Mean absolute deviation per pixel between the measured runs and the pattern scaled to their
     * total width; infinity means rejected. Example with the 17-unit pattern: counters
     * 17,2,2,2,2,2,2,5 total 34, so the unit is 2, the deviations are 1 and 1, and the error is
     * 2/34 ≈ 0.06, under matchRun's 0.42 limit.
     */
    private static float patternError(int[] counters, int[] pattern) {
        int length = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < length; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        // With fewer pixels than units, a unit cannot span even one whole pixel.
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float totalWidth = total;
        float unitWidth = totalWidth / patternLength;
        float totalVariance = 0.0F;
        for (int i = 0; i < length; i++) {
            int counter = counters[i];
            float scaledPattern = pattern[i] * unitWidth;
            float counterWidth = counter;
            float variance;
            if (counterWidth > scaledPattern) {
                variance = counterWidth - scaledPattern;
            } else {
                variance = scaledPattern - counterWidth;
            }
            // A single run off by more than 0.8 of a unit rejects the match whatever the average.
            if (variance > 0.8F * unitWidth) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / totalWidth;
    }
}
