/*
 * Shows the user's recent notifications in a vertical list. onCreate builds the views, shows a
 * shimmer placeholder and obtains an ApiService through two reflectively resolved methods. It then
 * subscribes to the recent-notification request on a background scheduler and observes on the
 * scheduler returned by GifImageView.setSplashScreenMessageColor. NotificationListCallback
 * receives the response and calls showNotifications, which saves the list size and binds the
 * adapter, or shows the empty view when there is nothing to list. Checked exceptions are rethrown
 * unchecked through sneakyThrow.
 */
package o;

import app.MainApplication;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.Method;
import java.util.List;

public class NotificationListActivity extends BaseActivity {
    androidx.recyclerview.widget.RecyclerView recyclerView;
    ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // The layout must be set before any findViewById call below. The recycler gets its
            // layout manager here, before showNotifications attaches an adapter.
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_notification_list);
            setUpViews();
            recyclerView = findViewById(com.drateria.sdk.fourf.ui.R.id.parent);

            imageView = findViewById(R.id.emptyview);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));

            // The shimmer stays visible until the callback hides it, either on a response or on
            // cancellation.
            showShimmer();
            // The subscription is added to this collection so that it is tracked with the
            // activity's other work.
            CompositeDisposable disposables = this.disposables;
            ApiService service;
            try {
                Object[] args = {this};
                // Reflective Method objects are cached in ReflectionSupport.methodCache under a
                // fixed int key, so resolveClass and getMethod run only on the first lookup. This
                // first method is static and takes the activity as a Context.
                Object providerMethod = ReflectionSupport.methodCache.get(1512912866);
                if (providerMethod == null) {
                    providerMethod = ((Class) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", ""), Color.alpha(0) + 48,
                            20 - Color.red(0))).getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, providerMethod);
                }
                Object provider = ((Method) providerMethod).invoke(null, args);
                // The second method takes no parameters and is invoked on the object returned by
                // the first; its result is the ApiService.
                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceMethod == null) {
                    char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    serviceMethod = ((Class) ReflectionSupport.resolveClass(c,
                            49 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            21 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                }
                service = (ApiService) ((Method) serviceMethod).invoke(provider, null);
            } catch (Throwable e) {
                // Failures from invoke arrive wrapped, for example as InvocationTargetException.
                // The underlying cause is rethrown when there is one, otherwise the wrapper
                // itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The request is built here but runs on the background scheduler once it is
            // subscribed. A null scheduler is rejected before the chain is wired.
            getNotification notifications = service.getRecentNotification(new BaseRequest());
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // The callback receives this activity twice: as the listener whose views it updates,
            // and as the Context for its ResponseHandler base.
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(notifications, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new NotificationListCallback(this, this)));
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions from reflection leave onCreate without being
            // declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called by the response callback with the stored recent notifications. It relies on
     * recyclerView and imageView having been set in onCreate.
     */
    static void showNotifications(NotificationListActivity listener, List list) {
        try {
            // A null or empty list skips straight to showing the empty-state image. Otherwise the
            // count is saved and the adapter is bound.
            if (list != null && list.size() > 0) {
                MainApplication app = MainApplication.getInstance();
                AppPreferences preferences;
                try {
                    Object[] args = {app};
                    // Uses the same cached lookup as onCreate. NotificationListCallback stores a
                    // method with the same name and parameter under the same key, so whichever
                    // runs first fills the cache for both. The static method takes the application
                    // as a Context and returns AppPreferences.
                    Object method = ReflectionSupport.methodCache.get(1458385675);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionSupport.resolveClass((char) (1
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 31,
                                86 - (Process.myTid() >> 22))).getMethod("getDrawableState", Context.class);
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
                int size = list.size();
                // commit writes synchronously, so the count is stored before the adapter is set.
                preferences.preferences.edit().putInt("notificationcount", size).commit();
                listener.recyclerView.setAdapter(new NotificationListAdapter(listener, list));
                return;
            }
            listener.imageView.setVisibility(View.VISIBLE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Sets up the toolbar over the list. */
    void setUpViews() {
        setupToolbar();
    }

    /**
     * The cast to T is unchecked under erasure, so any Throwable is rethrown unchanged while the
     * compiler sees no checked exception. The RuntimeException return type lets callers write
     * throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
