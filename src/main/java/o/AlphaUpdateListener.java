/*
 * Fades a host's drawable as a value animator runs: each frame turns the animated float into an
 * alpha and stores the same fraction on the host.
 */
package o;

import android.animation.ValueAnimator;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private FadingDrawableHost host;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        FadingDrawableHost target = this.host;
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // Fraction 0.5 gives alpha 127 after truncation.
        target.drawable.setAlpha((int) (255.0f * floatValue));
        target.fadeFraction = floatValue;
    }

    public AlphaUpdateListener(FadingDrawableHost host) {
        this.host = host;
    }
}
