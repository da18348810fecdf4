/*
 * Handles the result of looking up a pending dynamic link on the splash screen. If link data is
 * present, the text after the link's last '=' becomes the invite id. That id is set on
 * MainApplication and saved to preferences under "prefInviteId". In every case, the id is then
 * read back from preferences, with "" as the default, and logged. After that, onboarding is posted
 * to open two seconds later. Both preference lookups reach the store through one reflective static
 * method, cached under a single shared key.
 */
package o;

import app.MainApplication;
import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.view.main.SplashActivity;

public final class InviteLinkSuccessListener implements SuccessListener {
    private SplashActivity activity;

    public InviteLinkSuccessListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onSuccess(Object result) {
        try {
            SplashActivity activity = this.activity;
            PendingDynamicLinkData pendingDynamicLinkData = (PendingDynamicLinkData) result;
            // Both lookup blocks use this same key, so whichever block runs first resolves the
            // method and the other reuses it.
            Integer methodKey = 1458385675;
            if (pendingDynamicLinkData != null) {
                String valueOf = pendingDynamicLinkData.getLink().toString();
                // For "a=1&id=XYZ" the id is "XYZ". With no '=', lastIndexOf gives -1, so the
                // whole string is kept.
                MainApplication.setInviteId(valueOf.substring(valueOf.lastIndexOf("=") + 1));
                AppPreferences preferenceStore;
                try {
                    Object[] args = {activity};
                    Object method = ReflectionSupport.methodCache.get(methodKey);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionSupport.resolveClass((char) ((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) - 1),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 31,
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 86))
                                .getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(methodKey, method);
                    }
                    // The reflected method is static, takes a Context and returns the
                    // AppPreferences wrapper.
                    preferenceStore = (AppPreferences) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a target's exception, so its cause is rethrown to keep the
                    // original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // commit writes synchronously, so the read-back below already sees the new id.
                preferenceStore.preferences.edit().putString("prefInviteId", MainApplication.getInviteId()).commit();
                Log.d("InviteCustomerID", MainApplication.getInviteId());
            }
            // This read runs with or without link data, so the invite id comes from the saved
            // preference, or "" if none was ever saved.
            AppPreferences preferenceStore;
            try {
                Object[] args = {activity};
                Object method = ReflectionSupport.methodCache.get(methodKey);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                            31 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 87)).getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(methodKey, method);
                }
                preferenceStore = (AppPreferences) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            MainApplication.setInviteId(preferenceStore.preferences.getString("prefInviteId", ""));
            Log.d("InviteCustomerID", MainApplication.getInviteId());
            // A Handler built with no Looper argument binds to the calling thread's looper, so
            // this callback must run on a thread that has one, such as the main thread.
            new Handler().postDelayed(new OpenOnboardingRunnable(activity), 2000L);
        } catch (Throwable thrown) {
            // Every Throwable is rethrown without being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
