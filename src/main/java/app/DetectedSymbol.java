package app;

/**
 * A located 2-D symbol: its sampled bits, whether it is the compact form, how many layers it has
 * and how many of its code words carry data.
 */
public final class DetectedSymbol {
    public final BitGrid bits;
    public final boolean compact;
    public final int dataWords;
    public final int layers;

    public DetectedSymbol(BitGrid bits, boolean compact, int dataWords, int layers) {
        this.bits = bits;
        this.compact = compact;
        this.dataWords = dataWords;
        this.layers = layers;
    }
}
