package o;

/**
 * Makes the segment that follows a given one: invoke(id, previous segment).
 */
public interface SegmentFactory<A, B, R> {
    R invoke(A id, B previous);
}
