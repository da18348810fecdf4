/*
 * Holds drawing state built around one base colour: setColor derives three alpha variants of it,
 * 68, 20 and 0, and applies the first to colorPaint. The static position arrays of lengths 3 and 4
 * pair with the scratch int arrays of the same lengths.
 */
package o;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class LicenseValidationException {
    public static final int[] ints3 = new int[3];
    public static final int[] ints4 = new int[4];
    public static final float[] stopPositions3 = new float[]{0.0f, 0.5f, 1.0f};
    public static final float[] stopPositions4 = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
    public int color;
    public final Paint colorPaint = new Paint();
    public final Paint copyPaint;
    public final Paint fillPaint;
    public final Path path = new Path();
    public final Paint paint = new Paint();
    public int secondColor;
    public int thirdColor;

    private LicenseValidationException(byte ignored) {
        // Runs after colorPaint and paint are initialised, since setColor writes to colorPaint.
        setColor(-16777216);
        this.paint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG.
        this.fillPaint = new Paint(4);
        this.fillPaint.setStyle(Paint.Style.FILL);
        // Copied after the fill style is set, so copyPaint also fills and dithers.
        this.copyPaint = new Paint(this.fillPaint);
    }

    public LicenseValidationException() {
        this((byte) 0);
    }

    public final void setColor(int baseColor) {
        // Only the alpha is replaced, so any alpha in baseColor is discarded.
        this.color = ColorUtils.setAlphaComponent(baseColor, 68);
        this.secondColor = ColorUtils.setAlphaComponent(baseColor, 20);
        this.thirdColor = ColorUtils.setAlphaComponent(baseColor, 0);
        this.colorPaint.setColor(this.color);
    }
}
