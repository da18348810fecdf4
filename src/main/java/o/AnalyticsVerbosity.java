/*
 * Maps the eight measured element widths of one 17-module symbol to a value from the table
 * setCounterTextAppearance.getObbDir. getDrawableState first resamples the widths to whole modules
 * and looks up the resulting bit pattern. If that lookup fails, it falls back to the nearest row
 * of cancel, the per-symbol width ratios built once in the static block.
 */
package o;

import java.lang.reflect.Array;

final class AnalyticsVerbosity {
    private static final float[][] cancel;

    // Precompute the normalized element widths of every known symbol.
    static {
        int[] dimensions = {setCounterTextAppearance.getObbDir.length, 8};
        cancel = (float[][]) Array.newInstance(float.class, dimensions);
        for (int i = 0; i < setCounterTextAppearance.getObbDir.length; i++) {
            int symbol = setCounterTextAppearance.getObbDir[i];
            int currentBit = symbol & 1;
            for (int j = 0; j < 8; j++) {
                float size = 0.0f;
                int bit;
                while (true) {
                    bit = symbol & 1;
                    if (bit != currentBit) {
                        break;
                    }
                    size++;
                    symbol >>= 1;
                }
                // Runs are read from the low bit up, so the first run found is the last element
                // and is stored at index 7. A run of 2 modules becomes 2/17, about 0.118.
                cancel[i][7 - j] = size / 17.0f;
                currentBit = bit;
            }
        }
    }

    static int getDrawableState(int[] counters) {
        int sum = 0;
        for (int counter : counters) {
            sum += counter;
        }
        float fsum = sum;
        int rowNumber = 0;
        int value = 0;
        int[] pattern = new int[8];

        // divide data bar into 17 segments
        for (int i = 0; i < 17; i++) {
            int next = counters[rowNumber] + value;
            // The threshold is the centre of module i. With widths summing to 17 it is i + 0.5, so
            // widths that are already whole modules come back unchanged.
            if (next <= (fsum / 34f) + (i * fsum / 17f)) {
                rowNumber++;
                value = next;
            }
            pattern[rowNumber]++;
        }
        long bits = 0;
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < pattern[i]; j++) {
                bits = (bits << 1) | (i % 2 == 0 ? 1 : 0);
            }
        }
        int value2 = (int) bits;
        if (setCounterTextAppearance.dispatchDisplayHint((int) bits) == -1) {
            value2 = -1;
        }
        if (value2 != -1) {
            return value2;
        }
        float[] normalized = new float[8];
        for (int i = 0; i < 8; i++) {
            normalized[i] = (float) counters[i] / sum;
        }

        // fall back to the closest known symbol by squared error
        float bestMatchError = Float.MAX_VALUE;
        int bestMatch = -1;
        for (int i = 0; i < AnalyticsVerbosity.cancel.length; i++) {
            float[] ratios = AnalyticsVerbosity.cancel[i];
            float error = 0.0f;
            // The loop stops once the partial error reaches the best so far, because that symbol
            // can no longer win.
            for (int j = 0; j < 8 && error < bestMatchError; j++) {
                float diff = ratios[j] - normalized[j];
                error += diff * diff;
            }
            if (error < bestMatchError) {
                bestMatch = setCounterTextAppearance.getObbDir[i];
                bestMatchError = error;
            }
        }

        return bestMatch;
    }
}
