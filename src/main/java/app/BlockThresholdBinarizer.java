/*
 * Turns a luminance image into a black-and-white bit grid by thresholding each 8x8 block against
 * its local neighbourhood. The first call to blackMatrix works in one of two ways. For images at
 * least 40 pixels on each side, it estimates a black point per block, averages the 5x5 block
 * neighbourhood around each block, and sets a bit for every pixel at or below that average.
 * Smaller images take the superclass result instead. Either way the grid is cached, so later calls
 * return it without reading the source again.
 */
package app;

public final class BlockThresholdBinarizer extends HistogramThresholdBinarizer {
    /**
     * Grid built by the first blackMatrix call; null until that call finishes.
     */
    private BitGrid cachedMatrix;

    public BlockThresholdBinarizer(LuminanceData ledSource) {
        super(ledSource);
    }

    @Override
    public final BitGrid blackMatrix() throws CodeNotFoundException {
        int w;
        int h;
        int x;
        int y;
        int offset;
        BitGrid matrix = cachedMatrix;
        if (matrix != null) {
            return matrix;
        }
        LuminanceData ledSourceVar = source;
        w = ledSourceVar.width;
        h = ledSourceVar.height;
        // The 5x5 block window below needs at least five blocks per side, and 40 pixels give
        // exactly five (40 >> 3 = 5).
        if (w >= 40 && h >= 40) {
            byte[] luminances = ledSourceVar.luminances();
            // Block counts round up. For example, w = 45 gives 5 full blocks plus one partial
            // block, so subWidth = 6.
            int subWidth = w >> 3;
            if ((w & 0x07) != 0) {
                subWidth++;
            }
            int subHeight = h >> 3;
            if ((h & 0x07) != 0) {
                subHeight++;
            }
            int[][] blackPoints = new int[subHeight][subWidth];


            for (y = 0; y < subHeight; y++) {
                int yoffset = y << 3;
                // The last block is pulled back so it ends at the image edge and still has 8 full
                // rows. With h = 45, the sixth block starts at row 37 instead of 40 and overlaps
                // the fifth.
                if (yoffset > h - 8) {
                    yoffset = h - 8;
                }
                for (x = 0; x < subWidth; x++) {
                    int xoffset = x << 3;
                    if (xoffset > w - 8) {
                        xoffset = w - 8;
                    }
                    // Index of the block's top-left pixel in the row-major luminance array.
                    offset = yoffset * w + xoffset;
                    int sum = 0;
                    int min = 255;
                    int max = 0;
                    for (int yy = 0; yy < 8; yy++) {
                        for (int xx = 0; xx < 8; xx++) {
                            // Masking reads the signed byte as a value from 0 to 255.
                            int pixel = luminances[offset + xx] & 0xff;
                            sum += pixel;
                            if (pixel < min) {
                                min = pixel;
                            }
                            if (pixel > max) {
                                max = pixel;
                            }
                        }
                        // short-circuit min/max tests once dynamic range is met
                        if (max - min > 24) {
                            // finish the rest of the rows quickly
                            for (yy++, offset += w; yy < 8; yy++, offset += w) {
                                // Once the range exceeds 24, min and max stop updating, and only
                                // the sum is still needed for the average.
                                for (int xx = 0; xx < 8; xx++) {
                                    sum += luminances[offset + xx] & 0xff;
                                }
                            }
                        }
                        // Steps to the next row. After the fast path yy is already 8, so this
                        // extra step is discarded, and offset is recomputed for the next block.
                        offset += w;
                    }
                    // The default estimate is the average of the values in the block.
                    int average = sum >> 6;
                    // A range of 24 or less marks the block as flat. When the fast path ran, max -
                    // min is still above 24, so this branch is skipped.
                    if (max - min <= 24) {
                        // Low variation within the block: use half the min for the block.
                        average = min / 2;
                        // Blocks in the first row or column lack the three earlier neighbours and
                        // keep min / 2. Example: neighbours 80 (above), 90 (left, weighted twice)
                        // and 70 (diagonal) give (80 + 180 + 70) / 4 = 82. A block with min 60
                        // becomes 82, while a block with min 100 keeps 50.
                        if (y > 0 && x > 0) {
                            // Raise it to the neighbours' black point estimate when the min lies below it.
                            int averageNeighborBlackPoint =
                                    (blackPoints[y - 1][x] + (2 * blackPoints[y][x - 1]) + blackPoints[y - 1][x - 1]) / 4;
                            if (min < averageNeighborBlackPoint) {
                                average = averageNeighborBlackPoint;
                            }
                        }
                    }
                    blackPoints[y][x] = average;
                }
            }
            matrix = new BitGrid(w, h);


            for (y = 0; y < subHeight; y++) {
                int yoffset = y << 3;
                if (yoffset > h - 8) {
                    yoffset = h - 8;
                }
                for (x = 0; x < subWidth; x++) {
                    int xoffset = x << 3;
                    if (xoffset > w - 8) {
                        xoffset = w - 8;
                    }

                    // Clamps the window centre to the range 2 to subWidth - 3 so all 25 indices
                    // stay in bounds. With subWidth = 6, x = 0 uses centre 2 and x = 5 uses centre
                    // 3.
                    int left = x > 1 ? x : 2;
                    left = left < subWidth - 2 ? left : subWidth - 3;
                    int top = y > 1 ? y : 2;
                    top = top < subHeight - 2 ? top : subHeight - 3;
                    int sum = 0;
                    for (int z = -2; z <= 2; z++) {
                        int[] blackRow = blackPoints[top + z];
                        sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
                    }
                    // Pixels at or below this mean of 25 black points become set bits.
                    int average = sum / 25;
                    offset = yoffset * w + xoffset;


                    for (int yy = 0; yy < 8; yy++, offset += w) {
                        for (int xx = 0; xx < 8; xx++) {
                            if ((luminances[offset + xx] & 0xff) <= average) {
                                // set the bit at (xoffset + xx, yoffset + yy)
                                int column = xoffset + xx;
                                // Each grid row spans rowSize ints of 32 columns. Column 70 lands
                                // in word 2 at bit 6.
                                int index = (yoffset + yy) * matrix.rowSize + column / 32;
                                int[] bits = matrix.bits;
                                // OR-ing keeps bits already set where edge blocks overlap.
                                bits[index] = 1 << (column & 0x1f) | bits[index];
                            }
                        }
                    }
                }
            }


            cachedMatrix = matrix;
            return cachedMatrix;
        }
        // Images under 40 pixels on a side use the superclass grid, which is cached the same way.
        cachedMatrix = super.blackMatrix();
        return cachedMatrix;
    }

    @Override
    public final ThresholdBinarizer createBinarizer(LuminanceData ledSource) {
        return new BlockThresholdBinarizer(ledSource);
    }
}
