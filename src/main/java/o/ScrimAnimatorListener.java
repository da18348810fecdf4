/*
 * Animator listener that fades a scrim by recomputing the alpha of its color on each animation
 * frame.
 */
package o;

import app.ColorHelper;

import android.animation.ValueAnimator;

public final class ScrimAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private ScrimController scrimController;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ScrimController scrimController = this.scrimController;
        int startAlpha = ScrimDefaults.startAlpha;
        // Alpha moves linearly from ScrimDefaults.startAlpha down to 0 as the fraction goes from 0
        // to 1; for example, with startAlpha 200 and fraction 0.25, the alpha is 200 + round(0.25
        // × -200) = 150.
        scrimController.setScrimColor(ColorHelper.withAlpha(-1728053248, startAlpha + Math.round(valueAnimator.getAnimatedFraction() * (0 - startAlpha))));
    }

    public ScrimAnimatorListener(ScrimController scrimController) {
        this.scrimController = scrimController;
    }
}
