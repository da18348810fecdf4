/*
 * Draws TextView text turned a quarter turn, by swapping width and height when measuring and
 * rotating the canvas when drawing. Bottom vertical gravity selects clockwise rotation, and any
 * other gravity draws counter-clockwise.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class RotatedTextView extends AppCompatTextView {
    private Boolean rotated;

    public RotatedTextView(Context context) {
        super(context);
        int gravity = getGravity();
        // 112 is Gravity.VERTICAL_GRAVITY_MASK and 80 is Gravity.BOTTOM; BOTTOM is replaced with
        // TOP (48) while the horizontal bits (mask 7) are kept, and the text is later rotated
        // clockwise.
        if (Gravity.isVertical(gravity) && (gravity & 112) == 80) {
            setGravity((gravity & 7) | 48);
            this.rotated = Boolean.TRUE;
            return;
        }
        this.rotated = Boolean.FALSE;
    }

    public RotatedTextView(Context context, AttributeSet set) {
        super(context, set);
        int gravity = getGravity();
        if (Gravity.isVertical(gravity) && (gravity & 112) == 80) {
            setGravity((gravity & 7) | 48);
            this.rotated = Boolean.TRUE;
            return;
        }
        this.rotated = Boolean.FALSE;
    }

    @Override // android.widget.TextView, android.view.View
    public void onMeasure(int i, int i2) {
        // Measures as an unrotated TextView using swapped specs, then reports the result
        // transposed.
        super.onMeasure(i2, i);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override // android.widget.TextView, android.view.View
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        // super.onDraw is never called, so the colour and drawable state have to be copied to the
        // paint by hand before the layout is drawn.
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        canvas.save();
        if (this.rotated.booleanValue()) {
            canvas.translate(getWidth(), 0.0f);
            canvas.rotate(90.0f);
        } else {
            canvas.translate(0.0f, getHeight());
            canvas.rotate(-90.0f);
        }
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
    }
}
