/*
 * Wraps a delegate built per instance from a new MediaDescriptionCompat through setFilters, and
 * exposes its value, cast to resize, through static helpers on one shared instance.
 */
package o;

public final class serializeUserDataIfNeeded implements UIHelper {
    private static final serializeUserDataIfNeeded INSTANCE = new serializeUserDataIfNeeded();
    private final UIHelper delegate = setFilters.dispatchDisplayHint(setFilters.setSplashScreenMessageColor(new MediaDescriptionCompat()));

    public serializeUserDataIfNeeded() {
    }

    public static boolean dispatchDisplayHint() {
        return INSTANCE.setSplashScreenMessageColor().getObbDir();
    }

    public static boolean getObbDir() {
        // Calls cancel on the value only for its effect and returns true regardless of its result.
        INSTANCE.setSplashScreenMessageColor().cancel();
        return true;
    }

    @Override
    public final Object cancel() {
        return setSplashScreenMessageColor();
    }

    public final resize setSplashScreenMessageColor() {
        return (resize) this.delegate.cancel();
    }
}
