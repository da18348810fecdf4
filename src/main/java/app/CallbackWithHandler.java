package app;

import android.os.Handler;

/**
 * A font request's callback with the handler its answer is delivered on; FontRequests makes one
 * for each request and linkToDeath reports through it.
 */
final class CallbackWithHandler {
    final FontRequests.FontRequestCallback callback;
    final Handler handler;

    CallbackWithHandler(FontRequests.FontRequestCallback callback, Handler handler) {
        this.callback = callback;
        this.handler = handler;
    }
}
