/*
 * Samples a bit grid through a perspective transform. The centre of each result cell is mapped
 * into the source mask, and the bit found there is copied. The eight-point overload builds the
 * transform from two quadrilaterals and delegates to the other overload. For each row, points are
 * transformed, leading and trailing points lying up to one pixel outside the mask are clamped onto
 * its edge, and then the mask is read. Points further out raise CodeNotFoundException.
 */
package o;

import app.BitGrid;
import app.CodeNotFoundException;

public final class PerspectiveGridSampler extends GridSampler {

    public PerspectiveGridSampler() {
    }

    @Override
    public final BitGrid sampleGrid(
            BitGrid mask, int sampleDim, int resultDim,
            float x1, float y1, float x2, float y2,
            float x3, float y3, float x4, float y4,
            float x5, float y5, float x6, float y6,
            float x7, float y7, float x8, float y8
    ) throws CodeNotFoundException {
        // The eight points are passed to quadrilateralToQuadrilateral in their given order, as two
        // groups of four.
        return sampleGrid(mask, sampleDim, resultDim, PerspectiveTransform.quadrilateralToQuadrilateral(
                x1, y1, x2, y2,
                x3, y3, x4, y4,
                x5, y5, x6, y6,
                x7, y7, x8, y8
        ));
    }

    @Override
    public final BitGrid sampleGrid(
            BitGrid mask, int sampleDim, int resultDim,
            PerspectiveTransform m
    ) throws CodeNotFoundException {
        // Non-positive dimensions are reported as CodeNotFoundException rather than as an illegal
        // argument.
        if (sampleDim <= 0 || resultDim <= 0) {
            throw CodeNotFoundException.getInstance();
        }
        final BitGrid result = new BitGrid(sampleDim, resultDim);
        // Two floats are held per column, interleaved as x then y.
        final int pairDim = sampleDim << 1;
        final float[] pixelPairs = new float[pairDim];
        for (int y = 0; y < resultDim; y++) {
            final float fy = (float) y;
            for (int i = 0; i < pairDim; i += 2) {
                //pixel center
                pixelPairs[i] = (float) (i / 2) + 0.5f;
                pixelPairs[i + 1] = fy + 0.5f;
            }
            float fr0x = m.a11;
            float fr0y = m.a12;
            float fr0z = m.a13;
            float fr1x = m.a21;
            float fr1y = m.a22;
            float fr1z = m.a23;
            float fr2x = m.a31;
            float fr2y = m.a32;
            float fr2z = m.a33;
            for (int i = 0; i < pairDim; i += 2) {
                float x = pixelPairs[i];
                float y2 = pixelPairs[i + 1];
                // Projective mapping divides by fz. If fz is zero the result is infinite or NaN;
                // the int cast turns infinity into Integer.MAX_VALUE, which fails the range check,
                // and turns NaN into 0.
                float fz = fr0z * x + fr1z * y2 + fr2z;
                pixelPairs[i] = (fr0x * x + fr1x * y2 + fr2x) / fz;
                pixelPairs[i + 1] = (x * fr0y + y2 * fr1y + fr2y) / fz;
            }
            // Bounds are the width and height themselves, not width minus 1. A point that
            // truncates to exactly -1 or to the size is tolerated and moved onto the border.
            int lastX = mask.width;
            int lastY = mask.height;
            boolean cleanStart = true;
            // Scans from the left only while points needed clamping and stops at the first point
            // where neither coordinate was adjusted. Because the int cast truncates toward zero, x
            // = -0.7 already gives 0. With width 100, x = 100.3 gives 100, which becomes 99.
            for (int i = 0; i < pairDim && cleanStart; i += 2) {
                int mx = (int) pixelPairs[i];
                int my = (int) pixelPairs[i + 1];
                if (mx < -1 || mx > lastX || my < -1 || my > lastY) {
                    throw CodeNotFoundException.getInstance();
                } else {
                    if (mx == -1) {
                        pixelPairs[i] = 0.0f;
                        cleanStart = true;
                    } else if (mx == lastX) {
                        pixelPairs[i] = (float) (lastX - 1);
                        cleanStart = true;
                    } else {
                        cleanStart = false;
                    }
                    if (my == -1) {
                        pixelPairs[i + 1] = 0.0f;
                        cleanStart = true;
                    } else if (my == lastY) {
                        pixelPairs[i + 1] = (float) (lastY - 1);
                        cleanStart = true;
                    }
                }
            }

            boolean cleanEnd = true;
            // Same scan from the right end, so both ends of the row are checked and clamped.
            // Interior points are not range-checked here.
            for (int i = pairDim - 2; i >= 0 && cleanEnd; i -= 2) {
                int mx = (int) pixelPairs[i];
                int my = (int) pixelPairs[i + 1];
                if (mx < -1 || mx > lastX || my < -1 || my > lastY) {
                    throw CodeNotFoundException.getInstance();
                } else {
                    if (mx == -1) {
                        pixelPairs[i] = 0.0f;
                        cleanEnd = true;
                    } else if (mx == lastX) {
                        pixelPairs[i] = (float) (lastX - 1);
                        cleanEnd = true;
                    } else {
                        cleanEnd = false;
                    }
                    if (my == -1) {
                        pixelPairs[i + 1] = 0.0f;
                        cleanEnd = true;
                    } else if (my == lastY) {
                        pixelPairs[i + 1] = (float) (lastY - 1);
                        cleanEnd = true;
                    }
                }
            }
            // If reading an unclamped point throws ArrayIndexOutOfBoundsException, the catch below
            // turns it into CodeNotFoundException.
            for (int i = 0; i < pairDim; i += 2) {
                try {
                    if (mask.get((int) pixelPairs[i], (int) pixelPairs[i + 1])) {
                        // set bit (i / 2, y) in the result
                        int bitX = i / 2;
                        // Bits are packed 32 per word, with rowSize words per row. For example,
                        // bitX 37 in row 2 with rowSize 2 gives word 5, bit 37 & 31 = 5.
                        int offset = result.rowSize * y + bitX / 32;
                        result.bits[offset] |= 1 << (bitX & 0x1f);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw CodeNotFoundException.getInstance();
                }
            }
        }
        return result;
    }
}
