/*
 * Draws only the leftmost fraction mPercent of its image by narrowing the canvas clip before the
 * normal draw, and requests another draw each frame so changes to mPercent show up.
 */
package com.drateria.sdk.fourf.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import compat.BaseImageView;

public class SlidingImageView extends BaseImageView {
    private Rect mRect;

    /**
     * Fraction of the width to show: 0 shows nothing and 1 shows the full width.
     */
    public float mPercent = 0;

    /**
     * Holds the right edge of the full clip area from the last draw, before it was narrowed.
     */
    public int currentXPos;

    public SlidingImageView(Context context) {
        super(context);
        // Only this constructor switches the scale type to MATRIX.
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    public SlidingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRect == null) {
            mRect = canvas.getClipBounds();
        }
        canvas.getClipBounds(mRect);
        currentXPos = mRect.right;

        // Only draw the leftmost mPercent of the view
        mRect.right = Math.round(mRect.width() * mPercent) + mRect.left;

        canvas.clipRect(mRect);

        super.onDraw(canvas);

           // Requesting another draw from onDraw keeps the view redrawing, so each frame reads the
           // latest mPercent.
           invalidate();
    }
}
