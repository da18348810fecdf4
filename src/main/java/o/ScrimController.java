package o;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layout that draws a scrim colour over its children and can hide one child while it is shown.
 */
public class ScrimController extends FrameLayout {
    private int scrimColor;

    public ScrimController(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public void setScrimColor(int color) {
        this.scrimColor = color;
        invalidate();
    }

    public void setChildHidden(View child, boolean hidden) {
        child.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        canvas.drawColor(this.scrimColor);
    }
}
