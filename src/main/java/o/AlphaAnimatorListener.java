/*
 * On each animation frame, copies the animator's current value, which must be a Float, into the
 * target controller's view as its alpha.
 */
package o;

import android.animation.ValueAnimator;

public final class AlphaAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private FadeController target;

    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        BaseFadeController controller = this.target;
        controller.view.setAlpha(floatValue);
    }

    public AlphaAnimatorListener(FadeController target) {
        this.target = target;
    }
}
