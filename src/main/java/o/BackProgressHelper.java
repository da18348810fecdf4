/*
 * Drives a predictive-back animation on one view. startBackProgress records the gesture, and each
 * updateBackProgress call then scales the view: it pivots on the gravity edge, widens or narrows
 * horizontally, and squeezes vertically. The gesture ends either with animateDismiss, which slides
 * the view off toward its gravity side, or with cancelBackProgress, which animates the scales back
 * to 1. BackAnimationHelper holds the current event, the interpolator, the view in
 * dismissDurationFactor and the duration limits. When the view is a ViewGroup, its children get a
 * counter-scale so their content keeps a nearly uniform aspect while the container stretches.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.BackEventCompat;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class BackProgressHelper extends BackAnimationHelper<View> {
    /**
     * Divided by the view width to get the fraction the view narrows by at full progress when the
     * swipe edge is opposite the gravity side.
     */
    private final float maxTranslationX;
    /**
     * Divided by the view width to get the fraction the view widens by at full progress when the
     * swipe edge matches the gravity side.
     */
    private final float maxScaleOffsetX;
    /**
     * Divided by the view height to get the fraction the view shrinks vertically at full progress.
     */
    private final float maxScaleOffsetY;

    public BackProgressHelper(View view) {
        super(view);
        // getDimension returns pixels, so these limits share units with the width and height they
        // are divided by.
        this.maxTranslationX = view.getResources().getDimension(2131166179);
        this.maxScaleOffsetX = view.getResources().getDimension(2131166178);
        this.maxScaleOffsetY = view.getResources().getDimension(2131166180);
    }

    /**
     * Without a prior startBackProgress this call only stores the event, so nothing changes on
     * screen until the next update. A swipe edge of 0 (BackEventCompat.EDGE_LEFT) counts as a left
     * swipe.
     */
    public final void updateBackProgress(BackEventCompat backEvent, int gravity) {
        if (currentBackEvent == null) {
            Log.w("MaterialBackHelper", "Must call startBackProgress() before updateBackProgress()");
        }
        BackEventCompat previousEvent = currentBackEvent;
        currentBackEvent = backEvent;
        if (previousEvent == null) {
            return;
        }
        boolean leftSwipe = backEvent.getSwipeEdge() == 0;
        updateBackProgress(backEvent.getProgress(), leftSwipe, gravity);
    }

    /**
     * Also serves as the reset path: animateDismiss calls it with progress 0 once the slide ends.
     */
    public final void updateBackProgress(float progress, boolean leftSwipe, int gravity) {
        progress = progressInterpolator.getInterpolation(progress);
        // Masks to the horizontal gravity bits after resolving start/end for the layout direction.
        gravity = GravityUtils.absoluteGravity(gravity, ViewCompat.getLayoutDirection(dismissDurationFactor)) & Gravity.LEFT;
        boolean gravityLeft = gravity == Gravity.LEFT;
        // sameSide is 1 when the swipe comes from the edge the view is anchored to, which makes
        // the view widen; otherwise it narrows.
        int sameSide = leftSwipe ^ gravityLeft ? 0 : 1;
        int width = dismissDurationFactor.getWidth();
        int height = dismissDurationFactor.getHeight();
        // Skips views not yet laid out, whose zero size would make the fractions below divide by
        // zero.
        if ((float)width > 0.0f && (float)height > 0.0f) {
            float shrinkX = this.maxTranslationX / (float)width;
            float growX = this.maxScaleOffsetX / (float)width;
            float shrinkY = this.maxScaleOffsetY / (float)height;
            // Pivoting on the gravity edge keeps the anchored edge in place while the view scales.
            dismissDurationFactor.setPivotX(gravityLeft ? 0.0f : (float)width);
            // Example: width 1000, maxScaleOffsetX 50 and progress 0.5 on the same side give growX
            // 0.05, offsetX 0.025 and scaleX 1.025. With height 2000 and maxScaleOffsetY 100,
            // scaleY becomes 0.975.
            float offsetX = 0.0f + progress * (sameSide != 0 ? growX : -shrinkX);
            float scaleX = offsetX + 1.0f;
            dismissDurationFactor.setScaleX(scaleX);
            float scaleY = 1.0f - (0.0f + progress * shrinkY);
            dismissDurationFactor.setScaleY(scaleY);
            if (!(dismissDurationFactor instanceof ViewGroup)) return;
            ViewGroup viewGroup = (ViewGroup)dismissDurationFactor;
            int index = 0;
            while (index < viewGroup.getChildCount()) {
                View child = viewGroup.getChildAt(index);
                // In child coordinates this is the parent's right edge for left gravity (width -
                // left) and the parent's left edge otherwise, with pivot Y at the parent's top.
                // Children therefore scale about the edge opposite the parent's pivot.
                float pivotX = gravityLeft ? (float)(width - child.getRight()) + (float)child.getWidth() : -child.getLeft();
                child.setPivotX(pivotX);
                child.setPivotY(-child.getTop());
                float childScaleX = sameSide != 0 ? 1.0f - offsetX : 1.0f;
                // The counter-scale keeps the combined parent-times-child scale close to equal on
                // both axes. In the example above, childScaleX 0.975 and childScaleY 1.025 / 0.975
                // × 0.975 = 1.025 give about 0.999 on each axis. On the opposite side, both
                // combined axes equal scaleX exactly.
                float childScaleY = scaleY != 0.0f ? scaleX / scaleY * childScaleX : 1.0f;
                child.setScaleX(childScaleX);
                child.setScaleY(childScaleY);
                ++index;
            }
        }
    }

    public final void animateDismiss(BackEventCompat backEvent, int gravity, Animator.AnimatorListener animatorListener, ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        boolean leftSwipe = backEvent.getSwipeEdge() == 0;
        boolean gravityLeft = (GravityUtils.absoluteGravity(gravity, ViewCompat.getLayoutDirection(dismissDurationFactor)) & 3) == 3;
        // The distance is the view's currently scaled width plus its margin on the gravity side;
        // layout params without margins contribute 0.
        float width = dismissDurationFactor.getWidth() * dismissDurationFactor.getScaleX();
        ViewGroup.LayoutParams layoutParams = dismissDurationFactor.getLayoutParams();
        int margin = 0;
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)layoutParams;
            margin = gravityLeft ? marginLayoutParams.leftMargin : marginLayoutParams.rightMargin;
        }
        float distance = width + (float)margin;
        // Slides toward the gravity side: a negative translation for left gravity, positive
        // otherwise.
        ObjectAnimator animator = ObjectAnimator.ofFloat(dismissDurationFactor, View.TRANSLATION_X, new float[]{gravityLeft ? -distance : distance});
        if (animatorUpdateListener != null) {
            animator.addUpdateListener(animatorUpdateListener);
        }
        animator.setInterpolator(new FastOutSlowInInterpolator());
        // Example: maxHideDuration 300, minHideDuration 150 and progress 0.4 give 300 + round(0.4
        // × -150) = 240 ms.
        int maxDuration = maxHideDuration;
        int minDuration = minHideDuration;
        // The further the gesture has progressed, the shorter the dismiss animation.
        animator.setDuration(maxDuration + Math.round(backEvent.getProgress() * (minDuration - maxDuration)));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                dismissDurationFactor.setTranslationX(0.0f);
                updateBackProgress(0.0f, leftSwipe, gravity);
            }
        });
        animator.addListener(animatorListener);
        animator.start();
    }

    /**
     * Clears the event before animating, so a second cancel finds no gesture and only logs. The
     * parent's scale X and Y and each child's scale Y animate back to 1 together over
     * cancelDuration.
     */
    public final void cancelBackProgress() {
        if (currentBackEvent == null) {
            Log.w((String)"MaterialBackHelper", (String)"Must call startBackProgress() and updateBackProgress() before cancelBackProgress()");
        }
        BackEventCompat backEvent = currentBackEvent;
        currentBackEvent = null;
        if (backEvent == null) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(dismissDurationFactor, View.SCALE_X, new float[]{1.0f}), ObjectAnimator.ofFloat(dismissDurationFactor, View.SCALE_Y, new float[]{1.0f})});
        if (dismissDurationFactor instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)dismissDurationFactor;
            int index = 0;
            while (index < viewGroup.getChildCount()) {
                animatorSet.playTogether(new Animator[]{ObjectAnimator.ofFloat(viewGroup.getChildAt(index), View.SCALE_Y, new float[]{1.0f})});
                ++index;
            }
        }
        animatorSet.setDuration((long)cancelDuration);
        animatorSet.start();
    }

    /**
     * Call this before updateBackProgress and cancelBackProgress; otherwise their first call logs
     * a warning and changes nothing.
     */
    public final void startBackProgress(BackEventCompat backEvent) {
        currentBackEvent = backEvent;
    }
}
