/*
 * Forwards each animation frame from a ValueAnimator to a fixed group of views: every update calls
 * the callback once per view, in array order, passing the same animator each time.
 */
package o;

import android.animation.ValueAnimator;
import android.view.View;

public final class HeartBeatConsumerComponent implements ValueAnimator.AnimatorUpdateListener {
    private final Callback callback;
    private final View[] views;

    interface Callback {
        void onViewAnimated(ValueAnimator valueAnimator, View view);
    }

    public HeartBeatConsumerComponent(Callback callback, View... viewArr) {
        this.callback = callback;
        this.views = viewArr;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // With an empty views array, each update does nothing.
        for (View view : this.views) {
            this.callback.onViewAnimated(valueAnimator, view);
        }
    }
}
