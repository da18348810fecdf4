/*
 * Custom view that draws a map-pin shape filled with the overlay colour and centred text. Its size
 * is fixed in the constructor from the label's measured bounds, and onMeasure always reports that
 * size.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

public final class PinLabelView extends View {
    private Context context;
    private float height;
    private Path path;
    private Paint paint;
    private float textHeight;
    private int textColor;
    private int Overlay;
    private float textSize;
    private float width;
    /**
     * onDraw draws this field, but the size was measured from the constructor's label argument.
     */
    String text;

    PinLabelView(Context context, float textSize, int textColor, int overlay, String label) {
        super(context, null, 0);
        this.context = context;
        this.textSize = textSize;
        this.textColor = textColor;
        this.Overlay = overlay;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(1.0f);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setTextSize(this.textSize);
        Rect rect = new Rect();
        this.paint.getTextBounds(label, 0, label.length(), rect);
        // Width is the label width plus 4dp of padding; for example, a 20px label at density 2
        // gives 20 + 8 = 28px.
        this.width = rect.width() + ((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0f, this.context.getResources().getDisplayMetrics()));
        int applyDimension = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36.0f, this.context.getResources().getDisplayMetrics());
        // The width is raised to at least 36dp, so in that example 28px becomes 72px.
        if (this.width < applyDimension) {
            this.width = applyDimension;
        }
        this.textHeight = rect.height();
        // The height is 1.2 times the width (72px gives 86.4px), which leaves room for the point
        // below the circle.
        this.height = this.width * 1.2f;
        // Pin outline: a 270 degree arc closed to a point below the circle
        this.path = new Path();
        // The arc runs 270 degrees clockwise from the lower left (135°) over the top to the lower
        // right (45°) of the width-sized square. The line then runs to the bottom centre.
        this.path.arcTo(new RectF(0.0f, 0.0f, this.width, this.width), 135.0f, 270.0f);
        this.path.lineTo(this.width / 2.0f, this.height);
        this.path.close();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension((int) this.width, (int) this.height);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        this.paint.setColor(this.Overlay);
        canvas.drawPath(this.path, this.paint);
        this.paint.setColor(this.textColor);
        // The baseline sits a quarter of the text height below the vertical midpoint, which
        // roughly centres the glyphs vertically.
        canvas.drawText(this.text, this.width / 2.0f, (this.height / 2.0f) + (this.textHeight / 4.0f), this.paint);
    }
}
