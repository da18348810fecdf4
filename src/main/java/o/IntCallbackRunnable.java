/*
 * Reports a failed font request by passing the stored code to onTypefaceRequestFailed.
 * HandlerFontCallback posts it to its handler for non-zero result codes.
 */
package o;

import app.FontRequests;

final class IntCallbackRunnable
implements Runnable {
    final HandlerFontCallback outer;
    final FontRequests.FontRequestCallback callback;
    final int value;

    IntCallbackRunnable(HandlerFontCallback fontCallback, FontRequests.FontRequestCallback callback, int value) {
        this.outer = fontCallback;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        this.callback.onTypefaceRequestFailed(this.value);
    }
}
