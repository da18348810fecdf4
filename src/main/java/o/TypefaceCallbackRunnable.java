/*
 * Delivers a retrieved typeface to onFontRetrieved. HandlerFontCallback posts it to its handler
 * when the result code is 0, so the callback runs on that handler's thread.
 */
package o;

import app.FontRequests;

import android.graphics.Typeface;

final class TypefaceCallbackRunnable
implements Runnable {
    final HandlerFontCallback outer;
    final FontRequests.FontRequestCallback callback;
    final Typeface typeface;

    TypefaceCallbackRunnable(HandlerFontCallback fontCallback, FontRequests.FontRequestCallback callback, Typeface typeface) {
        this.outer = fontCallback;
        this.callback = callback;
        this.typeface = typeface;
    }

    @Override
    public final void run() {
        this.callback.onFontRetrieved(this.typeface);
    }
}
