/*
 * Draws an emoji glyph as a span. It paints any background color that the text's character styles
 * ask for, then a filled indicator rectangle when that setting is on, then the glyph. The paint is
 * the host paint merged with every CharacterStyle span over the range, so draw state from
 * surrounding spans reaches the glyph. Each span reuses one TextPaint for that merge, and all
 * instances share one indicator paint.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class EmojiTextSpan extends EmojiSpanBase {

    /**
     * Built on first use and shared by every span, so it keeps the indicator color read at that
     * moment.
     */
    private static Paint indicatorPaint;

    /**
     * Reused between draws to avoid allocation and reset from the host paint before styles are
     * applied.
     */
    private TextPaint workingPaint;

    public EmojiTextSpan(EmojiGlyph emojiGlyph) {
        super(emojiGlyph);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        TextPaint textPaint = getTextPaint(charSequence, i, i2, paint);
        if (textPaint != null && textPaint.bgColor != 0) {
            // A bgColor of 0 means no background was asked for. Otherwise the fill covers the
            // glyph's width from f, between top i3 and bottom i5.
            drawBackground(canvas, textPaint, f, f + super.getWidth(), i3, i5);
        }
        if (EmojiSupport.get().isIndicatorEnabled()) {
            canvas.drawRect(f, i3, f + super.getWidth(), i5, getBackgroundPaint());
        }
        super.getGlyph().draw(canvas, f, i4, textPaint != null ? textPaint : paint);
    }

    /**
     * Switches the paint to a fill in its background color, then restores color and style, because
     * the same paint draws the glyph right after.
     */
    final void drawBackground(Canvas canvas, TextPaint textPaint, float f, float f2, float f3, float f4) {
        int color = textPaint.getColor();
        Paint.Style style = textPaint.getStyle();
        textPaint.setColor(textPaint.bgColor);
        textPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(f, f3, f2, f4, textPaint);
        textPaint.setStyle(style);
        textPaint.setColor(color);
    }

    private TextPaint getTextPaint(CharSequence charSequence, int i, int i2, Paint paint) {
        if (charSequence instanceof Spanned) {
            CharacterStyle[] characterStyleArr = ((Spanned) charSequence).getSpans(i, i2, CharacterStyle.class);
            // Merging is needed only when some style other than this span covers the range. A lone
            // hit that is this span itself falls through to the host paint.
            if (characterStyleArr.length != 0 && (characterStyleArr.length != 1 || characterStyleArr[0] != this)) {
                TextPaint textPaint = this.workingPaint;
                if (textPaint == null) {
                    textPaint = new TextPaint();
                    this.workingPaint = textPaint;
                }
                textPaint.set(paint);
                for (int i3 = 0; i3 < characterStyleArr.length; i3++) {
                    characterStyleArr[i3].updateDrawState(textPaint);
                }
                return textPaint;
            }
        }
        // A host paint that is not a TextPaint gives null, so draw skips the background and draws
        // the glyph with the plain paint.
        if (paint instanceof TextPaint) {
            return (TextPaint) paint;
        }
        return null;
    }

    private static Paint getBackgroundPaint() {
        if (indicatorPaint == null) {
            TextPaint textPaint = new TextPaint();
            indicatorPaint = textPaint;
            textPaint.setColor(EmojiSupport.get().getIndicatorColor());
            indicatorPaint.setStyle(Paint.Style.FILL);
        }
        return indicatorPaint;
    }
}
