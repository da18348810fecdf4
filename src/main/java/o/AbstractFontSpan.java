/*
 * Replacement span that sizes a rasterized glyph to fit the text line around it. getSize scales
 * the rasterizer's height to the paint's ascent-to-descent span and stores the scale and the
 * scaled sizes in fields. It then reports the scaled width as the span's width.
 */
package o;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class AbstractFontSpan extends ReplacementSpan {
    /**
     * Returns -1 until getSize has run; after that it returns the width from the most recent
     * measurement.
     */
    final int getWidth() {
        return this.scaledWidth;
    }

    private final androidx.emoji2.text.EmojiMetadata rasterizer;
    private final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    private float scale = 1.0f;
    private short scaledAscent = (short) -1;
    private short scaledWidth = (short) -1;

    AbstractFontSpan(androidx.emoji2.text.EmojiMetadata rasterizer) {
        if (rasterizer == null) {
            throw new NullPointerException("rasterizer cannot be null");
        }
        this.rasterizer = rasterizer;
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        paint.getFontMetricsInt(this.fontMetrics);
        // The scale is line height over glyph height: ascent -38 and descent 10 give 48, so a
        // glyph 96 pixels high gets scale 0.5; a glyph height of zero makes the scale infinite or
        // NaN.
        this.scale = ((float) Math.abs(this.fontMetrics.descent - this.fontMetrics.ascent)) / this.rasterizer.getHeight();
        this.scaledAscent = (short) ((int) (this.rasterizer.getHeight() * this.scale));
        // Continuing the example, a 72-pixel-wide glyph becomes 36, truncated toward zero and then
        // narrowed to short.
        this.scaledWidth = (short) ((int) (this.rasterizer.getWidth() * this.scale));
        // Copying the paint's own metrics leaves the line's ascent, descent, top and bottom
        // unchanged, so the span does not make the line taller; callers pass null when they only
        // need the width.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = this.fontMetrics.ascent;
            fontMetricsInt.descent = this.fontMetrics.descent;
            fontMetricsInt.top = this.fontMetrics.top;
            fontMetricsInt.bottom = this.fontMetrics.bottom;
        }
        return this.scaledWidth;
    }

    public final androidx.emoji2.text.EmojiMetadata getRasterizer() {
        return this.rasterizer;
    }
}
