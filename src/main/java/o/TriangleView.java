/*
 * Draws a small filled triangle pointing down, 12dp wide and 7dp tall, and always measures to
 * exactly that size.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class TriangleView extends View {
    /**
     * Package-visible, so other classes in o can change its color; a new Paint starts black in
     * FILL style.
     */
    final Paint paint;
    private final Path path;
    private final int triangleWidth;
    private final int triangleHeight;

    public TriangleView(Context context) {
        this(context, null);
    }

    public TriangleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TriangleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Sizes are truncated to whole pixels: at density 1.5, 12dp gives 18px and 7dp gives 10px
        // (10.5 truncated).
        triangleWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12.0F, context.getResources().getDisplayMetrics());
        triangleHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 7.0F, context.getResources().getDisplayMetrics());
        
        this.path = new Path();
        // Corners are top-left, top-right and bottom-centre, so at 18 by 10 px the apex sits at
        // (9, 10).
        this.path.moveTo(0.0F, 0.0F);
        this.path.lineTo(triangleWidth, 0.0F);
        this.path.lineTo(triangleWidth / 2.0F, triangleHeight);
        path.close();
        
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(1.0F);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure specs from the parent are ignored.
        setMeasuredDimension(triangleWidth, triangleHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
