/*
 * Builds a StaticLayout for a text span with a given paint and width, applying single-line
 * ellipsizing, alignment, line spacing and hyphenation. Callers set the package-visible fields
 * after construction and then call build. From API 23 it uses StaticLayout.Builder. Below that it
 * looks up a declared StaticLayout constructor by reflection once, makes it accessible and caches
 * it in static fields; any failure is wrapped in LayoutException.
 */
package o;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.reflect.Constructor;

final class TextLayoutBuilder {
    private static boolean reflectionInitialized;
    private static Constructor<StaticLayout> layoutConstructor;
    private static Object textDirection;
    /**
     * The hyphenation constant exists only from API 23, so older platforms use 0, which means no
     * hyphenation.
     */
    static final int DEFAULT_HYPHENATION_FREQUENCY = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        ? StaticLayout.HYPHENATION_FREQUENCY_NORMAL : 0;

    TextUtils.TruncateAt ellipsize;
    float spacingMult;
    float spacingAdd;
    private final int width;
    Layout.Alignment alignment;
    int hyphenationFrequency;
    private CharSequence text;
    boolean includePad;
    private int end;
    int maxLines;
    private final TextPaint paint;
    LayoutCallback callback;
    boolean isRtl;
    private int start;

    TextLayoutBuilder(CharSequence cs, TextPaint paint, int width) {
        this.text = cs;
        this.paint = paint;
        this.width = width;
        this.start = 0;
        // end starts at the full text length and is clamped again in build, because ellipsizing
        // can shorten the text.
        this.end = cs.length();
        this.alignment = Layout.Alignment.ALIGN_NORMAL;
        this.maxLines = Integer.MAX_VALUE;
        this.spacingAdd = 0f;
        this.spacingMult = 1f;
        this.hyphenationFrequency = DEFAULT_HYPHENATION_FREQUENCY;
        this.includePad = true;
        this.ellipsize = null;
    }

    public final StaticLayout build() throws LayoutException {
        if (this.text == null) {
            this.text = "";
        }
        // Negative widths are raised to 0 before any layout call.
        int width = Math.max(0, this.width);

        CharSequence text = this.text;
        // A single-line layout first cuts the text to fit width using the ellipsize mode, so the
        // layout itself never needs to wrap.
        if (maxLines == 1) {
            text = TextUtils.ellipsize(
                text,
                paint,
                width,
                ellipsize);
        }
        // Clamped because the ellipsized text may be shorter than the original end.
        end = Math.min(text.length(), end);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Right-to-left single lines use ALIGN_OPPOSITE; this writes the field itself, so the
            // new alignment remains for later builds.
            if (isRtl && maxLines == 1) {
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }

            StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, paint, width);
            builder
                .setAlignment(alignment)
                .setIncludePad(includePad)
                .setTextDirection(isRtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
            if (ellipsize != null) {
                builder.setEllipsize(ellipsize);
            }
            builder
                .setMaxLines(maxLines);
            float spacingMult2 = this.spacingMult;
            // Line spacing is set only when the multiplier differs from 1, and the extra spacing
            // passed is 0.
            if (spacingMult2 != 1f) {
                builder.setLineSpacing(0f, spacingMult2);
            }
            // Hyphenation applies only to multi-line layouts, because a single line has already
            // been ellipsized.
            if (maxLines > 1) {
                builder.setHyphenationFrequency(hyphenationFrequency);
            }
            return builder.build();
        } else {
            // Older platforms: use the hidden StaticLayout constructor via reflection
            try {
                // The direction heuristic and constructor are looked up once and cached in static
                // fields that every builder shares.
                if (!reflectionInitialized) {
                    textDirection = (isRtl && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
                    layoutConstructor = StaticLayout.class.getDeclaredConstructor(new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, TextPaint.class, Integer.TYPE, Layout.Alignment.class, TextDirectionHeuristic.class, Float.TYPE, Float.TYPE, Boolean.TYPE, TextUtils.TruncateAt.class, Integer.TYPE, Integer.TYPE});
                    layoutConstructor.setAccessible(true);
                    reflectionInitialized = true;
                }
            } catch (Exception e) {
                throw new LayoutException(e);
            }

            try {
                // Arguments follow the declared parameter list in order: text, start 0, end,
                // paint, width, alignment, direction, spacing multiplier 1, spacing add 0, include
                // padding, no ellipsize mode, ellipsized width and maxLines.
                return layoutConstructor.newInstance(new Object[]{text, 0, end, paint, width, alignment, textDirection, Float.valueOf(1), Float.valueOf(0), Boolean.valueOf(includePad), null, width, Integer.valueOf(maxLines)});
            } catch (Exception e) {
                throw new LayoutException(e);
            }
        }
    }

    static final class LayoutException extends Exception {
        LayoutException(Throwable cause) {
            // The message repeats the cause's message, and the cause is kept for its stack trace.
            super("Error thrown initializing StaticLayout " + cause.getMessage(), cause);
        }
    }

}
