/*
 * Binarizes LuminanceData by wrapping it as a ZXing LuminanceSource, passing it to
 * GlobalHistogramBinarizer and turning the resulting BitMatrix into a BitGrid. ZXing's
 * NotFoundException is rethrown as the shared CodeNotFoundException instance.
 */
package app;

import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.GlobalHistogramBinarizer;

/**
 * One black point for the whole image, taken from its luminance histogram; the thresholding is
 * ZXing's.
 */
public class HistogramThresholdBinarizer extends ThresholdBinarizer {
    public HistogramThresholdBinarizer(LuminanceData source) {
        super(source);
    }

    @Override
    public BitGrid blackMatrix() throws CodeNotFoundException {
        try {
            return BitGrid.of(new GlobalHistogramBinarizer(new Luminances(source)).getBlackMatrix());
        } catch (NotFoundException e) {
            throw CodeNotFoundException.getInstance();
        }
    }

    @Override
    public ThresholdBinarizer createBinarizer(LuminanceData source) {
        return new HistogramThresholdBinarizer(source);
    }

    /** LuminanceData read as ZXing's LuminanceSource. */
    private static final class Luminances extends LuminanceSource {
        private final LuminanceData data;

        Luminances(LuminanceData data) {
            super(data.width, data.height);
            this.data = data;
        }

        @Override
        public byte[] getRow(int y, byte[] row) {
            // A missing or too-short row buffer is replaced; a longer one is reused, with only its
            // first width bytes overwritten.
            if (row == null || row.length < data.width) {
                row = new byte[data.width];
            }
            // Row y starts at y * width in the row-major array; with width 640, row 2 is bytes
            // 1280 to 1919.
            System.arraycopy(data.luminances(), y * data.width, row, 0, data.width);
            return row;
        }

        @Override
        public byte[] getMatrix() {
            return data.luminances();
        }
    }
}
