/*
 * Reduces an array of pixels to at most maxColors representative colors by median cut. The
 * constructor quantizes every pixel to 15-bit RGB, overwriting the caller's array, and counts each
 * color in a histogram. It then drops colors that the filters reject. If few enough colors remain,
 * each becomes a swatch. Otherwise the box with the largest volume is split at its population
 * median along its widest channel, again and again. ColorBox reads the shared colorIndices and
 * histogram arrays. The result is left in swatches.
 */
package o;

import android.graphics.Color;
import android.util.TimingLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

final class CrashlyticsReportSessionEvent {
    /**
     * Sorts by descending volume, so poll() returns the largest box. For volumes 8 and 27,
     * compare(8-box, 27-box) returns 19, which puts the 27-box first.
     */
    private static final Comparator<ColorBox> VOLUME_COMPARATOR = new Comparator() {
        @Override
        public final int compare(Object left, Object right) {
            ColorBox first = (ColorBox) left;
            return ((ColorBox) right).volume() - first.volume();
        }
    };
    /**
     * A scratch buffer refilled for each histogram color before isExcluded tests it, so no array
     * is allocated per color.
     */
    private final float[] lab = new float[3];
    final TimingLogger timingLogger = null;
    final Palette.getObbDir[] excluders;
    final int[] histogram;
    final int[] colorIndices;
    final List<Palette.dispatchDisplayHint> swatches;

