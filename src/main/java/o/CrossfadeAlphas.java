package o;

/**
 * The alphas of a two-drawable crossfade: at fraction 0 only the first shows, at 1 only the second.
 */
final class CrossfadeAlphas {
    private CrossfadeAlphas() {
    }

    /**
     * Writes the first drawable's alpha to out[0] and the second's to out[1], each from 0 to 1.
     */
    static void compute(float fraction, float[] out) {
        float clamped = Math.max(0.0f, Math.min(1.0f, fraction));
        out[0] = 1.0f - clamped;
        out[1] = clamped;
    }
}
