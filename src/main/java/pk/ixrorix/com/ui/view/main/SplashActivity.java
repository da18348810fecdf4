/*
 * Runs the launch sequence in onCreate, in this order: an early exit when the activity is not its
 * task's root, the layout, a token fetch when none is stored, best-effort startup work, and then a
 * connectivity check. That check decides whether AccountsService starts and the dynamic link is
 * resolved. Three helpers (the preferences getter, the integer source for the task-root check and
 * the connectivity checker) are static methods resolved reflectively through ReflectionSupport and
 * cached in its methodCache by integer key. The preferences key is shared with
 * MyFirebaseMessagingService. Exceptions from the sequence are reported to analytics, while other
 * throwables are rethrown unchecked.
 */
package pk.ixrorix.com.ui.view.main;

import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenvonix.faceoff.fingerprint.R;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import app.MainApplication;
import o.AccountsService;
import o.InviteLinkSuccessListener;
import o.AppPreferences;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Entry screen. It stores the FCM token, starts startup work, checks connectivity, and then starts
 * AccountsService and resolves any dynamic link.
 */
public class SplashActivity extends BaseActivity {

    /**
     * Set by onPause and cleared by onResume; a new instance reaches onCreate with it still false.
     */
    private boolean paused = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            try {
                super.onCreate(savedInstanceState);

                // When other activities already sit below this one in its task, the activity
                // finishes at once if the reflectively obtained integer is above 19; otherwise
                // startup continues.
                if (!isTaskRoot()) {
                    int versionLevel;
                    try {
                        Object getter = ReflectionSupport.methodCache.get(1476072015);
                        if (getter == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            getter = ((Class) ReflectionSupport.resolveClass((char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 1),
                                    32 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    85 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("dispatchDisplayHint");
                            ReflectionSupport.methodCache.put(1476072015, getter);
                        }
                        // The no-argument static method is invoked with a null receiver and its
                        // Integer result is unboxed, so a null result would throw
                        // NullPointerException here.
                        versionLevel = (Integer) ((Method) getter).invoke(null);
                    } catch (Throwable e) {
                        // Unwraps InvocationTargetException so the invoked method's own exception
                        // propagates; an Exception cause then lands in the analytics catch below.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (versionLevel > 19) {
                        finish();
                        return;
                    }
                }
                setContentView(R.layout.activity_splash);

//              ================ Get FCM token ================
                AppPreferences appPreferences;
                try {
                    Object getter = ReflectionSupport.methodCache.get(1458385675);
                    if (getter == null) {
                        // On a miss the same getter is resolved; whichever lookup runs first
                        // (here, in the token callback or in MyFirebaseMessagingService) fills the
                        // shared cache entry.
                        char keyChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int keyIndex = 31 - TextUtils.getOffsetBefore("", 0);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        getter = ((Class) ReflectionSupport.resolveClass(keyChar, keyIndex,
                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 85))
                                .getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(1458385675, getter);
                    }
                    appPreferences = (AppPreferences) ((Method) getter).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A token is fetched only when the stored value reads back as the empty default;
                // MyFirebaseMessagingService.onNewToken also writes this key when Firebase reports
                // a new token.
                if (appPreferences.preferences.getString("prefFcmToken", "") == "") {
                    // getToken completes asynchronously and the listener runs later on the main
                    // thread, so onCreate continues without waiting for it.
                    FirebaseMessaging.getInstance().getToken()
                            .addOnCompleteListener(new OnCompleteListener<String>() {
                                @Override
                                public final void onComplete(Task<String> task) {
                                    try {
                                        // A failed fetch is only logged and nothing is stored, so
                                        // the next launch tries again.
                                        if (!task.isSuccessful()) {
                                            Log.d("Fail Fetching Token", String.valueOf(task.getException()));
                                            return;
                                        }

                                        String token = task.getResult();

                                        AppPreferences appPreferences;
                                        try {
                                            Object getter = ReflectionSupport.methodCache.get(1458385675);
                                            if (getter == null) {
                                                char keyChar = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                                getter = ((Class) ReflectionSupport.resolveClass(keyChar,
                                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 30,
                                                        (ViewConfiguration.getTapTimeout() >> 16) + 86))
                                                        .getMethod("getDrawableState", Context.class);
                                                ReflectionSupport.methodCache.put(1458385675, getter);
                                            }
                                            // SplashActivity.this supplies the Context, because
                                            // this inside the anonymous listener refers to the
                                            // listener itself.
                                            appPreferences = (AppPreferences) ((Method) getter).invoke(null, new Object[]{SplashActivity.this});
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        appPreferences.preferences.edit().
                                                putString("prefFcmToken", token).
                                                commit();
                                    } catch (Throwable e) {
                                        // Failures here are rethrown unchecked rather than
                                        // reported to analytics, because onCreate and its catch
                                        // blocks have already returned when the callback runs.
                                        throw rethrow(e);
                                    }

                                }
                            });
                }

                // Startup work is optional; failures here are ignored
                try {
                    // Glide setup and the warm-up run on a separate thread. The catch below only
                    // covers starting that thread and the two init calls, not exceptions raised
                    // inside the thread.
                    new Thread(() -> {
                        // Runs off the main thread, so Glide setup, warmUp and creating the cache
                        // directory overlap with the rest of onCreate; mkdirs leaves an existing
                        // directory as it is.
                        Glide glide = Glide.get(MainApplication.getInstance());
                        MainApplication.warmUp();
                        glide.cacheDirectory
                                .mkdirs();
                    }).start();

                    // initHooks and initDefaults run on the main thread before the connectivity
                    // check; an Exception from initHooks skips initDefaults but does not stop the
                    // launch.
                    MainApplication.initHooks();

                    MainApplication.initDefaults();


                } catch (Exception e) {

                }

                boolean connected;
                try {
                    // The connectivity checker is a static method that takes a Context and returns
                    // a Boolean, and it is resolved and cached like the preferences getter.
                    Object checker = ReflectionSupport.methodCache.get(-1253577736);
                    if (checker == null) {
                        char keyChar = (char) View.combineMeasuredStates(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        checker = ((Class) ReflectionSupport.resolveClass(keyChar,
                                32 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                86 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(-1253577736, checker);
                    }
                    connected = (Boolean) ((Method) checker).invoke(null, new Object[]{this});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Offline, only a dialog is shown: no service starts and no dynamic link is
                // resolved.
                if (!connected) {
                    showSimpleDialog("Error", "Please connect your device to the internet and try again", SplashActivity.this);


                } else {
                    // AccountsService starts only while the activity is not marked paused.
                    if (!paused) {
                        Intent intent = new Intent(this, AccountsService.class);
                        startService(intent);
                    }

                    // The link is read from the launching intent. Passing this activity scopes
                    // both listeners, so they are removed when the activity stops, and
                    // InviteLinkSuccessListener handles a successful lookup.
                    FirebaseDynamicLinks.getInstance()
                            .getDynamicLink(getIntent())
                            .addOnSuccessListener(this, new InviteLinkSuccessListener(SplashActivity.this))
                            .addOnFailureListener(this, new SplashActivity.LinksOnFailureListener(SplashActivity.this));
                }

            } catch (Exception e) {
                // Any Exception in the sequence, including a cause rethrown from a reflective
                // call, is logged as an analytics event carrying the exception text instead of
                // crashing the activity.
                final Bundle params = new Bundle();
                params.putString("event_network_exception", e.toString());
                MainApplication.analytics.logEvent("SPLASH_ACTIVITY", params);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared on every return to the foreground; the flag is read only in onCreate.
        paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    /**
     * A non-static inner class, so each instance also holds an implicit reference to the enclosing
     * SplashActivity alongside the activity field.
     */
    private class LinksOnFailureListener implements
            OnFailureListener {
        private SplashActivity activity = null;

        LinksOnFailureListener(SplashActivity activity) {
            this.activity = activity;
        }

        // Dynamic link failures are ignored
        @Override
        public final void onFailure(Exception e) {
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure leaves the cast unchecked at runtime, so the original throwable, checked or not,
        // leaves the method unchanged.
        throw (T) thrown;
    }

}
