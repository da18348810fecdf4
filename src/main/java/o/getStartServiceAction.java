/*
 * ListView that paints animated bitmap overlays above its rows. Each AnimationHint in hints holds
 * a drawable, a start rectangle, a vertical offset, an alpha range, timing and an optional
 * interpolator. onDraw draws every hint, advances it from the view's drawing time, and drops it
 * from the list once it is finished. Progress is computed only inside onDraw, so a hint moves only
 * while the view keeps being redrawn.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.animation.Interpolator;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class getStartServiceAction extends ListView {
    final List<AnimationHint> hints;

    public getStartServiceAction(Context context) {
        super(context);
        hints = new ArrayList<>();
    }

    public getStartServiceAction(Context context, AttributeSet attrs) {
        super(context, attrs);
        hints = new ArrayList<>();
    }

    public getStartServiceAction(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        hints = new ArrayList<>();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hints.size() > 0) {
            Iterator<AnimationHint> it = hints.iterator();
            while (it.hasNext()) {
                AnimationHint animationHint = it.next();
                if (animationHint.drawable != null) {
                    // The drawable is painted with the bounds and alpha set on the previous frame
                    // (or in the constructor) before this frame's update.
                    animationHint.drawable.draw(canvas);
                }
                long drawingTime = getDrawingTime();
                if (!animationHint.finished) {
                    // Progress is the elapsed time over the duration, clamped to at most 1 here
                    // and at least 0 below. For example, startTime 1000, duration 200 and
                    // drawingTime 1100 give 0.5.
                    float min = Math.min(1.0F, (float) (drawingTime - animationHint.startTime) / (float) animationHint.duration);
                    float max = Math.max(0.0F, min);
                    // Without fillAfter the fraction is forced to 0, so position and alpha stay at
                    // their start values.
                    if (!animationHint.fillAfter) {
                        max = 0.0F;
                    }
                    float interpolation;
                    if (animationHint.interpolator == null) {
                        interpolation = max;
                    } else {
                        interpolation = animationHint.interpolator.getInterpolation(max);
                    }
                    // The offset is delta times the eased fraction, truncated to int. For example,
                    // delta 120 at 0.5 adds 60 px to both top and bottom, so the height is kept.
                    int i = (int) ((float) animationHint.delta * interpolation);
                    animationHint.toRect.top = i + animationHint.fromRect.top;
                    animationHint.toRect.bottom = i + animationHint.fromRect.bottom;
                    animationHint.alpha = animationHint.startAlpha + ((animationHint.endAlpha - animationHint.startAlpha) * interpolation);
                    if (!(animationHint.drawable == null || animationHint.toRect == null)) {
                        animationHint.drawable.setAlpha((int) (animationHint.alpha * 255.0F));
                        animationHint.drawable.setBounds(animationHint.toRect);
                    }
                    // On completion the listener is called once; execution then falls through to
                    // it.remove(). A hint that was already finished when the loop reached it is
                    // removed without an update.
                    if (animationHint.fillAfter && max >= 1.0F) {
                        animationHint.finished = true;
                        if (animationHint.listener != null) {
                            animationHint.listener.onEnd();
                        }
                    }
                    if (!animationHint.finished) {
                        continue;
                    }
                }
                it.remove();
            }
        }
    }

    public static final class AnimationHint {
        Rect fromRect;
        long duration;
        boolean fillAfter;
        BitmapDrawable drawable;
        int delta;
        long startTime;
        float alpha = 1.0F;
        Rect toRect;
        boolean finished;
        Listener listener;
        Interpolator interpolator;
        float endAlpha = 1.0F;
        /**
         * This relies on field order: alpha is initialized first, so startAlpha starts at 1.0.
         */
        float startAlpha = alpha;

        public AnimationHint(BitmapDrawable bitmapDrawable, Rect rect) {
            drawable = bitmapDrawable;
            fromRect = rect;
            // A copy is made so that moving toRect never alters fromRect, which every frame
            // offsets from.
            toRect = new Rect(fromRect);
            if (drawable != null) {
                drawable.setAlpha((int) (alpha * 255.0F));
                drawable.setBounds(toRect);
            }
        }

        public interface Listener {
            void onEnd();
        }
    }
}
