/*
 * Handler using the constructing thread's Looper by default, or a supplied Looper.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {
    /**
     * Holds the main Looper whichever Looper the handler uses.
     */
    private final Looper mainLooper = Looper.getMainLooper();

    public MainLooperHandler() {
    }

    public MainLooperHandler(Looper looper) {
        super(looper);
    }
}
