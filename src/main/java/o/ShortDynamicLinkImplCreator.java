/*
 * Base for view helpers that read shared motion settings from the view's theme once, at
 * construction. It resolves an interpolator through MotionUtils, and three durations that fall
 * back to 300, 150 and 100 when their attribute is missing or not a decimal integer.
 */
package o;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.BackEventCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.google.android.material.motion.MotionUtils;

public abstract class ShortDynamicLinkImplCreator<V extends View> {
    protected final int durationLong;
    protected final int durationMedium;
    protected final int durationShort;
    public final TimeInterpolator interpolator;
    public BackEventCompat motionHelper;
    protected final V view;

    public ShortDynamicLinkImplCreator(V v) {
        this.view = v;
        Context context = v.getContext();
        // The fallback is a cubic path interpolator with control points (0, 0) and (0, 1), used
        // when the theme supplies none.
        this.interpolator = MotionUtils.resolveThemeInterpolator(context, 2130969567, PathInterpolatorCompat.create(0.0F, 0.0F, 0.0F, 1.0F));
        // Durations come from theme attributes of type 16 (TypedValue.TYPE_INT_DEC), else the defaults apply.
        TypedValue typedValue = new TypedValue();
        this.durationLong = (context.getTheme().resolveAttribute(2130969550, typedValue, true) && typedValue.type == 16) ? typedValue.data : 300;
        TypedValue typedValue2 = new TypedValue();
        this.durationMedium = (context.getTheme().resolveAttribute(2130969555, typedValue2, true) && typedValue2.type == 16) ? typedValue2.data : 150;
        TypedValue typedValue3 = new TypedValue();
        this.durationShort = (context.getTheme().resolveAttribute(2130969554, typedValue3, true) && typedValue3.type == 16) ? typedValue3.data : 100;
    }
}
