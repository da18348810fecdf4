/*
 * Decodes an image by sampling horizontal rows outward from its middle and passing each row, first
 * as read and then reversed, to the subclass's single-row getDrawableState. When that scan finds
 * nothing, TRY_HARDER is set and the image's source check passes, the scan is rerun on a rotated
 * copy and the result's orientation and points are mapped back. Static helpers measure runs of
 * alternating bits along a row and score them against an expected width pattern.
 */
package o;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

public abstract class LocalCrossResultsMatchingHandler implements Reader {

    @Override
    public void cancel() {
    }

    /**
     * With null hints TRY_HARDER is off, so only the 15-row scan runs and no rotated retry
     * happens.
     */
    @Override
    public setPointerIcon getDrawableState(BinaryBitmap image) throws NotFoundException, setHttpAuthUsernamePassword {
        return cancel(image, null);
    }

    @Override
    public setPointerIcon cancel(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, setHttpAuthUsernamePassword {
        try {
            return setSplashScreenMessageColor(image, hints);
        } catch (NotFoundException exception) {
            // The rotated retry runs only for a not-found failure when TRY_HARDER is present and
            // image.dispatchDisplayHint.getDrawableState.cancel() is true; otherwise the original
            // exception is rethrown.
            if (hints != null && hints.containsKey(DecodeHintType.TRY_HARDER) && image.dispatchDisplayHint.getDrawableState.cancel()) {
                LuminanceSource rotatedSource = image.dispatchDisplayHint.getDrawableState.dispatchDisplayHint();
                BinaryBitmap rotatedImage = new BinaryBitmap(image.dispatchDisplayHint.setSplashScreenMessageColor(rotatedSource));
                setPointerIcon result = setSplashScreenMessageColor(rotatedImage, hints);
                Map<ResultMetadataType, Object> metadata = result.getObbDir;
                int orientation = 270;
                if (metadata != null && metadata.containsKey(ResultMetadataType.ORIENTATION)) {
                    // Adds 270 degrees to an orientation the row decoder already reported, e.g. 90
                    // becomes (90 + 270) % 360 = 0; with none reported it stays 270.
                    orientation = (((Integer) metadata.get(ResultMetadataType.ORIENTATION)) + 270) % 360;
                }
                result.getObbDir(ResultMetadataType.ORIENTATION, orientation);
                ResultPoint[] points = result.setSplashScreenMessageColor;
                if (points != null) {
                    // Each point is mapped back as (height − y − 1, x), with height taken from the
                    // rotated image.
                    int height = rotatedImage.dispatchDisplayHint.getDrawableState.dispatchDisplayHint;
                    for (int i = 0; i < points.length; i++) {
                        points[i] = new ResultPoint((height - points[i].dispatchDisplayHint) - 1.0f, points[i].getObbDir);
                    }
                }
                return result;
            }
            throw exception;
        }
    }

    private setPointerIcon setSplashScreenMessageColor(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException {
        int rowCount;
        int width = image.dispatchDisplayHint.getDrawableState.getDrawableState;
        int height = image.dispatchDisplayHint.getDrawableState.dispatchDisplayHint;
        BitArray row = new BitArray(width);
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        // Height 480 gives a step of 480 >> 5 = 15 and 15 rows, visiting 240, 225, 255, 210…; with
        // TRY_HARDER the step is 480 >> 8 = 1 and every row is tried. The max keeps the step at
        // least 1 for short images.
        int rowStep = Math.max(1, height >> (tryHarder ? 8 : 5));
        if (tryHarder) {
            rowCount = height;
        } else {
            rowCount = 15;
        }
        // Scan rows alternately below and above the middle of the image
        for (int x = 0; x < rowCount; x++) {
            int stepsAway = (x + 1) / 2;
            int offset = (x & 1) == 0 ? stepsAway : -stepsAway;
            int rowNumber = ((rowStep * offset) + (height >> 1));
            // The first row outside the image ends the whole scan instead of being skipped.
            if (rowNumber < 0 || rowNumber >= height) {
                break;
            }
            try {
                // The same BitArray is reused for every row, and a row that cannot be fetched is
                // skipped.
                row = image.dispatchDisplayHint.setSplashScreenMessageColor(rowNumber, row);
            } catch (NotFoundException ignored) {
                continue;
            }
            // Second attempt decodes the reversed row
            for (int attempt = 0; attempt < 2; attempt++) {
                if (attempt == 1) {
                    row.getObbDir();
                    // The copy drops the point callback without touching the caller's map; because
                    // hints is reassigned, the callback stays off for all later rows.
                    if (hints != null && hints.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
                        EnumMap hintsCopy = new EnumMap(DecodeHintType.class);
                        hintsCopy.putAll(hints);
                        hintsCopy.remove(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                        hints = hintsCopy;
                    }
                }
                try {
                    setPointerIcon drawableState = getDrawableState(rowNumber, row, hints);
                    if (attempt == 1) {
                        // A match on the reversed row is tagged 180, and its first two points are
                        // mirrored as x → width − x − 1, e.g. width 640 and x 100 give 539.
                        drawableState.getObbDir(ResultMetadataType.ORIENTATION, 180);
                        ResultPoint[] points = drawableState.setSplashScreenMessageColor;
                        if (points != null) {
                            float flippedX = (width - points[0].getObbDir) - 1.0f;
                            float y = points[0].dispatchDisplayHint;
                            points[0] = new ResultPoint(flippedX, y);
                            float flippedX2 = (width - points[1].getObbDir) - 1.0f;
                            float y2 = points[1].dispatchDisplayHint;
                            points[1] = new ResultPoint(flippedX2, y2);
                        }
                    }
                    return drawableState;
                } catch (ReaderException ignored) {
                }
            }
        }
        throw NotFoundException.setSplashScreenMessageColor();
    }

    /**
     * Fills counters with the widths of consecutive alternating runs beginning at start, scanning
     * up to the row size in row.getDrawableState. For example, bits 1 1 0 0 0 1 reaching the row
     * end with three counters give [2, 3, 1].
     */
    protected static void getObbDir(BitArray row, int start, int[] counters) throws NotFoundException {
        int numCounters = counters.length;
        Arrays.fill(counters, 0, numCounters, 0);
        int end = row.getDrawableState;
        if (start >= end) {
            throw NotFoundException.setSplashScreenMessageColor();
        }
        // 1 while the bit being counted is 0, 0 while it is 1
        int otherColor = ((1 << (start & 0x1f) & row.setSplashScreenMessageColor[start / 32]) != 0 ? 1 : 0) ^ 1;
        int counterPosition = 0;
        for (; start < end; start++) {
            int bit = (1 << (start & 0x1f) & row.setSplashScreenMessageColor[start / 32]) != 0 ? 1 : 0;
            if ((bit ^ otherColor) != 0) {
                counters[counterPosition]++;
            } else {
                if (++counterPosition == numCounters) {
                    break;
                }
                counters[counterPosition] = 1;
                otherColor ^= 1;
            }
        }
        // This passes when every counter was completed, or when the last counter was still growing
        // as the row ended.
        if (counterPosition != numCounters && (counterPosition != numCounters - 1 || start != end)) {
            throw NotFoundException.setSplashScreenMessageColor();
        }
    }

    /**
     * Measures the counters.length runs just before the run containing start. It steps left past
     * counters.length + 1 color changes, then counts forward from the pixel after the last change.
     */
    protected static void dispatchDisplayHint(BitArray row, int start, int[] counters) throws NotFoundException {
        int transitionsLeft = counters.length;
        int currentBit = (1 << (start & 0x1f) & row.setSplashScreenMessageColor[start / 32]) != 0 ? 1 : 0;
        // Walk backwards until as many color changes as counters have been seen
        while (start > 0 && transitionsLeft >= 0) {
            start--;
            if (((1 << (start & 0x1f) & row.setSplashScreenMessageColor[start / 32]) != 0 ? 1 : 0) != currentBit) {
                transitionsLeft--;
                currentBit ^= 1;
            }
        }
        if (transitionsLeft >= 0) {
            throw NotFoundException.setSplashScreenMessageColor();
        }
        getObbDir(row, start + 1, counters);
    }

    /**
     * Returns the total absolute deviation divided by the total width, or infinity to reject. For
     * counters [2, 3, 1], pattern [1, 2, 1] and maxVariance 0.5: unit 1.5, deviations 0.5, 0 and
     * 0.5, none above 0.75, so the result is 1.0 / 6 ≈ 0.167.
     */
    public static float setSplashScreenMessageColor(int[] counters, int[] pattern, float maxVariance) {
        int length = counters.length;
        int total = 0;
        int index = 0;
        int patternLength = 0;
        for (int i = 0; i < length; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        // A row with fewer pixels than pattern units cannot give each unit a full pixel, so it is
        // rejected.
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float totalWidth = total;
        float unitWidth = totalWidth / patternLength;
        float scaledMaxVariance = maxVariance * unitWidth;
        float totalVariance = 0.0f;
        while (index < length) {
            float counter = counters[index];
            float variance = pattern[index] * unitWidth;
            if (counter > variance) {
                variance = counter - variance;
            } else {
                variance -= counter;
            }
            if (variance > scaledMaxVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
            index++;
        }
        return totalVariance / totalWidth;
    }

    /**
     * Decodes a single row at index rowNumber, which is reversed on the second attempt; a
     * ReaderException makes the scan move to the next attempt or row.
     */
    public abstract setPointerIcon getDrawableState(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, setHttpAuthUsernamePassword;
}
