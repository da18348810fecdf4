/*
 * Stores the recent notifications the dashboard asked for. On success it gets the preference store
 * from a static method found by reflection, which takes the application as a Context. It then
 * saves the list size under notificationcurrentcount, keeps the list in MainApplication and has
 * the dashboard rebuild its options menu. Throwables pass to the caller unchanged.
 */
package app;

import core.ReflectionSupport;
import o.AppPreferences;
import o.RecentNotificationsResponse;
import app.MainApplication;
import android.content.Context;
import android.media.AudioTrack;
import android.view.View;

import java.lang.reflect.Method;

final class RecentNotificationsCallback extends RequestCallback {
    private DashboardActivity owner;

    RecentNotificationsCallback(DashboardActivity owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final void onResponse(Object obj) {
        try {
            RecentNotificationsResponse notificationListResponse = (RecentNotificationsResponse) obj;
            MainApplication application = MainApplication.getInstance();
            AppPreferences preferenceStore;
            // The preference store is looked up reflectively; resolved methods are cached by key.
            try {
                Object[] args = {application};
                // The cache is shared, so the lookup runs only until a method is stored under this
                // key.
                Object method = ReflectionSupport.methodCache.get(1458385675);
                if (method == null) {
                    char c = (char) (-1 - android.os.Process.getGidForName(""));
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectionSupport.resolveClass(c,
                            31 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), View.MeasureSpec.getSize(0) + 86))
                            .getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, method);
                }
                preferenceStore = (AppPreferences) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // The target's own exception, wrapped by Method.invoke, is rethrown; a throwable
                // without a cause is rethrown itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int size = notificationListResponse.recentNotificationResponseBean.size();
            // commit finishes the write before returning, so the count is stored before the list
            // and menu change.
            preferenceStore.preferences.edit().putInt("notificationcurrentcount", size).commit();
            MainApplication.setRecentNotifications(notificationListResponse.recentNotificationResponseBean);
            // Calls for the options menu to be recreated now that the new list is stored.
            this.owner.invalidateOptionsMenu();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * A failed request leaves the stored count and list unchanged.
     */
    @Override
    public final void onFailure() {
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
