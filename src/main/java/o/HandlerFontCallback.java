package o;

import android.graphics.Typeface;
import android.os.Handler;

final class HandlerFontCallback {
    private final FontRequests.Callback callback;
    private final Handler handler;

    HandlerFontCallback(FontRequests.Callback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }

    /**
     * Code 0 delivers the typeface. Any other code goes to onFontRequestFailed. Both callbacks run
     * on the handler's thread, not the caller's.
     */
    final void dispatchState(FontWorker.Result result) {
        if (result.resultCode == 0) {
            Typeface typeface = result.typeface;
            FontRequests.Callback callback = this.callback;
            this.handler.post(new TypefaceCallbackRunnable(this, callback, typeface));
            return;
        }
        int resultCode = result.resultCode;
        FontRequests.Callback callback = this.callback;
        this.handler.post(new IntCallbackRunnable(this, callback, resultCode));
    }
}
