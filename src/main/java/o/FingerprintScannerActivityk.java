package o;

import okhttp3.MediaType;

/**
 * The media type of a request body, such as "application/json; charset=utf-8".
 */
public final class FingerprintScannerActivityk {
    final MediaType mediaType;

    private FingerprintScannerActivityk(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Throws IllegalArgumentException for text that is not a media type.
     */
    public static FingerprintScannerActivityk getDrawableState(String text) {
        return new FingerprintScannerActivityk(MediaType.get(text));
    }

    public static FingerprintScannerActivityk cancel(String text) {
        return getDrawableState(text);
    }

    @Override
    public final String toString() {
        return this.mediaType.toString();
    }
}
