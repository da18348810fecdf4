package o;

/**
 * Base of the readers of encoded input, such as TopicsStore over a byte array.
 */
public abstract class StreamBase {
    /** How deeply nested messages may be read. */
    public static final int defaultLimit = 100;

    /**
     * The marker argument is ignored; subclasses pass null.
     */
    StreamBase(DurationConfig marker) {
    }
}
