package app;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.GridSampler;

/**
 * Samples a grid of cells out of an image through a perspective transform; the sampling is
 * ZXing's.
 */
public final class ImageSampler {
    private static final ImageSampler INSTANCE = new ImageSampler();

    private ImageSampler() {
    }

    public static ImageSampler getInstance() {
        return INSTANCE;
    }

    /**
     * Maps the cell-space quadrilateral (p1ToX, p1ToY ... p4ToY) onto the image-space one
     * (p1FromX ... p4FromY) and reads one bit at each cell centre.
     */
    public final BitGrid sample(BitGrid image, int dimensionX, int dimensionY,
            float p1ToX, float p1ToY, float p2ToX, float p2ToY, float p3ToX, float p3ToY, float p4ToX, float p4ToY,
            float p1FromX, float p1FromY, float p2FromX, float p2FromY, float p3FromX, float p3FromY, float p4FromX, float p4FromY)
            throws DetectionException {
        try {
            return BitGrid.of(GridSampler.getInstance().sampleGrid(image.toBitMatrix(), dimensionX, dimensionY,
                    p1ToX, p1ToY, p2ToX, p2ToY, p3ToX, p3ToY, p4ToX, p4ToY,
                    p1FromX, p1FromY, p2FromX, p2FromY, p3FromX, p3FromY, p4FromX, p4FromY));
        } catch (NotFoundException e) {
            throw new DetectionException("sampling left the image");
        }
    }
}
