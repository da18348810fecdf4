/*
 * Forwards each frame value of a float ValueAnimator to an AnimatedValueTarget.
 */
package app;

import android.animation.ValueAnimator;

public final class AnimatedValueListener implements ValueAnimator.AnimatorUpdateListener {
    private AnimatedValueTarget target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes the animator produces Float values; any other value type throws
        // ClassCastException.
        this.target.applyAnimatedValue(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    public AnimatedValueListener(AnimatedValueTarget target) {
        this.target = target;
    }
}
