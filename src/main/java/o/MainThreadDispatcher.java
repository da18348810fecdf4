/*
 * Recycles resources either inline on the calling thread or by posting them to a handler on the
 * main looper, whose callback recycles each message with what equal to 1. The running flag,
 * guarded by this object's lock, turns a dispatch made from inside a recycle into a posted
 * message.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MainThreadDispatcher {
    private final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback());
    private boolean running;

    static final class MessageCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            if (message.what != 1) {
                // Messages with other codes are reported unhandled so the Handler falls back to
                // its own handling.
                return false;
            }
            ((Resource) message.obj).recycle();
            return true;
        }
    }

    final void dispatch(Resource<?> task, boolean z) {
        synchronized (this) {
            // Post to the main looper instead of running re-entrantly or when forced
            if (this.running || z) {
                this.handler.obtainMessage(1, task).sendToTarget();
                return;
            }
            // Set around recycle so a recycle that dispatches again on this thread, re-entering
            // the lock, is posted instead of recursing.
            this.running = true;
            task.recycle();
            this.running = false;
        }
    }
}
