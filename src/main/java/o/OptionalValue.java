package o;

/**
 * A value that may be present or absent.
 */
abstract class OptionalValue {
    OptionalValue() {
    }

    /** Whether a value is held. */
    public abstract boolean isPresent();

    /** The held value. */
    public abstract Object get();
}
