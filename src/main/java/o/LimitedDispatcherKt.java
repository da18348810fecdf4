/*
 * Rejects any parallelism below one with an IllegalArgumentException, so zero and negative levels
 * fail; any positive level passes with no effect.
 */
package o;

/** Checks a dispatcher's requested parallelism. */
public final class LimitedDispatcherKt {
    private LimitedDispatcherKt() {
    }

    public static void setSplashScreenMessageColor(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
