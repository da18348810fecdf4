package o;

import okhttp3.RequestBody;

/**
 * The body of a request, with its media type.
 */
public class removeBackgroundStateChangeListener {
    public static final Companion getDrawableState_3 = new Companion();

    final RequestBody body;

    removeBackgroundStateChangeListener(RequestBody body) {
        this.body = body;
    }

    /**
     * Text encoded as UTF-8, or in the charset the media type names.
     */
    public static removeBackgroundStateChangeListener setSplashScreenMessageColor(FingerprintScannerActivityk mediaType, String content) {
        return getDrawableState_3.getObbDir(content, mediaType);
    }

    /**
     * The bytes of content, with the media type.
     */
    public static removeBackgroundStateChangeListener getObbDir(FingerprintScannerActivityk mediaType, ByteString content) {
        return new removeBackgroundStateChangeListener(RequestBody.create(content.setIpadBundleId(), mediaType == null ? null : mediaType.mediaType));
    }

    public static final class Companion {
        private Companion() {
        }

        public final removeBackgroundStateChangeListener getObbDir(String content, FingerprintScannerActivityk mediaType) {
            return new removeBackgroundStateChangeListener(RequestBody.create(content, mediaType == null ? null : mediaType.mediaType));
        }
    }
}
