/*
 * A FrameLayout that clips its children's drawing to a rounded rectangle once setClipRect has
 * built the clip path, and leaves them unclipped until then. setClipRect rebuilds that one Path in
 * place and asks for a redraw, and dispatchDraw applies it around the child drawing.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RoundedClipLayout extends FrameLayout {
    public Path clipPath;
    public float cornerRadius;

    public RoundedClipLayout(Context context) {
        super(context);
    }

    public RoundedClipLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedClipLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path path = this.clipPath;
        if (path == null) {
            super.dispatchDraw(canvas);
        } else {
            // Restoring to this save count limits the clip to the children, so later drawing on
            // the same canvas is not clipped.
            int indexToRestoreCount = canvas.save();
            canvas.clipPath(path);
            super.dispatchDraw(canvas);
            canvas.restoreToCount(indexToRestoreCount);
        }
    }

    public final void setClipRect(float left, float top, float right, float bottom, float cornerRadius) {
        RectF rect = new RectF(left, top, right, bottom);
        Path clipPath = this.clipPath;
        if (clipPath == null) {
            clipPath = new Path();
            this.clipPath = clipPath;
        }
        this.cornerRadius = cornerRadius;
        // Resetting first makes repeated calls replace the old shape instead of adding to it.
        clipPath.reset();
        clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        clipPath.close();
        invalidate();
    }
}
