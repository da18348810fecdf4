package o;

/** The closed range start..end. */
public final class LongClosedRange extends LongBounds {
    public LongClosedRange(long start, long end) {
        super(start, end);
    }
}
