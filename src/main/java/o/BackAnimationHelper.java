package o;

import android.animation.TimeInterpolator;
import android.view.View;

import androidx.activity.BackEventCompat;

/**
 * The back-gesture helper base under the names BackProgressHelper uses: the animated view, the
 * progress interpolator and the hide and cancel durations that ShortDynamicLinkImplCreator
 * resolves from the theme, and the back event in progress (null when none is).
 */
public abstract class BackAnimationHelper<V extends View> extends ShortDynamicLinkImplCreator<V> {
    protected final V dismissDurationFactor;
    protected final TimeInterpolator progressInterpolator;
    protected final int maxHideDuration;
    protected final int minHideDuration;
    protected final int cancelDuration;
    protected BackEventCompat currentBackEvent;

    public BackAnimationHelper(V view) {
        super(view);
        this.dismissDurationFactor = this.view;
        this.progressInterpolator = this.interpolator;
        this.maxHideDuration = this.durationLong;
        this.minHideDuration = this.durationMedium;
        this.cancelDuration = this.durationShort;
    }
}
