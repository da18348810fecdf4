package o;

import android.graphics.Typeface;

/**
 * Font fetching results: HandlerFontCallback hands a Result to its callback.
 */
public final class FontWorker {
    private FontWorker() {
    }

    /**
     * A fetched typeface with result code 0, or a failure code and no typeface.
     */
    public static final class Result {
        public final Typeface typeface;
        public final int resultCode;

        public Result(Typeface typeface) {
            this.typeface = typeface;
            this.resultCode = 0;
        }

        public Result(int resultCode) {
            this.typeface = null;
            this.resultCode = resultCode;
        }
    }
}
