package o;

/**
 * Marker type of a generated builder's package-visible constructor; it is never created, and the
 * constructor is called with null.
 */
public final class Builder {
    private Builder() {
    }
}
