/*
 * Moves a tab indicator drawable between the rects of two tab views as offset runs from 0 to 1,
 * easing the left and right edges on different curves.
 */
package o;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

final class CurvedTransition extends TransitionBase
{
    @Override
    final void applyCurvedTransition(final TabLayout indicatorLayout, final View startView, final View endView, final float offset, final Drawable drawable) {
        final RectF startRect = getRectOf(indicatorLayout, startView);
        final RectF endRect = getRectOf(indicatorLayout, endView);
        float leftFraction;
        float rightFraction;
        // The edge on the side of travel leads. Moving right, the right edge follows sin and so
        // starts fast, while the left edge follows 1 − cos and starts slow; moving left, the
        // curves swap. At offset 0.5 the angle is π/4, sin ≈ 0.707 and 1 − cos ≈ 0.293. At offset
        // 1 both fractions reach 1, so the drawable sits on the end tab.
        if (startRect.left < endRect.left) {
            final double angle = offset * 3.141592653589793 / 2.0;
            leftFraction = (float)(1.0 - Math.cos(angle));
            rightFraction = (float)Math.sin(angle);
        }
        else {
            final double angle = offset * 3.141592653589793 / 2.0;
            leftFraction = (float)Math.sin(angle);
            rightFraction = (float)(1.0 - Math.cos(angle));
        }
        final int startLeft = (int)startRect.left;
        final int left = startLeft + Math.round(leftFraction * ((int)endRect.left - startLeft));
        // Only left and right move; top and bottom keep the drawable's current bounds.
        final int top = drawable.getBounds().top;
        final int startRight = (int)startRect.right;
        drawable.setBounds(left, top, startRight + Math.round(rightFraction * ((int)endRect.right - startRight)), drawable.getBounds().bottom);
    }
}
