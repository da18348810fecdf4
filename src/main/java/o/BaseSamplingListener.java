package o;

/**
 * Listener whose callbacks do nothing; subclasses override only the ones they need.
 */
public abstract class BaseSamplingListener implements IDetailedSamplingReadyListener {
    /**
     * Final callbacks stay no-ops in every subclass. Only the non-final ones can be given
     * behaviour.
     */
    @Override
    public final void getObbDir(setItemActiveIndicatorShapeAppearance appearance, float value) {
    }

    @Override
    public void cancel(setItemActiveIndicatorShapeAppearance appearance, String text) {
    }

    @Override
    public final void getDrawableState(setItemActiveIndicatorShapeAppearance appearance, float value) {
    }

    @Override
    public void cancel(setItemActiveIndicatorShapeAppearance appearance, queryDeviceSupported.cancel option) {
    }

    @Override
    public void getObbDir(setItemActiveIndicatorShapeAppearance appearance) {
    }

    @Override
    public final void dispatchDisplayHint(setItemActiveIndicatorShapeAppearance appearance, queryDeviceSupported.setSplashScreenMessageColor color) {
    }

    @Override
    public final void getDrawableState(setItemActiveIndicatorShapeAppearance appearance, queryDeviceSupported.getDrawableState state) {
    }

    @Override
    public void getObbDir(setItemActiveIndicatorShapeAppearance appearance, queryDeviceSupported.dispatchDisplayHint hint) {
    }

    @Override
    public void cancel(setItemActiveIndicatorShapeAppearance appearance, float value) {
    }

    @Override
    public final void cancel(setItemActiveIndicatorShapeAppearance appearance) {
    }
}
