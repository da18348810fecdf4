/*
 * Lists schedules for a category. onCreate reads the category and flags from the intent and
 * switches to the loading view through showLoading. It then gets an ApiService through the same
 * cached reflective lookups ContactsFragment uses, and subscribes ScheduleCallback to
 * getSchedulePayment. ScheduleCallback reads contentLayout, loadingLayout, recyclerView,
 * categoryId, categoryName and scheduleCheck from this activity, so all of these are set before
 * the subscription starts.
 */
package o;

import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import app.ScheduleAdapter;

public class ScheduleActivity extends BaseActivity {
    int categoryId;
    String categoryName;
    /**
     * Boxed value that stays null when the intent is null. ScheduleCallback passes it unchanged to
     * ScheduleAdapter.
     */
    Boolean scheduleCheck;
    private Boolean openBottomSheet;
    androidx.recyclerview.widget.RecyclerView recyclerView;
    ScheduleAdapter adapter;
    /** The list, shown once the schedules have loaded (or failed to). */
    android.view.View contentLayout;
    /** Shown while the schedules load. */
    android.view.View loadingLayout;

    /** Shows the loading view in place of the list until ScheduleCallback answers. */
    final void showLoading() {
        // Both views are looked up here, so showLoading has to run before ScheduleCallback can use
        // them.
        contentLayout = findViewById(pk.ixrorix.com.R.id.contentLayout);
        loadingLayout = findViewById(pk.ixrorix.com.R.id.loadingLayout);
        contentLayout.setVisibility(android.view.View.GONE);
        loadingLayout.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_category_companies);
            setUpToolbar();
            Intent intent=getIntent();
            if(intent!=null){
                // getExtras() is used without a null check, so an intent with no extras throws
                // here. Missing keys give false and 0.
                scheduleCheck=intent.getExtras().getBoolean("Schedulecheck");
                categoryId = intent.getExtras().getInt("category_id");
                categoryName = intent.getStringExtra("category_name");
                recyclerView=findViewById(com.drateria.sdk.fourf.ui.R.id.parent);

                // The default value is read reflectively
                char c = (char) (ExpandableListView.getPackedPositionType(0L) + 13075);
                long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                // The fallback for a missing "OpenBottomSheetOrActivity" extra is a static field
                // read reflectively, cast to Boolean and then unboxed.
                openBottomSheet=intent.getBooleanExtra("OpenBottomSheetOrActivity",
                        (Boolean) ((Class) ReflectionSupport.resolveClass(c,
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 9,
                        (ViewConfiguration.getScrollBarSize() >> 8) + 117)).getField("dispatchDisplayHint").get(null));


            }
            setUpToolbar();
            showLoading();
            CompositeDisposable disposables = this.disposables;
            ApiService schedulereportService;
            // The API service is obtained reflectively; the looked-up methods are cached
            try {
                Object[] args = {this};
                // These are the same cache keys as in ContactsFragment, so whichever screen runs
                // first fills the cache for the other.
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    float length = PointF.length(0.0F, 0.0F);
                    float maxVolume = AudioTrack.getMaxVolume();
                    factoryMethod = ((Class) ReflectionSupport.resolveClass(c, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 48,
                            21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                // Static call with the activity as the Context argument. Its result is the
                // receiver for the service getter.
                Object factory = ((Method) factoryMethod).invoke(null, args);
                Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceGetter == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    serviceGetter = ((Class) ReflectionSupport.resolveClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 47,
                            20 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
                }
                schedulereportService = (ApiService) ((Method) serviceGetter).invoke(factory, null);
            } catch (Throwable e) {
                // Unwraps the exception from Method.invoke so the target's own exception is
                // rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A new BaseRequest is sent. categoryId goes only to the adapter, not into the
            // request.
            getNotification call = schedulereportService.getSchedulePayment(new BaseRequest());
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                            .observeOn(GifImageView.setSplashScreenMessageColor())
                            .subscribe(new ScheduleCallback(this, this)));
        } catch (Throwable throwable) {
            // Rethrows checked exceptions from the reflective calls without wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, so failures of the reflective calls surface unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
