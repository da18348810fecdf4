/*
 * Runs on the supplied Looper's thread and passes every incoming Message, unchanged, to
 * CrashlyticsController5.access$3000 together with the controller it was built with.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class ControllerHandler extends Handler {
    final CrashlyticsController5 controller;

    ControllerHandler(CrashlyticsController5 crashlyticsController5, Looper looper) {
        super(looper);
        this.controller = crashlyticsController5;
    }

    @Override
    public final void handleMessage(Message message) {
        CrashlyticsController5.access$3000(this.controller, message);
    }
}
