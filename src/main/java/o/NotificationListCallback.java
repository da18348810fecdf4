/*
 * Handles the recent-notification response for NotificationListActivity. It swaps the shimmer
 * placeholder for the content view and records the received count under notificationcurrentcount.
 * It then stores the list in MainApplication and hands the stored list to the activity's
 * showNotifications. On cancellation it only swaps the views.
 */
package o;

import android.view.View;
import app.MainApplication;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.ui.common.BaseActivity;

final class NotificationListCallback extends ResponseHandler {
    private NotificationListActivity listener;

    NotificationListCallback(NotificationListActivity notificationsActivity, Context context) {
        super(context);
        this.listener = notificationsActivity;
    }

    @Override
    public final void handleResponse(Object response) {
        // The placeholder is hidden first, so the content view is shown even if a later step
        // throws. The response is then cast unchecked, and a response of another type fails with
        // ClassCastException.
        try {
            ((BaseActivity) listener).parentView.setVisibility(View.VISIBLE);
            ((BaseActivity) listener).shimmerView.setVisibility(View.GONE);
            RecentNotificationsResponse notificationResp = (RecentNotificationsResponse) response;

            MainApplication app = MainApplication.getInstance();
            AppPreferences preferences;
            try {
                Object[] args = {app};
                // Shares key 1458385675 with showNotifications, so whichever of the two resolves
                // the method first fills the cache for both.
                Object method = ReflectionSupport.methodCache.get(1458385675);
                if (method == null) {
                    char c = (char) (Process.myTid() >> 22);
                    int i = 31 - Color.green(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) ReflectionSupport.resolveClass(c, i,
                            87 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, method);
                }
                preferences = (AppPreferences) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Saved under a different key from the notificationcount written by showNotifications,
            // so the two values are stored separately.
            int size = notificationResp.recentNotificationResponseBean.size();
            preferences.preferences.edit().putInt("notificationcurrentcount", size).commit();

            MainApplication.setRecentNotifications(notificationResp.recentNotificationResponseBean);
            // The activity gets the list back from MainApplication rather than from the response,
            // so it sees whatever setRecentNotifications stored.
            NotificationListActivity.showNotifications(this.listener, MainApplication.getRecentNotifications());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Cancellation only restores visibility; neither the list nor the empty view is shown.
     */
    @Override
    public final void cancelRequest() {
        ((BaseActivity) listener).parentView.setVisibility(View.VISIBLE);
        ((BaseActivity) listener).shimmerView.setVisibility(View.GONE);
    }

    /**
     * Uses the same erasure cast as the activity to rethrow checked exceptions unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
