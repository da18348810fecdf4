/*
 * Updates a value on each animation frame for a SideSheetBehavior. The value moves from a start
 * value to zero, is written into the given MarginLayoutParams through adz_, and the view is asked
 * to lay out again.
 */
package o;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class entryRemoved implements ValueAnimator.AnimatorUpdateListener {
    private com.google.android.material.sidesheet.SideSheetBehavior getDrawableState;
    private ViewGroup.MarginLayoutParams dispatchDisplayHint;
    private int getObbDir;
    private View setSplashScreenMessageColor;

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        com.google.android.material.sidesheet.SideSheetBehavior sideSheetBehavior = this.getDrawableState;
        ViewGroup.MarginLayoutParams marginLayoutParams = this.dispatchDisplayHint;
        int i = this.getObbDir;
        View view = this.setSplashScreenMessageColor;
        // Interpolates linearly toward 0. For start 200 and fraction 0.25, the result is 200 +
        // round(-50) = 150, and fraction 1 gives exactly 0.
        sideSheetBehavior.setIpadBundleId.adz_(marginLayoutParams, i + Math.round((0 - i) * valueAnimator.getAnimatedFraction()));
        // requestLayout schedules a layout pass so the changed layout params take effect.
        view.requestLayout();
    }

    public entryRemoved(com.google.android.material.sidesheet.SideSheetBehavior sideSheetBehavior, ViewGroup.MarginLayoutParams marginLayoutParams, int i, View view) {
        this.getDrawableState = sideSheetBehavior;
        this.dispatchDisplayHint = marginLayoutParams;
        this.getObbDir = i;
        this.setSplashScreenMessageColor = view;
    }
}
