/*
 * Animation callback that sets a view's alpha to the animator's current value, which must be a
 * Float.
 */
package o;

import android.animation.ValueAnimator;
import android.view.View;

public final class setSurfaceLifecycle implements HeartBeatConsumerComponent.Callback {
    @Override
    public final void onViewAnimated(ValueAnimator valueAnimator, View view) {
        view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
