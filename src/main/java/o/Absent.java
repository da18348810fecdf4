/*
 * Singleton for an empty optional: presence checks report false, and retrieval throws
 * IllegalStateException. Equality is by identity, which works because the private constructor
 * leaves INSTANCE as the only object.
 */
package o;

import javax.annotation.CheckForNull;

final class Absent extends OptionalValue {
    static final Absent INSTANCE = new Absent();

    public final boolean equals(@CheckForNull Object obj) {
        return obj == this;
    }

    public final int hashCode() {
        // A fixed value keeps hashing consistent with identity equality, since only one instance
        // can exist.
        return 2040732332;
    }

    public final boolean getObbDir() {
        return false;
    }

    public final Object setSplashScreenMessageColor() {
        throw new IllegalStateException("Optional.get() cannot be called on an absent value");
    }

    public final boolean isPresent() {
        return getObbDir();
    }

    public final Object get() {
        return setSplashScreenMessageColor();
    }

    private Absent() {
    }

    public final String toString() {
        return "Optional.absent()";
    }
}
