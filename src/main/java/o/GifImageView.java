/*
 * Supplies a scheduler backed by a Handler on the main Looper. The field is filled once through
 * callNonNull with a Callable. The holder class delays creating the Handler until it is first
 * used. The getter throws NullPointerException if the field is null.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;

public final class GifImageView {

    private static final TaskScheduler scheduler = SettingsCacheremoveConfigs2.callNonNull(new Callable() {
        @Override
        public TaskScheduler call() {
            return MainHolder.DEFAULT;
        }
    });

    public static TaskScheduler setSplashScreenMessageColor() {
        TaskScheduler current = scheduler;
        if (current != null) {
            return current;
        }
        throw new NullPointerException("scheduler == null");
    }

    // Holds the main-thread scheduler so that it is only created on first use.
    static final class MainHolder {
        static final TaskScheduler DEFAULT = new HandlerScheduler(new Handler(Looper.getMainLooper()));
    }
}
