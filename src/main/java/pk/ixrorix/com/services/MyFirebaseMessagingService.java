/*
 * Receives Firebase Cloud Messaging callbacks: it keeps the current registration token in the
 * app's preferences and turns each incoming message into a single high-priority notification that
 * opens SplashActivity. The preferences object comes from a static getter that is found
 * reflectively through ReflectionSupport and cached in ReflectionSupport.methodCache. The cache
 * key is the same one SplashActivity uses, so whichever class resolves the getter first fills the
 * entry for the other. Tokens are written under the "prefFcmToken" key, which SplashActivity reads
 * to decide whether to fetch a token itself.
 */
package pk.ixrorix.com.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Build;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zenvonix.faceoff.fingerprint.R;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import org.json.JSONObject;

import o.AppPreferences;
import pk.ixrorix.com.ui.view.main.SplashActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Called with a new registration token, which is written only when it differs from the stored
     * value, so a repeated token causes no disk write. Any failure, including one from the
     * reflective lookup, is rethrown unchecked through rethrow, so the callback needs no throws
     * clause.
     */
    @Override
    public void onNewToken(String s) {
        try {
            Log.e("NEW_TOKEN", s);
            // The preferences accessor is resolved reflectively and cached by key
            AppPreferences appPreferences;
            try {
                Object getter = ReflectionSupport.methodCache.get(1458385675);
                // On a cache miss the class is resolved and its static getter taking a Context is
                // looked up; the Method is stored so later calls skip both steps.
                if (getter == null) {
                    getter = ((Class) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", "", 0, 0),
                            AndroidCharacter.getMirror('0') - 17, 86 - KeyEvent.keyCodeFromString("")))
                            .getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, getter);
                }
                // The receiver is null because the getter is static; this service is passed as the
                // Context argument.
                appPreferences = (AppPreferences) ((Method) getter).invoke(null, new Object[]{this});
            } catch (Throwable e) {
                // Method.invoke wraps the getter's own exception in an InvocationTargetException,
                // so its cause is thrown instead to surface the original error; lookup errors
                // without a cause are thrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An absent key reads back as the empty default, which differs from a real token, so
            // the first token received gets stored.
            if (!s.equals(appPreferences.preferences.getString("prefFcmToken", ""))) {
                AppPreferences appPreferences2;
                try {
                    Object getter = ReflectionSupport.methodCache.get(1458385675);
                    if (getter == null) {
                        char keyChar = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        getter = ((Class) ReflectionSupport.resolveClass(keyChar,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 30,
                                -16777130 - Color.rgb(0, 0, 0))).getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(1458385675, getter);
                    }
                    appPreferences2 = (AppPreferences) ((Method) getter).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // commit writes synchronously on this callback's thread before returning.
                appPreferences2.preferences.edit().putString("prefFcmToken", s).commit();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {

        String title;
        String body;

        // Check if message contains a notification payload.
        if (message.getNotification() != null) {
            Log.d("FirebaseCrashlytics", "Message Notification Body: " + message.getNotification().getBody());
        }

        if (message.getData().size() > 0) {
            Log.d("FirebaseCrashlytics", "Message data payload: " + message.getData());
        }

        try {

            title = message.getData().get("title");
            body = message.getData().get("message");

        } catch (Exception e) {
            e.printStackTrace();
        }


        // The notification reopens the app through SplashActivity with a "pushnotification" extra;
        // CLEAR_TOP closes any activities above an existing SplashActivity in the task.
        Intent i = new Intent(getApplicationContext(), SplashActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("pushnotification", "yes");
        PendingIntent pendingIntent = null;

        // Both branches ask for an immutable PendingIntent, and from S on a mutability flag is
        // required; on those versions FLAG_ONE_SHOT also limits it to firing once.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            pendingIntent = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
        else
            pendingIntent = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_IMMUTABLE);


        // The data map is turned into JSON only for this log line.
        JSONObject jsonObject = new JSONObject(message.getData());
        Log.e("JSON_OBJECT", jsonObject.toString());
        // Vibration timings in milliseconds: no delay, buzz 1000, pause 500, buzz 1000.
        long[] pattern = new long[]{0, 1000, 500, 1000};
        String CHANNEL_ID = "ixrorix_channel";
        String CHANNEL_NAME = "General Notification";
        String description = "";

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from O on; creating one with an existing ID on every message does
        // not reset settings the user changed, such as importance, so repeating the call is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            notificationChannel.setDescription(description);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(pattern);
            notificationChannel.enableVibration(true);
            notificationManager.createNotificationChannel(notificationChannel);

        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = notificationManager.getNotificationChannel(CHANNEL_ID);
            boolean canBypassDND = mChannel.canBypassDnd();
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);

        // The notification payload's body takes precedence over the data "message" field; if
        // neither yields text, nothing is posted.
        String text = message.getNotification() != null ? message.getNotification().getBody() : message.getData().get("message");
        if (text != null) {

            notificationBuilder.setAutoCancel(true)
                    .setColor(ContextCompat.getColor(this, R.color.colorAccent))
                    .setContentTitle("Walletly")
                    .setContentIntent(pendingIntent)
                    .setContentText(text)
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.drawable.firebase_ic_notification_24dp)
                    .setAutoCancel(true);

            // The fixed ID 1000 makes each new message replace the previous notification instead
            // of stacking.
            notificationManager.notify(1000, notificationBuilder.build());
        }

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so checked throwables pass through
        // unchanged; the RuntimeException return type only lets callers write throw rethrow(e) to
        // end a path.
        throw (T) thrown;
    }
}
