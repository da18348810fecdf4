package o;

/**
 * Posted to the handler to pass a nonzero result code to onFontRequestFailed.
 */
final class IntCallbackRunnable
implements Runnable {
    final HandlerFontCallback outer;
    final FontRequests.Callback callback;
    final int value;

    IntCallbackRunnable(HandlerFontCallback fontCallback, FontRequests.Callback callback, int value) {
        this.outer = fontCallback;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        this.callback.onFontRequestFailed(this.value);
    }
}
