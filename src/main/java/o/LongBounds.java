package o;

/** A range of longs from start to end, both included. */
public class LongBounds {
    public final long start;
    public final long end;

    public LongBounds(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
