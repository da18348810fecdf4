package o;

import com.google.android.gms.common.internal.Objects;

/**
 * Equality, hashing and toString helpers of the Play services client classes, handing on to
 * Play services' own {@link Objects}.
 */
public final class onSchedule {
    private onSchedule() {
    }

    /** Whether the two values are equal, both null counting as equal. */
    public static boolean dispatchDisplayHint(Object first, Object second) {
        return Objects.equal(first, second);
    }

    /** One hash code over all the values. */
    public static int cancel(Object... values) {
        return Objects.hashCode(values);
    }

    /** Starts a toString of the given object. */
    public static getObbDir getDrawableState(Object instance) {
        return new getObbDir(instance);
    }

    /**
     * Builds "Name{key=value, ...}" for an object, one named value at a time.
     */
    public static final class getObbDir {
        private final Objects.ToStringHelper helper;

        public getObbDir(Object instance) {
            this.helper = Objects.toStringHelper(instance);
        }

        public final getObbDir getDrawableState(String name, Object value) {
            helper.add(name, value);
            return this;
        }

        @Override
        public final String toString() {
            return helper.toString();
        }
    }
}
