/*
 * Transition that animates a TextView's scale on both axes together. Both capture passes store
 * getScaleX under one key; createAnimator compares the start and end values and returns a
 * ValueAnimator that applies each animated value to both axes of the end view. Views that are not
 * TextViews are never recorded or animated.
 */
package o;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Map;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public final class TextScaleTransition extends Transition {
    private static void captureValues(TransitionValues transitionValues) {
        // Only the X scale is stored, so a view whose X and Y scales differ ends with both set to
        // the X value.
        if (transitionValues.view instanceof TextView) {
            transitionValues.values.put("android:textscale:scale", Float.valueOf(((TextView) transitionValues.view).getScaleX()));
        }
    }

    @Override // o.BaseTransition
    public final void captureStartValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override // o.BaseTransition
    public final void captureEndValues(TransitionValues transitionValues) {
        captureValues(transitionValues);
    }

    @Override // o.BaseTransition
    public final Animator createAnimator(ViewGroup viewGroup, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null || endValues == null || !(startValues.view instanceof TextView) || !(endValues.view instanceof TextView)) {
            return null;
        }
        final TextView textView = (TextView) endValues.view;
        Map<String, Object> startMap = startValues.values;
        Map<String, Object> endMap = endValues.values;
        // A missing value falls back to 1.0, the unscaled size, for both start and end.
        float f = 1.0f;
        float floatValue = startMap.get("android:textscale:scale") != null ? ((Float) startMap.get("android:textscale:scale")).floatValue() : 1.0f;
        if (endMap.get("android:textscale:scale") != null) {
            f = ((Float) endMap.get("android:textscale:scale")).floatValue();
        }
        // Equal scales, for example 1.0 to 1.0, need no animation, so null tells the framework to
        // skip this view.
        if (floatValue == f) {
            return null;
        }
        ValueAnimator ofFloat = ValueAnimator.ofFloat(floatValue, f);
        ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public final void onAnimationUpdate(ValueAnimator valueAnimator) {
                float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Both axes get the same value, so the text grows or shrinks evenly.
                textView.setScaleX(scale);
                textView.setScaleY(scale);
            }
        });
        return ofFloat;
    }
}
