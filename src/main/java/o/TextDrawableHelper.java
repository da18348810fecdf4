/*
 * Manages the font and text paint of a weakly held host, marking the text dirty and invalidating
 * the host when the font changes or a typeface load reports back.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextDrawableHelper {
    public FontStyle font;
    public float textSize;
    public float textWidth;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);
    public final TypefaceCallback callback = new TypefaceCallback() {
        @Override
        public final void onTypefaceLoaded(Typeface typeface, boolean silent) {
            // Silent loads leave dirty and the host untouched.
            if (!silent) {
                TextDrawableHelper.this.dirty = true;
                Host host = TextDrawableHelper.this.hostRef.get();
                if (host != null) {
                    host.invalidateSelf();
                }
            }
        }

        @Override
        public final void onTypefaceError(int code) {
            TextDrawableHelper.this.dirty = true;
            Host host = TextDrawableHelper.this.hostRef.get();
            if (host != null) {
                host.invalidateSelf();
            }
        }
    };
    public boolean dirty = true;
    /**
     * Weak, so get may return null once the host is collected; every use checks for null.
     */
    WeakReference<Host> hostRef;

    public interface Host {
        void invalidateSelf();

        int[] getState();

        boolean onStateChange(int[] state);
    }

    public TextDrawableHelper(Host host) {
        this.hostRef = new WeakReference<>(null);
        this.hostRef = new WeakReference<>(host);
    }

    public final void setFont(FontStyle style, Context context) {
        // Reference comparison: setting the same style object again does nothing.
        if (this.font != style) {
            this.font = style;
            // A null style only clears the font and still notifies the host below.
            if (style != null) {
                TextPaint textPaint = this.paint;
                TypefaceCallback typefaceCallback = this.callback;
                int fontResId = style.fontResId;
                // A nonzero resource id with a cached font is applied directly; otherwise loadFont
                // receives the callback, which marks dirty and invalidates the host when it
                // reports.
                if (!(fontResId == 0 || FontResources.getCachedFont(context, fontResId) == null)) {
                    style.applyFont(context, textPaint, style.getFont(context));
                } else {
                    style.loadFont(context, textPaint, typefaceCallback);
                }
                Host host2 = this.hostRef.get();
                if (host2 != null) {
                    // Copies the host's drawable state onto the paint before applyTo, so
                    // state-dependent colours resolve against it.
                    this.paint.drawableState = host2.getState();
                }
                style.applyTo(context, this.paint, this.callback);
                this.dirty = true;
            }
            Host host = this.hostRef.get();
            if (host != null) {
                host.invalidateSelf();
                // Passes the host its current state so it re-evaluates with the new font.
                host.onStateChange(host.getState());
            }
        }
    }
}
