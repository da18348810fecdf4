package o;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/**
 * Image loader utilities: the memory a pixel takes, and posting work to the main thread.
 */
public final class setQuery {
    private static volatile Handler mainThreadHandler;

    private setQuery() {
    }

    /**
     * Bytes per pixel of a bitmap config: 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 for
     * RGBA_F16, and 4 for everything else (ARGB_8888 and a null config).
     */
    public static int bytesPerPixel(Bitmap.Config config) {
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        switch (config) {
            case ALPHA_8:
                return 1;
            case RGB_565:
            case ARGB_4444:
                return 2;
            case RGBA_F16:
                return 8;
            default:
                return 4;
        }
    }

    /**
     * Runs the task on the main thread, after the work already queued there.
     */
    public static void getDrawableState(Runnable runnable) {
        if (mainThreadHandler == null) {
            synchronized (setQuery.class) {
                if (mainThreadHandler == null) {
                    mainThreadHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        mainThreadHandler.post(runnable);
    }
}
