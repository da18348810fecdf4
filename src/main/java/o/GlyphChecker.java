/*
 * Decides whether a Paint can draw a string as a single glyph. From API 23 onward it defers to
 * Paint.hasGlyph. On older versions it compares measured widths, and as a last step text bounds,
 * against a reference code point. A per-thread Rect pair is reused for the bounds check.
 */
package o;

import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

public final class GlyphChecker {
    private static final ThreadLocal<ValuePair<Rect, Rect>> rectPairCache = new ThreadLocal<>();

    public static boolean hasGlyph(Paint paint, String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PaintCompatApi23.hasGlyph(paint, text);
        }
        int length = text.length();
        if (length == 1 && Character.isWhitespace(text.charAt(0))) {
            return true;
        }
        // Reference width of a private-use code point
        float measureText = paint.measureText("\udb3f\udffd");
        float measureText2 = paint.measureText("m");
        float measureText3 = paint.measureText(text);
        // Zero width means nothing would be drawn.
        if (measureText3 == 0.0f) {
            return false;
        }
        if (text.codePointCount(0, text.length()) > 1) {
            // A string wider than two "m" characters is taken as rendering in several glyphs.
            if (measureText3 > measureText2 * 2.0f) {
                return false;
            }
            // Sum of the widths of the single code points
            int i = 0;
            float f = 0.0f;
            while (i < length) {
                int charCount = Character.charCount(text.codePointAt(i)) + i;
                f += paint.measureText(text, i, charCount);
                i = charCount;
            }
            // If the whole is at least as wide as its parts, they did not merge into one glyph.
            // For example, parts of 7 and 6 summing to 13 with a whole width of 13 return false.
            if (measureText3 >= f) {
                return false;
            }
        }
        if (measureText3 != measureText) {
            return true;
        }
        // Widths equal the reference's here, so the bounds decide: bounds identical to the
        // reference's mean the same fallback glyph.
        ValuePair<Rect, Rect> obtainRectPair = obtainRectPair();
        paint.getTextBounds("\udb3f\udffd", 0, 2, obtainRectPair.first);
        paint.getTextBounds(text, 0, length, obtainRectPair.second);
        return !obtainRectPair.first.equals(obtainRectPair.second);
    }

    private static ValuePair<Rect, Rect> obtainRectPair() {
        ThreadLocal<ValuePair<Rect, Rect>> threadLocal = rectPairCache;
        ValuePair<Rect, Rect> rectPair = threadLocal.get();
        if (rectPair == null) {
            ValuePair<Rect, Rect> newRectPair = new ValuePair<>(new Rect(), new Rect());
            threadLocal.set(newRectPair);
            return newRectPair;
        }
        // The reused Rects are cleared so that no bounds from a previous call leak into the
        // comparison.
        rectPair.first.setEmpty();
        rectPair.second.setEmpty();
        return rectPair;
    }

    static class PaintCompatApi23 {
        static boolean hasGlyph(Paint paint, String text) {
            return paint.hasGlyph(text);
        }
    }
}
