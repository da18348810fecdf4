/*
 * On each animation frame, copies the animator's current value into the view's horizontal
 * translation; that value must be a Float.
 */
package app;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslationXUpdater implements o.ViewAnimations.UpdateHandler {
    @Override
    public final void onViewAnimated(ValueAnimator valueanimator, View view) {
        view.setTranslationX(((Float) valueanimator.getAnimatedValue()).floatValue());
    }
}
