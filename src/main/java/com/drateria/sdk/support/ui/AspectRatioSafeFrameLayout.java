package com.drateria.sdk.support.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Layout that keeps its content at the target aspect ratio by reducing its width or height.
 */
public class AspectRatioSafeFrameLayout extends FrameLayout {
    private static final String LOG_TAG = AspectRatioSafeFrameLayout.class.getSimpleName();

    /**
     * Only values above 0 change the measured size, so this -1 and an explicit 0 both keep the
     * size the parent offered.
     */
    private double mTargetAspect = -1.0;      // initially use default window size
    private boolean isFixedHeight = false;
    private boolean isFixedWidth = false;

    public AspectRatioSafeFrameLayout(Context c) {
        super(c);
    }

    public AspectRatioSafeFrameLayout(Context c, AttributeSet atts) {
        super(c, atts);
    }

    /**
     * After either setter the two flags are always opposite, so setFixedHeight(false) means a
     * fixed width.
     */
    public void setFixedHeight(boolean fixedHeight) {
        this.isFixedHeight = fixedHeight;
        this.isFixedWidth = !fixedHeight;
    }

    public void setFixedWidth(boolean fixedWidth) {
        this.isFixedWidth = fixedWidth;
        this.isFixedHeight = !fixedWidth;
    }

    /**
     * Set the desired aspect ratio.  Value is the view's width / height.
     */
    public void setAspectRatio(double aspectRatio) {
        // Negative values throw. A value of 0 is accepted but turns the adjustment off.
        if (aspectRatio < 0) {
            throw new IllegalArgumentException();
        }

        Log.d(LOG_TAG, "Setting aspect ratio to " + aspectRatio +
                " (was " + mTargetAspect + ")");
        // A new layout is requested only when the value actually changes.
        if (mTargetAspect != aspectRatio) {
            mTargetAspect = aspectRatio;
            requestLayout();
        }
    }

    /**
     * The width/height parameters, which we may modify, are measure specs.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.d(LOG_TAG, "onMeasure target=" + mTargetAspect + " width=[" +
                MeasureSpec.toString(widthMeasureSpec) + "] height=[" +
                MeasureSpec.toString(heightMeasureSpec) + "]");

        if (mTargetAspect > 0.0) {
            // get width and height with padding removed
            int givenWidth = MeasureSpec.getSize(widthMeasureSpec);
            int givenHeight = MeasureSpec.getSize(heightMeasureSpec);
            int horizPadding = getPaddingLeft() + getPaddingRight();
            int vertPadding = getPaddingTop() + getPaddingBottom();
            givenWidth -= horizPadding;
            givenHeight -= vertPadding;

            // If the height left after padding is 0, the ratio is infinite and aspectDiff becomes
            // -1.
            double viewAspectRatio = (double)givenWidth / (double)givenHeight;
            // Example: a target of 0.75 in 600x1000 gives a view ratio of 0.6 and a diff of 0.25,
            // so the height becomes 800. In 1000x1000 the diff is -0.25, so the width becomes 750.
            double aspectDiff = mTargetAspect / viewAspectRatio - 1.0;
            // Within 1% the incoming specs pass through unchanged, including their mode.
            if (Math.abs(aspectDiff) < 0.01) {
                Log.d(LOG_TAG, "aspect ratio is good (target=" + mTargetAspect +
                        ", view=" + givenWidth + "x" + givenHeight + ")");
            } else {
                int newWidth, newHeight;
                // A fixed height always wins. A fixed width keeps the width even when that makes
                // the height larger than the parent offered.
                if ((aspectDiff > 0.0 || this.isFixedWidth) && !this.isFixedHeight) {
                    // limited by narrow width; reduce height
                    newWidth = givenWidth;
                    newHeight = (int) (givenWidth / mTargetAspect);
                } else {
                    // limited by short height; reduce width
                    newHeight = givenHeight;
                    newWidth = (int) (givenHeight * mTargetAspect);
                }
                Log.d(LOG_TAG, "new size=" + newWidth + "x" + newHeight + " + padding " +
                        horizPadding + "x" + vertPadding);
                // Padding is added back because a measure spec covers the padded size.
                newWidth += horizPadding;
                newHeight += vertPadding;

                // Java lacks pass-by-reference, so we reuse the arguments.  We need a
                // MeasureSpec, not just a size.
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.EXACTLY);
                // EXACTLY makes FrameLayout take these sizes whatever mode the parent used.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
