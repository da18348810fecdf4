/*
 * Holds two static numeric helpers: one rebuilds an IntProgression with a new step, the other
 * clamps a long.
 */
package o;

import app.NullChecks;

public class SwipeDismissBehavior extends generateSalt {
    /**
     * Throws IllegalArgumentException for a step of zero or below. For example, a progression from
     * 10 to 0 with step -1, given 3, becomes IntProgression(10, 0, -3).
     */
    public static final IntProgression setSplashScreenMessageColor(IntProgression progression, int i) {
        NullChecks.checkNotNullParameter(progression, "");
        boolean positive = true;
        if (i <= 0) {
            positive = false;
        }
        Object step = Integer.valueOf(i);
        NullChecks.checkNotNullParameter(step, "");
        if (!positive) {
            throw new IllegalArgumentException(("Step must be positive, was: " + step + '.').toString());
        }
        IntProgression.getDrawableState companion = IntProgression.cancel;
        int first = progression.getObbDir;
        int last = progression.dispatchDisplayHint;
        // Keeps the direction of the original progression.
        if (progression.setSplashScreenMessageColor <= 0) {
            i = -i;
        }
        return new IntProgression(first, last, i);
    }

    // Clamps the value to the range [-(Long.MAX_VALUE / 2), Long.MAX_VALUE / 2].
    public static final long getObbDir(long value) {
        // For example, Long.MIN_VALUE returns -4611686018427387903 and 5 returns 5.
        long limit = -4611686018427387903L;
        if (value >= limit) {
            limit = 4611686018427387903L;
            if (value > 4611686018427387903L) {
                return limit;
            }
        } else {
            return limit;
        }
        return value;
    }
}
