package o;

import java.util.List;

/**
 * What the PDF417 detector found: the (possibly mirrored) bit matrix and, for each symbol, the
 * vertices of its start and stop patterns.
 */
public final class split {
    public final BitMatrix bits;
    public final List<ResultPoint[]> points;

    public split(BitMatrix bits, List<ResultPoint[]> points) {
        this.bits = bits;
        this.points = points;
    }
}
