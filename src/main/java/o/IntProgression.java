package o;

/**
 * A progression of ints: getObbDir is the first value, dispatchDisplayHint the last value that the
 * step actually reaches, and setSplashScreenMessageColor the step. For example 1, 6, 2 gives 1, 3
 * and 5, so the last value is 5.
 */
public class IntProgression {
    public static final getDrawableState cancel = new getDrawableState();

    public final int getObbDir;
    public final int dispatchDisplayHint;
    public final int setSplashScreenMessageColor;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.getObbDir = start;
        this.dispatchDisplayHint = lastElement(start, endInclusive, step);
        this.setSplashScreenMessageColor = step;
    }

    /** The last value from start towards end that is start plus a multiple of step. */
    private static int lastElement(int start, int end, int step) {
        if (step > 0) {
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        return start <= end ? end : end + differenceModulo(start, end, -step);
    }

    private static int differenceModulo(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    private static int mod(int a, int b) {
        int mod = a % b;
        return mod >= 0 ? mod : mod + b;
    }

    /**
     * The shared companion of the progressions.
     */
    public static final class getDrawableState {
        getDrawableState() {
        }
    }
}
