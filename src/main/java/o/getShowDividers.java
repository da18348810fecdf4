/*
 * Stateless singleton whose getDrawableState returns setFastScrollStyle.LocalBiometricMatcher()
 * narrowed to int and boxed.
 */
package o;

public final class getShowDividers implements onProvideContentCaptureStructure {
    public static final getShowDividers setSplashScreenMessageColor = new getShowDividers();

    @Override
    public final Object getDrawableState() {
        findBinary binary = requestTransparentRegion.setAdapter;
        return (int) setFastScrollStyle.LocalBiometricMatcher();
    }

    /**
     * Private, so setSplashScreenMessageColor stays the only instance.
     */
    private getShowDividers() {
    }
}
