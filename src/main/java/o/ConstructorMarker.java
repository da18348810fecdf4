package o;

/**
 * Marks the synthetic constructors that open a private constructor to generated callers; it is
 * never instantiated and carries nothing.
 */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
