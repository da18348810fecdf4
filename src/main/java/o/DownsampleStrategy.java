/*
 * Decides how an image of a given input size is scaled for a requested output size. computeScale
 * returns the factor to apply, and getQuality says whether to favour memory or quality. Each
 * nested strategy is a stateless instance created in the static block, and CLAMPED delegates to
 * CONDITIONAL. OPTION registers DEFAULT, which is MAX_RATIO, under a string key.
 */
package o;

public abstract class DownsampleStrategy {
    /**
     * Chooses the exact-ratio branch of CONDITIONAL; the static block sets it to true.
     */
    static final boolean useMinScale;
    public static final DownsampleStrategy CONDITIONAL;
    public static final DownsampleStrategy CLAMPED;
    public static final DownsampleStrategy MAX_RATIO;
    public static final DownsampleStrategy NO_SCALE;
    public static final DownsampleStrategy DEFAULT;
    public static final OptionKey<DownsampleStrategy> OPTION;

    public enum Quality {
        MEMORY, QUALITY
    }

    public abstract float computeScale(int inputWidth, int inputHeight, int outputWidth, int outputHeight);

    public abstract Quality getQuality(int inputWidth, int inputHeight, int outputWidth, int outputHeight);

    static final class PowerOfTwoQuality extends DownsampleStrategy {

        @Override
        public final Quality getQuality(int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
            return Quality.QUALITY;
        }

        @Override
        public final float computeScale(int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
            // Integer division floors each ratio. For example, 1000x600 into 300x300 gives min(3,
            // 2) = 2 and a scale of 1/2. A ratio of 0 means the output is larger than the input,
            // so there is no downscaling. A zero output dimension throws ArithmeticException.
            int minRatio = Math.min(inputHeight / outputHeight, inputWidth / outputWidth);
            if (minRatio == 0) {
                return 1.0f;
            } else {
                return 1.0f / ((float) Integer.highestOneBit(minRatio));
            }
        }
    }

    static final class PowerOfTwoMemory extends DownsampleStrategy {

        @Override
        public final Quality getQuality(int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
            return Quality.MEMORY;
        }

        @Override
        public final float computeScale(int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
            // The larger ratio is rounded up, then up again to a power of two, so both scaled
            // dimensions fit within the output. For example, 1000x600 into 300x300 gives
            // ceil(3.33) = 4 and a scale of 1/4. An exact factor of 5 takes highestOneBit 4,
            // shifted once to 8.
            int exactScaleFactor = (int) Math.ceil(Math.max((float) inputHeight / (float) outputHeight, (float) inputWidth / (float) outputWidth));
            int powerFactor = Math.max(1, Integer.highestOneBit(exactScaleFactor));
            return 1.0f / ((float) (powerFactor << (powerFactor >= exactScaleFactor ? 0 : 1)));
        }
    }

    static final class ConditionalScale extends DownsampleStrategy {

        @Override
        public final Quality getQuality(int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
            return useMinScale  ? Quality.QUALITY : Quality.MEMORY;
        }

        @Override
        public final float computeScale(int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
            if (useMinScale) {
                // The smaller ratio makes the whole image fit inside the output; for example,
                // 1000x600 into 300x300 gives min(0.3, 0.5) = 0.3.
                return Math.min((float) outputWidth / (float) inputWidth, (float) outputHeight / (float) inputHeight);
            } else {
                // Used only when useMinScale is false; it floors the larger ratio to a power of
                // two.
                int sampleFactor = Math.max(inputHeight / outputHeight, inputWidth / outputWidth);
                return sampleFactor == 0 ? 1.0f : 1.0f / ((float) Integer.highestOneBit(sampleFactor));
            }
        }
    }

    static final class ClampedToOne extends DownsampleStrategy {

        @Override
        public final Quality getQuality(int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
            // Returns QUALITY whenever the clamped scale is 1, meaning no scaling happens;
            // otherwise it returns CONDITIONAL's quality.
            return Math.min(1.0f, DownsampleStrategy.CONDITIONAL.computeScale(inputWidth, inputHeight, outputWidth, outputHeight)) == 1.0f ? Quality.QUALITY : DownsampleStrategy.CONDITIONAL.getQuality(inputWidth, inputHeight, outputWidth, outputHeight);
        }

        @Override
        public final float computeScale(int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
            // Caps CONDITIONAL's scale at 1, so images are shrunk but never enlarged; for example,
            // 200x200 into 400x400 gives min(1, 2) = 1.
            return Math.min(1.0f, DownsampleStrategy.CONDITIONAL.computeScale(inputWidth, inputHeight, outputWidth, outputHeight));
        }
    }

    static final class MaxRatio extends DownsampleStrategy {

        @Override
        public final Quality getQuality(int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
            return Quality.QUALITY;
        }

        @Override
        public final float computeScale(int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
            // The larger ratio makes both output dimensions covered, and one side may overflow;
            // for example, 1000x600 into 300x300 gives max(0.3, 0.5) = 0.5.
            return Math.max((float) outputWidth / (float) inputWidth, (float) outputHeight / (float) inputHeight);
        }
    }

    static final class NoScale extends DownsampleStrategy {

        @Override
        public final Quality getQuality(int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
            return Quality.QUALITY;
        }

        @Override
        public final float computeScale(int inputWidth, int inputHeight, int outputWidth, int outputHeight) {
            return 1.0f;
        }
    }

    static {
        new PowerOfTwoQuality();
        new PowerOfTwoMemory();
        CONDITIONAL = new ConditionalScale();
        CLAMPED = new ClampedToOne();
        MAX_RATIO = new MaxRatio();
        NO_SCALE = new NoScale();
        DEFAULT = MAX_RATIO;
        // DEFAULT must already be assigned here, because create receives it as the option's
        // default value.
        OPTION = OptionKey.create("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);
        useMinScale = true;
    }
}
