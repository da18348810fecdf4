/*
 * Forwards a typeface to FontCallback unless suppressed is set. dispatchDisplayHint sends the
 * typeface given at construction and ignores reason, while acq_ sends the typeface it receives and
 * ignores fromCache.
 */
package o;

import android.graphics.Typeface;

public final class FontRequestHandler extends setTrackResource {
    private final FontCallback callback;
    /**
     * Public flag; while it is true, both methods return without calling the callback.
     */
    public boolean suppressed;
    private final Typeface typeface;

    public interface FontCallback {
        void onFontReady(Typeface typeface);
    }

    public FontRequestHandler(FontCallback fontCallback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = fontCallback;
    }

    @Override // o.setTrackResource
    public final void dispatchDisplayHint(int reason) {
        Typeface typeface = this.typeface;
        if (this.suppressed) {
            return;
        }
        this.callback.onFontReady(typeface);
    }

    @Override // o.setTrackResource
    public final void acq_(Typeface typeface, boolean fromCache) {
        if (this.suppressed) {
            return;
        }
        this.callback.onFontReady(typeface);
    }
}
