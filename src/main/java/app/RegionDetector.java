package app;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.detector.WhiteRectangleDetector;

/**
 * Finds the white rectangle around a code in a BitGrid; the search is ZXing's.
 */
public final class RegionDetector {
    private final WhiteRectangleDetector detector;

    public RegionDetector(BitGrid image) throws DetectionException {
        try {
            this.detector = new WhiteRectangleDetector(image.toBitMatrix());
        } catch (NotFoundException e) {
            throw new DetectionException("image too small to hold a code");
        }
    }
}
