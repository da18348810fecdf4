package o;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler on the main looper that DelayedRunner posts its delayed tasks to.
 */
final class MainThreadHandler extends Handler {
    MainThreadHandler(Looper looper) {
        super(looper);
    }
}
