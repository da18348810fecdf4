package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class GifImageView {

    /**
     * Built once at class initialization from the callable's result.
     */
    private static final onSurfaceTextureDestroyed scheduler = SettingsCacheremoveConfigs2.dispatchDisplayHint(new Callable() {
        @Override
        public onSurfaceTextureDestroyed call() {
            return MainHolder.DEFAULT;
        }
    });

    public static onSurfaceTextureDestroyed getScheduler() {
        onSurfaceTextureDestroyed current = scheduler;
        // The stored value may be null, so a null is reported with a named message.
        if (current != null) {
            return current;
        }
        throw new NullPointerException("scheduler == null");
    }

    // Holds the main-thread scheduler so that it is only created on first use.
    static final class MainHolder {
        /**
         * The handler wraps the main looper, so scheduled work runs on the main thread.
         */
        static final onSurfaceTextureDestroyed DEFAULT = new appBackgrounded(new Handler(Looper.getMainLooper()));
    }
}
