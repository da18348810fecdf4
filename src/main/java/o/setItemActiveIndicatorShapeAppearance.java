/*
 * Declares seven operations with no behavior of their own. Two are boolean tests on an
 * IDetailedSamplingReadyListener; the others are void calls taking nothing, a float, or a String
 * with a float.
 */
package o;

public interface setItemActiveIndicatorShapeAppearance {
    boolean cancel(IDetailedSamplingReadyListener detailedSamplingReadyListener);

    void dispatchDisplayHint();

    void dispatchDisplayHint(String str, float f);

    boolean dispatchDisplayHint(IDetailedSamplingReadyListener detailedSamplingReadyListener);

    void getObbDir();

    void setSplashScreenMessageColor(float f);

    void setSplashScreenMessageColor(String str, float f);
}
