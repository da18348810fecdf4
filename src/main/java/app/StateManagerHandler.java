/*
 * Processes messages on the given Looper for a ClientStateManager. A StateManagerTask is run
 * against the manager, a carried RuntimeException is rethrown on this thread, and unknown ids are
 * only logged.
 */
package app;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class StateManagerHandler extends BaseHandler {
    final ClientStateManager listener;

    StateManagerHandler(ClientStateManager manager, Looper looper) {
        super(looper);
        listener = manager;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            // For id 1, obj must be a StateManagerTask; for id 2, obj must be a RuntimeException.
            case 1:
                ((StateManagerTask) message.obj).execute(listener);
                return;
            case 2:
                throw ((RuntimeException) message.obj);
            default:
                Log.w("GACStateManager", "Unknown message id: " + message.what);
                return;
        }
    }
}
