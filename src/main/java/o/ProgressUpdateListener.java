/*
 * Copies each animated float into a ProgressDrawable's progress field, redrawing only when the
 * value actually changed.
 */
package o;

import android.animation.ValueAnimator;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener
{
    private ProgressDrawable progressDrawable;
    
    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final ProgressDrawable progressDrawable = this.progressDrawable;
        // The animator must produce Float values; any other type makes this cast throw
        // ClassCastException.
        final float floatValue = (float)valueAnimator.getAnimatedValue();
        if (progressDrawable.progress != floatValue) {
            progressDrawable.progress = floatValue;
            progressDrawable.invalidateSelf();
        }
    }

    public ProgressUpdateListener(final ProgressDrawable progressDrawable) {
        this.progressDrawable = progressDrawable;
    }
}
