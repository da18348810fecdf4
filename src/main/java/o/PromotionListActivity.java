/*
 * Loads the list of complaints and shows it on this screen. onCreate shows a loading shimmer and
 * gets the ApiService by reflection, through two cached Method lookups. It then requests the
 * complaints on the background scheduler and adds the subscription to the activity's shared
 * composite. The observer either sets a ComplaintAdapter on the RecyclerView or shows the
 * placeholder image. It then swaps the shimmer for the content view. Any Throwable raised in
 * onCreate, including checked ones from reflection, leaves through rethrow unchanged.
 */
package o;

import app.ApiResponseObserver;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.Method;
import java.util.List;

public class PromotionListActivity extends BaseActivity {
    ImageView placeholder;
    androidx.recyclerview.widget.RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_promotion_list);
            initToolbar();
            recyclerView = findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
            placeholder = findViewById(R.id.trailingImage);
            // The shimmer is shown before the request starts, so it stays up until the observer
            // hides shimmerView in onSuccess or onError.
            showShimmer();
            BaseRequest request = new BaseRequest();
            // The subscription made below is added to this composite owned by the activity.
            CompositeDisposable subscriptions = this.subscriptions;
            ApiService apiService;
            // The API service is looked up reflectively; resolved methods are cached by key.
            try {
                Object[] args = {this};
                // On a cache miss the class is resolved and the Method is stored under this key,
                // so later creations skip the lookup. This first method is static and takes a
                // Context.
                Object componentGetter = ReflectionSupport.methodCache.get(1512912866);
                if (componentGetter == null) {
                    char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    float length = PointF.length(0.0F, 0.0F);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    componentGetter = ((Class) ReflectionSupport.resolveClass(c, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 48,
                            20 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, componentGetter);
                }
                // The receiver is null because the cached method is static. The activity is passed
                // as its Context argument.
                Object component = ((Method) componentGetter).invoke(null, args);
                // The second lookup is an instance method with no parameters, invoked on the
                // object that the first call returned, and its result is cast to ApiService.
                Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceGetter == null) {
                    serviceGetter = ((Class) ReflectionSupport.resolveClass((char) (android.os.Process.myPid() >> 22),
                            48 - ExpandableListView.getPackedPositionGroup(0L),
                            20 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
                }
                apiService = (ApiService) ((Method) serviceGetter).invoke(component, null);
            } catch (Throwable e) {
                // Method.invoke wraps errors thrown by the target in an InvocationTargetException.
                // Rethrowing the cause surfaces the real error; a failure with no cause, such as a
                // missing method, is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The request body is a default BaseRequest with no fields set here.
            getNotification response = apiService.getComplaints(request);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // Work runs on the background scheduler and the callbacks run on the scheduler passed
            // to observeOn, where the views are touched.
            subscriptions.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(response, scheduler).observeOn(GifImageView.setSplashScreenMessageColor()).subscribe(new ApiResponseObserver(this) {
                @Override
                public final void onSuccess(Object data, String message) {
                    List<Complaint> list = ((ComplaintsResponse) data).getComplaintResponseBean;
                    // A null or empty list shows the placeholder and leaves the RecyclerView
                    // without an adapter.
                    if (list == null || list.size() == 0) {
                        PromotionListActivity.this.placeholder.setVisibility(View.VISIBLE);
                    } else {
                        PromotionListActivity.this.recyclerView.setAdapter(new ComplaintAdapter(PromotionListActivity.this, list));
                    }
                    // Both outcomes swap the loading view
                    // for the content.
                    PromotionListActivity.this.parentView.setVisibility(View.VISIBLE);
                    PromotionListActivity.this.shimmerView.setVisibility(View.GONE);
                }

                @Override
                public final void onError(ResponseMeta error) {
                    // An error only swaps the loading view. Neither the placeholder nor an adapter
                    // is set.
                    PromotionListActivity.this.parentView.setVisibility(View.VISIBLE);
                    PromotionListActivity.this.shimmerView.setVisibility(View.GONE);
                }
            }));
            // A RecyclerView lays out no items until it has a layout manager.
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        } catch (Throwable throwable) {
            // onCreate declares no checked exceptions, so rethrow is used to get any Throwable out
            // unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write "throw rethrow(...)" so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
