package o;

import android.os.StrictMode;
import java.util.concurrent.Callable;

/**
 * Runs a flag lookup with disk reads allowed on the calling thread, restoring the thread's
 * policy afterwards.
 */
public final class FlagValueLoader {
    private FlagValueLoader() {
    }

    public static <T> T load(Callable<T> lookup) throws Exception {
        StrictMode.ThreadPolicy oldPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return lookup.call();
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
    }
}
