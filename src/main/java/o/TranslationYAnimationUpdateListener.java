/*
 * Moves a view vertically by setting its Y translation to the animator's current Float value on
 * each update.
 */
package o;

import android.animation.ValueAnimator;
import android.view.View;

public final class TranslationYAnimationUpdateListener implements ViewAnimations.UpdateHandler {
    public final void onViewAnimated(ValueAnimator valueAnimator, View view) {
        view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