    CrashlyticsReportSessionEvent(int[] pixels, int maxColors, Palette.getObbDir[] filters) {
        int index = 0;
        this.excluders = filters;
        // 32768 = 2^15, one slot for each color with 5 bits per channel.
        this.histogram = new int[32768];
        int pixelIndex = 0;
        // Reduce every pixel to 5 bits per channel and count each resulting color
        while (pixelIndex < pixels.length) {
            int pixel = pixels[pixelIndex];
            // For example, pixel (203, 100, 50) becomes (25, 12, 6), which is 25<<10 | 12<<5 | 6 =
            // 25990. Dropping the low 3 bits merges nearby shades into one slot.
            int red = (Color.red(pixel) >> 3) & 31;
            int green = (Color.green(pixel) >> 3) & 31;
            int blue = (Color.blue(pixel) >> 3) & 31;
            int quantized = (red << 10) | (green << 5) | blue;
            pixels[pixelIndex] = quantized;
            this.histogram[quantized] = this.histogram[quantized] + 1;
            pixelIndex++;
        }
        int distinctColors = 0;
        for (int color = 0; color < 32768; color++) {
            if (this.histogram[color] > 0) {
                // Each color in use is scaled back to 8 bits (25<<3 = 200) and tested. An excluded
                // color's count is set to zero, so every later pass skips it.
                setDynamicLinkDomain.setSplashScreenMessageColor(Color.rgb(((color >> 10) & 31) << 3, ((color >> 5) & 31) << 3, ((color >> 0) & 31) << 3), this.lab);
                if (isExcluded(this.lab)) {
                    this.histogram[color] = 0;
                }
            }
            if (this.histogram[color] > 0) {
                distinctColors++;
            }
        }
        // colorIndices lists the surviving colors in ascending 15-bit order. ColorBox ranges index
        // into this array.
        this.colorIndices = new int[distinctColors];
        int next = 0;
        for (int color = 0; color < 32768; color++) {
            if (this.histogram[color] > 0) {
                this.colorIndices[next] = color;
                next++;
            }
        }
        // Median cut runs only when more distinct colors survive than were asked for. Otherwise
        // each color becomes its own swatch below.
        if (distinctColors > maxColors) {
            PriorityQueue<ColorBox> priorityQueue = new PriorityQueue<>(maxColors, VOLUME_COMPARATOR);
            priorityQueue.offer(new ColorBox(0, this.colorIndices.length - 1));
            // Keep splitting the largest box until enough boxes exist
            while (priorityQueue.size() < maxColors) {
                ColorBox box = (ColorBox) priorityQueue.poll();
                // A box holding one color has volume 1, the smallest possible. So when the largest
                // box has one color, no box can be split further.
                if (box == null || box.upperIndex + 1 <= box.lowerIndex + 1) {
                    break;
                }
                if (box.upperIndex + 1 <= box.lowerIndex + 1) {
                    throw new IllegalStateException("Can not split a box with only 1 color");
                }
                int redRange = box.maxR - box.minR;
                int greenRange = box.maxG - box.minG;
                int blueRange = box.maxB - box.minB;
                // Picks the channel with the widest range, with ties going to red and then green.
                // For ranges r=10, g=20, b=5, green wins (-2). Red (-3) needs no bit swap, because
                // red already holds the top bits.
                int dimension = (redRange < greenRange || redRange < blueRange) ? (greenRange < redRange || greenRange < blueRange) ? -1 : -2 : -3;
                int[] indices = this.colorIndices;
                int[] counts = this.histogram;
                // The chosen channel is moved into the top bits so that a plain int sort orders
                // the box by it. The second call puts the layout back.
                swapColorChannels(indices, dimension, box.lowerIndex, box.upperIndex);
                Arrays.sort(indices, box.lowerIndex, box.upperIndex + 1);
                swapColorChannels(indices, dimension, box.lowerIndex, box.upperIndex);
                int half = box.count / 2;
                int split = box.lowerIndex;
                int sum = 0;
                // Split where the running population reaches half of the box
                while (true) {
                    // The search falls back to lowerIndex if the running sum never reaches half.
                    if (split > box.upperIndex) {
                        split = box.lowerIndex;
                        break;
                    }
                    sum += counts[indices[split]];
                    if (sum >= half) {
                        // The split lands at the first color where the running count reaches half
                        // the box, capped at upperIndex-1 so the upper box keeps at least one
                        // color. With counts 5,1,1,1 the half is 4, so the split falls after the
                        // first color.
                        split = Math.min(box.upperIndex - 1, split);
                        break;
                    }
                    split++;
                }
                ColorBox upperBox = new ColorBox(split + 1, box.upperIndex);
                // The old box is shrunk and refitted before it is offered again, because the queue
                // orders a box by its volume when it is inserted.
                box.upperIndex = split;
                box.fit();
                priorityQueue.offer(upperBox);
                priorityQueue.offer(box);
            }
            ArrayList<Palette.dispatchDisplayHint> arrayList = new ArrayList<>(priorityQueue.size());
            // Each box becomes one swatch: the population-weighted mean of its channels, scaled
            // back by <<3. Reds of 10 (count 3) and 20 (count 1) give 50/4 = 12.5, which rounds to
            // 13, or 104.
            for (ColorBox colorBox : priorityQueue) {
                int[] boxIndices = this.colorIndices;
                int[] boxCounts = this.histogram;
                int population = 0;
                int greenSum = 0;
                int redSum = 0;
                int blueSum = 0;
                for (int position = colorBox.lowerIndex; position <= colorBox.upperIndex; position++) {
                    int color = boxIndices[position];
                    int count = boxCounts[color];
                    population += count;
                    redSum += count * ((color >> 10) & 31);
                    greenSum += count * ((color >> 5) & 31);
                    blueSum += count * ((color >> 0) & 31);
                }
                float total = population;
                Palette.dispatchDisplayHint swatch = new Palette.dispatchDisplayHint(Color.rgb(Math.round(redSum / total) << 3, Math.round(greenSum / total) << 3, Math.round(blueSum / total) << 3), population);
                int swatchPopulation = swatch.getDrawableState;
                // The averaged color is tested again, because a mean of allowed colors can itself
                // be rejected by a filter.
                if (!isExcluded(swatch.getObbDir())) {
                    arrayList.add(swatch);
                }
            }
            this.swatches = arrayList;
            return;
        }
        this.swatches = new ArrayList<>();
        while (index < distinctColors) {
            int color = this.colorIndices[index];
            // Each color keeps its own histogram count as its population.
            this.swatches.add(new Palette.dispatchDisplayHint(Color.rgb(((color >> 10) & 31) << 3, ((color >> 5) & 31) << 3, ((color >> 0) & 31) << 3), this.histogram[color]));
            index++;
        }
    }

