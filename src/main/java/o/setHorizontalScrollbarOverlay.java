/*
 * Holds a UIHelper made by passing a new FirebaseDynamicLinksKt through
 * setFilters.setSplashScreenMessageColor and then setFilters.dispatchDisplayHint. Both cancel()
 * and getObbDir() return that helper's cancel() result, and getObbDir() casts it to
 * setDialogButtonBackgroundColor.
 */
package o;

public final class setHorizontalScrollbarOverlay implements UIHelper {
    private static final setHorizontalScrollbarOverlay dispatchDisplayHint = new setHorizontalScrollbarOverlay();
    private final UIHelper cancel;

    public setHorizontalScrollbarOverlay() {
        UIHelper helper = setFilters.setSplashScreenMessageColor(new FirebaseDynamicLinksKt());
        cancel = setFilters.dispatchDisplayHint(helper);
    }

    /**
     * Reads through the shared static instance, which is built when the class is initialized, not
     * through a caller's own instance.
     */
    public static boolean getDrawableState() {
        return dispatchDisplayHint.getObbDir().setSplashScreenMessageColor();
    }

    @Override
    public final Object cancel() {
        return getObbDir();
    }

    public final setDialogButtonBackgroundColor getObbDir() {
        return (setDialogButtonBackgroundColor) cancel.cancel();
    }
}
