/*
 * The present case of an optional value. It always reports itself present and compares, hashes and
 * prints by its non-null reference.
 */
package o;

import javax.annotation.CheckForNull;

final class PresentValue extends OptionalValue {
    private final Object reference;

    public final boolean isPresent() {
        return true;
    }

    public final boolean equals(@CheckForNull Object object) {
        if (object instanceof PresentValue) {
            PresentValue optional = (PresentValue) object;
            return this.reference.equals(optional.reference);
        }
        return false;
    }

    public final int hashCode() {
        // Values that are equal hash equally here, because the hash comes only from the
        // reference's own hash plus a fixed offset.
        return this.reference.hashCode() + 1502476572;
    }

    public final String toString() {
        return "Optional.of(" + this.reference.toString() + ")";
    }

    public final Object get() {
        return this.reference;
    }

    PresentValue(Object reference) {
        this.reference = reference;
    }
}
