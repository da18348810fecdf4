/*
 * Wraps a DynamicLinkNavigationInfoParameters and a fixed string. Each getDrawableState call takes
 * the delegate's result, applies the stored string with the given mode, and returns that same
 * object.
 */
package o;

final class getSplashScreenMessage implements hasEnrolledTemplates {
    private final String color;
    private final DynamicLinkNavigationInfoParameters delegate;

    public getSplashScreenMessage(DynamicLinkNavigationInfoParameters dynamicLinkNavigationInfoParameters, String str) {
        this.delegate = dynamicLinkNavigationInfoParameters;
        this.color = str;
    }

    @Override
    public final DynamicLinkNavigationInfoParameters getDrawableState(ScriptValue mode) {
        DynamicLinkNavigationInfoParameters drawableState = this.delegate.getDrawableState();
        drawableState.setSplashScreenMessageColor(this.color, mode);
        return drawableState;
    }
}
