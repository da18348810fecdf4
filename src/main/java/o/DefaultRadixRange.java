package o;

/**
 * The range of radixes that number conversion accepts, built from its bounds.
 */
public final class DefaultRadixRange extends RadixRange {
    public DefaultRadixRange(int min, int max) {
        super(min, max);
    }
}
