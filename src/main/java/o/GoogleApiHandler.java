/*
 * Handler that, for message code 1, asks the availability helper for the current status code and
 * shows an error notification when that status is user-resolvable. Any other message code is
 * logged as a warning and dropped. It runs on the calling thread's looper, or on the main looper
 * when the calling thread has none.
 */
package o;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class GoogleApiHandler extends MainLooperHandler {
    final ApiAvailabilityHelper availability;
    private final Context context;

    public GoogleApiHandler(ApiAvailabilityHelper availability, Context context) {
        // The main looper is the fallback, so the handler can still be built on a thread that has
        // no looper of its own.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        // Only the application context is kept, so a passed Activity is not retained for as long
        // as the handler lives.
        this.context = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what != 1) {
            String str = "GoogleApiAvailability";
            StringBuilder sb = new StringBuilder("Don't know how to handle this message: ");
            sb.append(message.what);
            Log.w(str, sb.toString());
            return;
        }
        ApiAvailabilityHelper availability = this.availability;
        Context context = this.context;
        // The code is read fresh on every message, so each message reflects the current status and
        // not the status at construction.
        int status = availability.getAvailabilityCode(context);
        if (availability.isUserResolvableError(status)) {
            availability.showErrorNotification(context, status);
        }
    }
}
