/*
 * Scales a view uniformly on both axes to the animator's current value, which must be a Float.
 */
package o;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAnimationUpdateListener implements ViewAnimations.UpdateHandler {
    public final void onViewAnimated(ValueAnimator valueAnimator, View view) {
        Float f = (Float) valueAnimator.getAnimatedValue();
        view.setScaleX(f.floatValue());
        view.setScaleY(f.floatValue());
    }
}
