package o;

import java.util.List;
import java.util.RandomAccess;

/**
 * Helpers of the message lists: hashing, null checks and the list type that can be frozen.
 */
public final class Internal {
    private Internal() {
    }

    /** Hash code of a long, as Long.hashCode gives it. */
    public static int dispatchDisplayHint(long value) {
        return (int) (value ^ (value >>> 32));
    }

    /** Returns value, or throws NullPointerException when it is null. */
    public static <T> T getObbDir(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /**
     * A list that can be made immutable, and copied with a new capacity.
     */
    public interface dispatchDisplayHint<E> extends List<E>, RandomAccess {
        /** Whether the list can still be changed. */
        boolean getDrawableState();

        /** Makes the list immutable. */
        void cancel();

        /** A mutable copy with at least the given capacity. */
        dispatchDisplayHint<E> setSplashScreenMessageColor(int capacity);
    }
}
