package app;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

/**
 * Fetches a downloadable font for FontRequests, waiting for it or not; the served
 * androidx FontsContractCompat does the fetching and answers on the request's handler.
 */
final class FontRequestWorker {
    private FontRequestWorker() {
    }

    /** Waits up to timeout ms and returns the typeface, or null when it did not arrive in time. */
    static Typeface requestFontBlocking(Context context, FontRequest request, CallbackWithHandler wrapper, int style, int timeout) {
        return FontsContractCompat.requestFont(context, request, style, true, timeout, wrapper.handler, forward(wrapper));
    }

    /** Starts the fetch and returns the typeface only when it is already cached, else null. */
    static Typeface requestFontAsync(Context context, FontRequest request, int style, CallbackWithHandler wrapper) {
        return FontsContractCompat.requestFont(context, request, style, false, 0, wrapper.handler, forward(wrapper));
    }

    private static FontsContractCompat.FontRequestCallback forward(final CallbackWithHandler wrapper) {
        return new FontsContractCompat.FontRequestCallback() {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                wrapper.callback.onFontRetrieved(typeface);
            }

            @Override
            public void onTypefaceRequestFailed(int reason) {
                wrapper.callback.onTypefaceRequestFailed(reason);
            }
        };
    }
}
