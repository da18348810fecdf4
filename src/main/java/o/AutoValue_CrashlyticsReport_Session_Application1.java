/*
 * FrameLayout that clips its children to a rounded rectangle the size of the canvas. Each
 * constructor reads the corner radius as a dp value (80 by default), converts it to pixels with
 * the display metrics and switches the view to a software layer. dispatchDraw then clips child
 * drawing to that rounded shape before drawing the children.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import pk.ixrorix.com.R;

public class AutoValue_CrashlyticsReport_Session_Application1 extends FrameLayout {
    private float radiusPx;
    /**
     * Used when the attribute is absent. It is static and non-final, so a change affects every
     * view created afterwards.
     */
    private static float defaultRadius = 80.0f;

    public AutoValue_CrashlyticsReport_Session_Application1(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public AutoValue_CrashlyticsReport_Session_Application1(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initAttributes(context, attributeSet);
    }

    public AutoValue_CrashlyticsReport_Session_Application1(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initAttributes(context, attributeSet);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        // A radius read here applies to this view only; defaultRadius remains the fallback
        // for every view.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.AutoValue_CrashlyticsReport_Session_Application1);
        // Index 0 is the first attribute in the styleable. It is read as a plain number and
        // treated as dp.
        float radius = typedArray.getFloat(0, defaultRadius);
        typedArray.recycle();
        // For example, 80 dp at a display density of 2.0 gives 160 px.
        this.radiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, context.getResources().getDisplayMetrics());
        // Software rendering makes the software renderer carry out the path clipping in
        // dispatchDraw.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override // android.view.ViewGroup, android.view.View
    protected void dispatchDraw(Canvas canvas) {
        // Restoring to this count afterwards removes the clip, so it does not affect drawing done
        // after the children.
        int save = canvas.save();
        Path path = new Path();
        path.addRoundRect(new RectF(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight()), this.radiusPx, this.radiusPx, Path.Direction.CW);
        canvas.clipPath(path, Region.Op.INTERSECT);
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
