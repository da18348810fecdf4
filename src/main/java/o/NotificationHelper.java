/*
 * Groups a final context with a channel options object, a pending intent and a notification
 * manager, all public fields; only the context is set by the constructor.
 */
package o;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

public class NotificationHelper {
    public NotificationSupport.Options channel;
    public final Context context;
    public PendingIntent pendingIntent;
    public NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
    }
}