    // Moves the chosen channel into the most significant bits so sorting orders by it;
    // a second call restores the original layout.
    private static void swapColorChannels(int[] colors, int dimension, int lower, int upper) {
        // Case -2 swaps the red and green fields and case -1 swaps the red and blue fields. Each
        // swap undoes itself, so a second call restores the original layout.
        switch (dimension) {
            case -2:
                while (lower <= upper) {
                    int value = colors[lower];
                    colors[lower] = (value & 31) | (((value >> 5) & 31) << 10) | (((value >> 10) & 31) << 5);
                    lower++;
                }
                return;
            case -1:
                while (lower <= upper) {
                    int value = colors[lower];
                    colors[lower] = ((value >> 10) & 31) | ((value & 31) << 10) | (((value >> 5) & 31) << 5);
                    lower++;
                }
                return;
            default:
                return;
        }
    }

    /**
     * A color is excluded as soon as any filter returns false for it. A null or empty filter array
     * excludes nothing.
     */
    private boolean isExcluded(float[] components) {
        if (this.excluders == null || this.excluders.length <= 0) {
            return false;
        }
        for (Palette.getObbDir filter : this.excluders) {
            if (!filter.getObbDir(components)) {
                return true;
            }
        }
        return false;
    }

    /**
     * These read the 15-bit layout: red in bits 10-14, green in bits 5-9, blue in bits 0-4.
     */
    static int blue(int i) {
        return (i >> 0) & 31;
    }

    static int red(int i) {
        return (i >> 10) & 31;
    }

    static int green(int i) {
        return (i >> 5) & 31;
    }

    /**
     * Covers the inclusive range lowerIndex..upperIndex of colorIndices. The bounds and count are
     * valid only after fit().
     */
    final class ColorBox {
        int maxB;
        int minG;
        int maxG;
        int minB;
        int maxR;
        int minR;
        int count;
        int lowerIndex;
        int upperIndex;

        ColorBox(int lower, int upper) {
            this.lowerIndex = lower;
            this.upperIndex = upper;
            fit();
        }

        /**
         * The +1 makes a channel with a single value count as width 1, so a box with one color has
         * volume 1 rather than 0.
         */
        final int volume() {
            return (this.maxR - this.minR + 1) * (this.maxG - this.minG + 1) * ((this.maxB - this.minB) + 1);
        }

        // Recomputes the channel bounds and population of the colors in this box
        final void fit() {
            // If lowerIndex exceeds upperIndex, the bounds keep their MAX/MIN starting values and
            // count stays 0.
            int[] indices = CrashlyticsReportSessionEvent.this.colorIndices;
            int[] counts = CrashlyticsReportSessionEvent.this.histogram;
            int start = this.lowerIndex;
            int minRed = Integer.MAX_VALUE;
            int minGreen = Integer.MAX_VALUE;
            int minBlue = Integer.MAX_VALUE;
            int maxBlue = Integer.MIN_VALUE;
            int maxGreen = Integer.MIN_VALUE;
            int maxRed = Integer.MIN_VALUE;
            int total = 0;
            int position = start;
            while (position <= this.upperIndex) {
                int color = indices[position];
                total += counts[color];
                int red = CrashlyticsReportSessionEvent.red(color);
                int green = CrashlyticsReportSessionEvent.green(color);
                int blue = CrashlyticsReportSessionEvent.blue(color);
                if (red > maxRed) {
                    maxRed = red;
                }
                if (red < minRed) {
                    minRed = red;
                }
                if (green > maxGreen) {
                    maxGreen = green;
                }
                if (green < minGreen) {
                    minGreen = green;
                }
                if (blue > maxBlue) {
                    maxBlue = blue;
                }
                position++;
                if (blue < minBlue) {
                    minBlue = blue;
                }
            }
            this.minR = minRed;
            this.maxR = maxRed;
            this.minG = minGreen;
            this.maxG = maxGreen;
            this.minB = minBlue;
            this.maxB = maxBlue;
            this.count = total;
        }
    }
}
