/*
 * Answers emoji glyph checks by copying the requested character range into a reusable per-thread
 * StringBuilder and asking PaintCompat whether one TextPaint, sized once in the constructor, can
 * draw that text.
 */
package app;

import android.os.Build;
import android.text.TextPaint;

final class GlyphSupportFilter implements androidx.emoji2.text.EmojiCompat.GlyphChecker {

    private final TextPaint paint = new TextPaint();
    private static final ThreadLocal<StringBuilder> builders = new ThreadLocal();

    GlyphSupportFilter() {
        this.paint.setTextSize(10.0f);
    }

    @Override
    public final boolean hasGlyph(final CharSequence charSequence, int start, int end, final int sdkAdded) {
        // below API 23, characters added after the running platform count as missing
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && sdkAdded > Build.VERSION.SDK_INT) {
            return false;
        }
        ThreadLocal<StringBuilder> threadLocal;
        // Each thread gets its own builder on first use, so concurrent calls never share one
        // buffer.
        if (GlyphSupportFilter.builders.get() == null) {
            GlyphSupportFilter.builders.set(new StringBuilder());
        }
        threadLocal = GlyphSupportFilter.builders;
        final StringBuilder sb = threadLocal.get();
        // Clearing keeps text from an earlier call out; start 2 and end 5 then copy characters 2
        // to 4.
        sb.setLength(0);
        while (start < end) {
            sb.append(charSequence.charAt(start));
            ++start;
        }
        return androidx.core.graphics.PaintCompat.hasGlyph(this.paint, sb.toString());
    }
}
