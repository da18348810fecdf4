package o;

import okhttp3.CacheControl;

/**
 * The Cache-Control directives of a request or response: getObbDir is max-age in seconds (-1
 * when absent), getDrawableState public, dispatchDisplayHint private, indexOfChild no-store.
 */
public final class getNotificationPriority {
    public static final dispatchDisplayHint setSplashScreenMessageColor = new dispatchDisplayHint();
    public final int getObbDir;
    public final boolean getDrawableState;
    public final boolean dispatchDisplayHint;
    public final boolean indexOfChild;

    private getNotificationPriority(CacheControl cacheControl) {
        this.getObbDir = cacheControl.maxAgeSeconds();
        this.getDrawableState = cacheControl.isPublic();
        this.dispatchDisplayHint = cacheControl.isPrivate();
        this.indexOfChild = cacheControl.noStore();
    }

    public static final class dispatchDisplayHint {
        private dispatchDisplayHint() {
        }

        /**
         * The directives of the Cache-Control and Pragma fields of the headers.
         */
        public static getNotificationPriority setSplashScreenMessageColor(FingerprintScannerActivityj headers) {
            return new getNotificationPriority(CacheControl.parse(headers.toHeaders()));
        }
    }
}
