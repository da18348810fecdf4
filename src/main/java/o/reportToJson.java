package o;

/**
 * The ints from a start to an inclusive end, counting up by one; empty when the end is below the
 * start.
 */
public final class reportToJson extends IntProgression {
    /** The range companion, which holds the empty range. */
    public static final Companion getDrawableState = new Companion();

    public reportToJson(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    /**
     * Holds the shared empty range.
     */
    public static final class Companion {
        public final reportToJson empty = new reportToJson(1, 0);

        Companion() {
        }
    }
}
