/*
 * Feeds two messages straight to the messaging service's handler and reads back what the
 * notification manager holds. The first carries notification fields, and its notification body is
 * expected as the shown text. The second carries only data fields and is expected under the same
 * notification id with its data message.
 */
package pk.ixrorix.com.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push message becomes the app's notification. */
@RunWith(RobolectricTestRunner.class)
public class HelpBackgroundJobsTest {

    @Test
    public void aPushMessageIsShownOnTheAppChannelAndItsTapOpensTheSplashScreen() {
        // Creates the service and runs its onCreate before any message is handed to it.
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle push = new Bundle();
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.body", "Rs. 1,000 received from 03001234567");
        push.putString("title", "Money received");
        push.putString("message", "Rs. 1,000 received");

        service.onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel must exist after the first message, as the handler creates it.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("ixrorix_channel").getImportance());
        // The notification is looked up by id 1000, the id both messages are expected to use.
        Notification shown = shadowOf(manager).getNotification(1000);
        assertEquals("ixrorix_channel", shown.getChannelId());
        assertEquals("Walletly", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Rs. 1,000 received from 03001234567", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Masking leaves the flag's own value only when it is set.
        assertEquals(Notification.FLAG_AUTO_CANCEL, shown.flags & Notification.FLAG_AUTO_CANCEL);

        // Reads the intent the pending intent wraps, without firing it.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("pk.ixrorix.com.ui.view.main.SplashActivity", tap.getComponent().getClassName());
        assertEquals("yes", tap.getStringExtra("pushnotification"));
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // A push with only a data part shows its message in the same place.
        Bundle data = new Bundle();
        data.putString("title", "Money received");
        data.putString("message", "Rs. 500 received");
        service.onMessageReceived(new RemoteMessage(data));
        // Same id, so the second notification replaces the first and the lookup sees the new text.
        shown = shadowOf(manager).getNotification(1000);
        assertEquals("Rs. 500 received", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
