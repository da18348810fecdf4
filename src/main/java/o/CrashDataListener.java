/*
 * Callback receiving Events, with a nested holder for an Android Message and its ready flag.
 */
package o;

import android.os.Message;

public interface CrashDataListener {

    interface MessageHolder {
        Message getMessage();

        boolean isReady();

        void setMessage(Message message);
    }

    void onEvent(Event event);
}
