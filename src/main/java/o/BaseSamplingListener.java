/*
 * Empty default for the sampling listener. Five of its ten callbacks are final, so in any subclass
 * the float-valued getObbDir and getDrawableState, the quality and rate callbacks, and the
 * one-argument cancel always do nothing.
 */
package o;

import app.PlayerEnums;

/**
 * Listener whose callbacks do nothing; subclasses override only the ones they need.
 */
public abstract class BaseSamplingListener implements IDetailedSamplingReadyListener {
    @Override
    public final void getObbDir(setItemActiveIndicatorShapeAppearance appearance, float value) {
    }

    /**
     * The cancel and getObbDir overloads differ only in the type of the second parameter, so an
     * override must use that exact type to catch the intended event.
     */
    @Override
    public void cancel(setItemActiveIndicatorShapeAppearance appearance, String text) {
    }

    @Override
    public final void getDrawableState(setItemActiveIndicatorShapeAppearance appearance, float value) {
    }

    @Override
    public void cancel(setItemActiveIndicatorShapeAppearance appearance, PlayerEnums.State option) {
    }

    @Override
    public void getObbDir(setItemActiveIndicatorShapeAppearance appearance) {
    }

    @Override
    public final void dispatchDisplayHint(setItemActiveIndicatorShapeAppearance appearance, PlayerEnums.PlaybackQuality color) {
    }

    @Override
    public final void getDrawableState(setItemActiveIndicatorShapeAppearance appearance, PlayerEnums.PlaybackRate state) {
    }

    @Override
    public void getObbDir(setItemActiveIndicatorShapeAppearance appearance, PlayerEnums.PlayerError hint) {
    }

    @Override
    public void cancel(setItemActiveIndicatorShapeAppearance appearance, float value) {
    }

    @Override
    public final void cancel(setItemActiveIndicatorShapeAppearance appearance) {
    }
}
