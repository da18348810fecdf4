/*
 * Static entry points for loading downloadable fonts, plus the value types those loads produce.
 * requestFont wraps the caller's callback with a handler and passes it to either the blocking or
 * the async FontRequestWorker path. createTypeface and requestFontFamily only delegate to other
 * helpers. FontInfo describes one font file by URI, collection index, weight, italic flag and
 * result code, and FontFamilyResult pairs an array of those with a status code.
 */
package app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.core.provider.FontRequest;

public class FontRequests {
    /**
     * isBlockingFetch picks the path: true calls requestFontBlocking and passes timeout, false calls requestFontAsync and
     * ignores timeout. In both cases the callback is wrapped together with handler.
     */
    public static Typeface requestFont(Context context, FontRequest request, int style, boolean isBlockingFetch, int timeout, Handler handler, FontRequests.FontRequestCallback callback) {
        // One wrapper serves both paths; note that the blocking call takes it before style, while
        // the async call takes style first.
        CallbackWithHandler wrapper = new CallbackWithHandler(callback, handler);
        return isBlockingFetch ? FontRequestWorker.requestFontBlocking(context, request, wrapper, style, timeout) : FontRequestWorker.requestFontAsync(context, request, style, wrapper);
    }

    public static Typeface createTypeface(Context context, CancellationSignal cancellationSignal, FontRequests.FontInfo[] fonts) {
        // Passes the fonts array through unchanged and fixes the last argument at 0.
        return setReturnTransition.buildTypeface(context, cancellationSignal, fonts, 0);
    }

    public static FontRequests.FontFamilyResult requestFontFamily(Context context, CancellationSignal cancellationSignal, FontRequest request) throws PackageManager.NameNotFoundException {
        return ImmutableList.fetchFontFamily(context, request, cancellationSignal);
    }

    public static class FontInfo {
        private final Uri uri;
        /**
         * Index of the face inside a TrueType collection file; 0 selects the first face.
         */
        private final int ttcIndex;
        private final int weight;
        private final boolean italic;
        private final int resultCode;

        @java.lang.Deprecated
        public FontInfo(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
            this.uri = uri;
            this.ttcIndex = ttcIndex;
            this.weight = weight;
            this.italic = italic;
            this.resultCode = resultCode;
        }

        /**
         * Package-level factory that calls the deprecated public constructor, so code in this
         * package does not use that constructor directly.
         */
        static FontRequests.FontInfo create(Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
            return new FontRequests.FontInfo(uri, ttcIndex, weight, italic, resultCode);
        }

        public Uri getUri() {
            return this.uri;
        }

        public int getTtcIndex() {
            return this.ttcIndex;
        }

        public int getWeight() {
            return this.weight;
        }

        public boolean isItalic() {
            return this.italic;
        }

        public int getResultCode() {
            return this.resultCode;
        }
    }

    public static class FontFamilyResult {
        private final int resultCode;
        /**
         * The constructor stores this array as given and getFonts returns the same reference, so
         * callers share one array with this result and can change it.
         */
        private final FontRequests.FontInfo[] fonts;

        @java.lang.Deprecated
        public FontFamilyResult(int statusCode, FontRequests.FontInfo[] fonts) {
            this.resultCode = statusCode;
            this.fonts = fonts;
        }

        static FontRequests.FontFamilyResult create(int statusCode, FontRequests.FontInfo[] fonts) {
            return new FontRequests.FontFamilyResult(statusCode, fonts);
        }

        public int getResultCode() {
            return this.resultCode;
        }

        public FontRequests.FontInfo[] getFonts() {
            return this.fonts;
        }
    }

    /**
     * Both methods are empty, so a callback that overrides neither silently drops both failures
     * and results.
     */
    public static class FontRequestCallback {
        public void onTypefaceRequestFailed(int reason) {
        }

        public void onFontRetrieved(Typeface typeface) {
        }
    }
}
