/*
 * Sends numbered request bundles to the com.google.android.gms package and routes each reply back
 * to the callback waiting for it. sendRequest takes a fresh id, stores a callback under it in
 * setIpadBundleId, tags the intent with "|ID|<id>|", sends it and arms a 30-second timeout.
 * Replies arrive as Messages whose obj is an Intent; access$3000 parses them, remembers any reply
 * messenger they carry and passes the extras to completeRequest, which removes the matching
 * callback. Every access to setIpadBundleId holds its lock, since replies run on the main thread
 * and timeouts on the scheduler thread.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.FirebaseAnalyticsConsentType;

public class CrashlyticsController5 {
    private static PendingIntent getDrawableState;
    private static int dispatchDisplayHint;
    /**
     * Runs each listener directly on the calling thread, with no thread hop.
     */
    public static final Executor cancel = Runnable::run;
    private final ScheduledExecutorService CrashlyticsBackgroundWorker3;
    /**
     * Reply address sent as "google.messenger" in every request; its handler uses the main looper,
     * so replies are handled on the main thread.
     */
    private final Messenger indexOfChild;
    final FirebaseAnalyticsConsentType<String, r8lambdaukIZcZ_XlkiT9OCDxQIhblgD6_Y<Bundle>> setIpadBundleId;
    public final CrashlyticsController4 setSplashScreenMessageColor;
    /**
     * Messengers learned from replies; sendRequest prefers setIconSize, then this one, and uses
     * intents when both are null.
     */
    CrashlyticsController8 CrashlyticsBackgroundWorker4;
    Messenger setIconSize;
    public final Context getObbDir;
    /**
     * For "|ID|3|:abc", group 1 is "3" and group 2 is "abc"; the possessive ":?+" always takes a
     * present colon, so it never lands in group 2.
     */
    static final Pattern checkTaskCompleted = Pattern.compile("\\|ID\\|([^|]+)\\|:?+(.*)");

    public CrashlyticsController5(Context context) {
        this.setIpadBundleId = new FirebaseAnalyticsConsentType();
        this.getObbDir = context;
        this.setSplashScreenMessageColor = new CrashlyticsController4(context);
        this.indexOfChild = new Messenger(new ControllerHandler(this, Looper.getMainLooper()));
        // allowCoreThreadTimeOut lets the single thread exit after 60 idle seconds when no
        // timeouts are pending; the next schedule starts a new one.
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
        scheduledThreadPoolExecutor.setKeepAliveTime(60L, TimeUnit.SECONDS);
        scheduledThreadPoolExecutor.allowCoreThreadTimeOut(true);
        this.CrashlyticsBackgroundWorker3 = scheduledThreadPoolExecutor;
    }

    /**
     * Payload comes from "registration_id", else "unregistered"; if both are missing, the "error"
     * extra decides which requests fail.
     */
    static void access$3000(CrashlyticsController5 crashlyticsController5, Message message) {
        if (message == null || !(message.obj instanceof Intent)) {
            Log.w("Rpc", "Dropping invalid message");
            return;
        }
        Intent intent = (Intent) message.obj;
        // Sets a class loader on the extras before the parcelable messenger extra below is read
        // from them.
        intent.setExtrasClassLoader(new CrashlyticsController7());
        // A remembered messenger lets later sendRequest calls skip the broadcast or service path.
        if (intent.hasExtra("google.messenger")) {
            Parcelable parcelableExtra = intent.getParcelableExtra("google.messenger");
            if (parcelableExtra instanceof CrashlyticsController8) {
                crashlyticsController5.CrashlyticsBackgroundWorker4 = (CrashlyticsController8) parcelableExtra;
            }
            if (parcelableExtra instanceof Messenger) {
                crashlyticsController5.setIconSize = (Messenger) parcelableExtra;
            }
        }
        Intent response = (Intent) message.obj;
        String action = response.getAction();
        if (!Objects.equals(action, "com.google.android.c2dm.intent.REGISTRATION")) {
            if (Log.isLoggable("Rpc", 3)) {
                StringBuilder stringBuilder = new StringBuilder("Unexpected response action: ");
                stringBuilder.append(String.valueOf(action));
                Log.d("Rpc", stringBuilder.toString());
            }
            return;
        }
        String stringExtra = response.getStringExtra("registration_id");
        if (stringExtra == null) {
            stringExtra = response.getStringExtra("unregistered");
        }
        if (stringExtra == null) {
            String stringExtra2 = response.getStringExtra("error");
            if (stringExtra2 == null) {
                StringBuilder stringBuilder = new StringBuilder("Unexpected response, no error or registration id ");
                stringBuilder.append(response.getExtras());
                Log.w("Rpc", stringBuilder.toString());
                return;
            }
            if (Log.isLoggable("Rpc", 3)) {
                StringBuilder stringBuilder = new StringBuilder("Received InstanceID error ");
                stringBuilder.append(stringExtra2);
                Log.d("Rpc", stringBuilder.toString());
            }
            // Structured errors look like "|ID|<request id>|<error>" and belong to a single request
            if (stringExtra2.startsWith("|")) {
                // For "|ID|5|:x", split gives ["", "ID", "5", ":x"], so the id is "5" and the
                // error becomes "x"; "|ID|5" has no fourth part and yields an empty error.
                String[] split = stringExtra2.split("\\|");
                if (split.length <= 2 || !Objects.equals(split[1], "ID")) {
                    StringBuilder stringBuilder = new StringBuilder("Unexpected structured response ");
                    stringBuilder.append(stringExtra2);
                    Log.w("Rpc", stringBuilder.toString());
                    return;
                }
                String str = split[2];
                stringExtra2 = split.length > 3 ? split[3] : "";
                if (stringExtra2.startsWith(":")) {
                    stringExtra2 = stringExtra2.substring(1);
                }
                crashlyticsController5.completeRequest(str, response.putExtra("error", stringExtra2).getExtras());
                return;
            }
            // An unstructured error fails every pending request
            synchronized (crashlyticsController5.setIpadBundleId) {
                // array[i << 1] reads the key of entry i; completeRequest takes the same monitor
                // again, which is reentrant, so removing entries inside this loop does not
                // deadlock.
                for (int i = crashlyticsController5.setIpadBundleId.size() - 1; i >= 0; i--) {
                    crashlyticsController5.completeRequest((String) crashlyticsController5.setIpadBundleId.array[i << 1], response.getExtras());
                }
            }
            return;
        }
        // A payload without the "|ID|<id>|" prefix is only logged, so its request is left waiting
        // for the timeout.
        Matcher matcher = checkTaskCompleted.matcher(stringExtra);
        if (!matcher.matches()) {
            if (Log.isLoggable("Rpc", 3)) {
                StringBuilder stringBuilder2 = new StringBuilder("Unexpected response string: ");
                stringBuilder2.append(stringExtra);
                Log.d("Rpc", stringBuilder2.toString());
            }
            return;
        }
        action = matcher.group(1);
        String registrationId = matcher.group(2);
        if (action != null) {
            Bundle extras = response.getExtras();
            extras.putString("registration_id", registrationId);
            crashlyticsController5.completeRequest(action, extras);
        }
    }

    /**
     * Removing the callback before use means a second reply for the same id only logs "Missing
     * callback".
     */
    final void completeRequest(String str, Bundle bundle) {
        synchronized (this.setIpadBundleId) {
            r8lambdaukIZcZ_XlkiT9OCDxQIhblgD6_Y resultCallback = (r8lambdaukIZcZ_XlkiT9OCDxQIhblgD6_Y) this.setIpadBundleId.remove(str);
            if (resultCallback != null) {
                resultCallback.dispatchDisplayHint.getObbDir(bundle);
                return;
            }
            StringBuilder stringBuilder = new StringBuilder("Missing callback for ");
            stringBuilder.append(str);
            Log.w("Rpc", stringBuilder.toString());
        }
    }

    /**
     * Hands out "0", "1", "2", ... under the class lock so no two callers share an id; past
     * Integer.MAX_VALUE the counter wraps to negative numbers.
     */
    private static String getObbDir() {
        String num;
        synchronized (CrashlyticsController5.class) {
            int i = dispatchDisplayHint;
            dispatchDisplayHint = i + 1;
            num = Integer.toString(i);
        }
        return num;
    }

    /**
     * The callback is registered before the intent is sent, so even an immediate reply finds it.
     */
    public final ISamplingReadyListener sendRequest(Bundle bundle) {
        String obbDir = getObbDir();
        r8lambdaukIZcZ_XlkiT9OCDxQIhblgD6_Y resultCallback = new r8lambdaukIZcZ_XlkiT9OCDxQIhblgD6_Y();
        synchronized (this.setIpadBundleId) {
            this.setIpadBundleId.put(obbDir, resultCallback);
        }
        Intent intent = new Intent();
        intent.setPackage("com.google.android.gms");
        // A value of 2 selects TOKEN_REQUEST here and sendBroadcast below; anything else uses
        // REGISTER and startService.
        if (this.setSplashScreenMessageColor.getDrawableState() == 2) {
            intent.setAction("com.google.iid.TOKEN_REQUEST");
        } else {
            intent.setAction("com.google.android.c2dm.intent.REGISTER");
        }
        intent.putExtras(bundle);
        Context context = this.getObbDir;
        synchronized (CrashlyticsController5.class) {
            // One PendingIntent per process is created lazily under the class lock and reused as
            // the "app" extra of every request.
            if (getDrawableState == null) {
                Intent intent2 = new Intent();
                intent2.setPackage("com.google.example.invalidpackage");
                getDrawableState = PendingIntent.getBroadcast(context, 0, intent2, AutoCrashlyticsReportEncoderCrashlyticsReportSessionEncoder.cancel);
            }
            intent.putExtra("app", getDrawableState);
        }
        StringBuilder stringBuilder = new StringBuilder("|ID|");
        stringBuilder.append(obbDir);
        stringBuilder.append("|");
        intent.putExtra("kid", stringBuilder.toString());
        if (Log.isLoggable("Rpc", 3)) {
            stringBuilder = new StringBuilder("Sending ");
            stringBuilder.append(String.valueOf(intent.getExtras()));
            Log.d("Rpc", stringBuilder.toString());
        }
        intent.putExtra("google.messenger", this.indexOfChild);
        boolean sent = false;
        // A RemoteException is only logged and leaves sent false, so the intent path below still
        // delivers the request.
        if (!(this.setIconSize == null && this.CrashlyticsBackgroundWorker4 == null)) {
            Message obtain = Message.obtain();
            obtain.obj = intent;
            try {
                Messenger messenger = this.setIconSize;
                if (messenger != null) {
                    messenger.send(obtain);
                } else {
                    this.CrashlyticsBackgroundWorker4.sendMessage(obtain);
                }
                sent = true;
            } catch (RemoteException unused) {
                if (Log.isLoggable("Rpc", 3)) {
                    Log.d("Rpc", "Messenger failed, fallback to startService");
                }
            }
        }
        // Without a working messenger the request goes out as a broadcast or service start
        if (!sent) {
            if (this.setSplashScreenMessageColor.getDrawableState() == 2) {
                this.getObbDir.sendBroadcast(intent);
            } else {
                this.getObbDir.startService(intent);
            }
        }
        // The completion listener removes the pending entry (a no-op if completeRequest already
        // did) and cancels the timeout without interrupting it.
        ScheduledFuture schedule = this.CrashlyticsBackgroundWorker3.schedule(new CrashlyticsController6(resultCallback), 30, TimeUnit.SECONDS);
        resultCallback.dispatchDisplayHint.setSplashScreenMessageColor(cancel, (ResultCallback2<Object>) task -> {
            synchronized (this.setIpadBundleId) {
                this.setIpadBundleId.remove(obbDir);
            }
            schedule.cancel(false);
        });
        return resultCallback.dispatchDisplayHint;
    }

    /**
     * If iSamplingReadyListener.getObbDir() is true and its result bundle contains
     * "google.messenger", the bundle is sent again; a reply lacking that key (or null) becomes the
     * result, one still holding it gives null. Otherwise the given object is returned unchanged.
     */
    public final ISamplingReadyListener sendChained(Bundle bundle, ISamplingReadyListener iSamplingReadyListener) throws Exception {
        if (iSamplingReadyListener.getObbDir()) {
            Bundle bundle2 = (Bundle) iSamplingReadyListener.setSplashScreenMessageColor();
            if (bundle2 != null && bundle2.containsKey("google.messenger")) {
                return sendRequest(bundle).setSplashScreenMessageColor(cancel, (SettingsV3JsonTransform<Bundle, Object>) response -> {
                    fetchTrueFid fid;
                    if (response == null || !response.containsKey("google.messenger")) {
                        fid = new fetchTrueFid();
                        fid.getObbDir(response);
                        return fid;
                    }
                    fid = new fetchTrueFid();
                    fid.getObbDir((Object) null);
                    return fid;
                });
            }
        }
        return iSamplingReadyListener;
    }
}
