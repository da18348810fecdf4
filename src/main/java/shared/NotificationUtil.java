package shared;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/** The parts of one notification that BaseActivity's helpers put together and post. */
public class NotificationUtil {
    public final Context context;
    public NotificationCompat.Builder builder;
    public PendingIntent pendingIntent;
    public NotificationManager notificationManager;

    public NotificationUtil(Context context) {
        this.context = context;
    }
}
