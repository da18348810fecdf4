package app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Where image results are delivered (the image loader's copy).
 */
public final class CallbackExecutors {
    private CallbackExecutors() {
    }

    /** Runs each result on the main thread. */
    public static Executor main() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
