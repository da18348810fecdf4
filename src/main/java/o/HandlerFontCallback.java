package o;

import app.FontRequests;

import android.graphics.Typeface;
import android.os.Handler;

final class HandlerFontCallback {
    private final FontRequests.FontRequestCallback callback;
    private final Handler handler;

    HandlerFontCallback(FontRequests.FontRequestCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    /**
     * Code 0 delivers the typeface. Any other code goes to onTypefaceRequestFailed. Both callbacks run
     * on the handler's thread, not the caller's.
     */
    final void dispatchState(FontWorker.Result result) {
        if (result.resultCode == 0) {
            Typeface typeface = result.typeface;
            FontRequests.FontRequestCallback callback = this.callback;
            this.handler.post(new TypefaceCallbackRunnable(this, callback, typeface));
            return;
        }
        int resultCode = result.resultCode;
        FontRequests.FontRequestCallback callback = this.callback;
        this.handler.post(new IntCallbackRunnable(this, callback, resultCode));
    }
}
