/*
 * Screen that lists bundles for one telco. onCreate reads the launch extras. When checkingStatus
 * is set, it resolves a service by reflection, sends a bundle request for statusId on a background
 * scheduler and hands the reply to BundleListCallback, which fills this activity's lists and
 * adapters. Without checkingStatus only the empty view is shown. showBundlesForCategory then swaps
 * the item adapter's contents for one category, or for all bundles when the id is 0.
 */
package o;

import app.CategoryPaymentActivity;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pk.ixrorix.com.R;

public class RemoteSettingsclearCachedSettings1 extends CategoryPaymentActivity {
    /**
     * Set from the checkingStatus extra; the bundle request is sent only when this is true.
     */
    boolean checkingStatus;
    androidx.recyclerview.widget.RecyclerView bundleRecyclerView;
    List<BundleCategory> bundleCategories;
    ImageView emptyView;
    androidx.recyclerview.widget.RecyclerView categoryRecyclerView;
    ReceiverAdapter bundleAdapter;

    /**
     * All bundles from the reply; showBundlesForCategory copies or filters this list and never
     * changes it.
     */
    List<BundleItem> bundlesResponseList;
    Boolean scheduleCheck;
    long statusId;
    String telcoName;
    ItemListAdapter categoryAdapter;


    @Override
    public void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            setContentView(2131558479);
            this.emptyView = findViewById(R.id.layout_bundle_empty);
            this.categoryRecyclerView = findViewById(R.id.rv_bundle_categories);
            Intent intent = getIntent();
            // Without extras the fields keep their defaults: checkingStatus is false, so the empty
            // view is shown, and scheduleCheck stays null.
            if (intent != null && intent.getExtras() != null) {
                this.scheduleCheck = intent.getExtras().getBoolean("Schedulecheck");
                this.checkingStatus = intent.getExtras().getBoolean("checkingStatus");
                this.statusId = intent.getExtras().getLong("statusId");
                this.telcoName = intent.getExtras().getString("telcoName");
            }
            if (this.checkingStatus) {
                BundleListRequest bundleRequest = new BundleListRequest();
                bundleRequest.telcoId = this.statusId;
                showProgressDialog(this);
                CompositeDisposable disposables = this.disposables;
                isSonyDevice service;
                // The service is resolved through reflection; the looked-up methods are cached
                try {
                    Object[] args = {this};
                    // Looks up a cached Method under a fixed key. On a miss it resolves the class
                    // from computed arguments, gets the Method by name and caches it, so later
                    // launches skip the lookup.
                    Object componentGetter = ReflectionSupport.methodCache.get(1512912866);
                    if (componentGetter == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        componentGetter = ((Class) ReflectionSupport.resolveClass((char) (packedPosition < 0L ? -1
                                : packedPosition == 0L ? 0 : 1), ImageFormat.getBitsPerPixel(0) + 49,
                                20 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, componentGetter);
                    }
                    // Invoked as a static method with this activity as the only argument; its
                    // result is the receiver for the second lookup.
                    Object component = ((Method) componentGetter).invoke(null, args);
                    Object serviceGetter = ReflectionSupport.methodCache.get(-1440637462);
                    if (serviceGetter == null) {
                        char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int offset = 48 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        serviceGetter = ((Class) ReflectionSupport.resolveClass(key, offset,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 20))
                                .getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, serviceGetter);
                    }
                    // The second Method takes no arguments and returns the service that builds the
                    // request.
                    service = (isSonyDevice) ((Method) serviceGetter).invoke(component, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                getNotification request = service.getDrawableState(bundleRequest);
                TaskScheduler scheduler = SchedulerProvider.background();
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // The request runs on the background scheduler and its result is delivered on the
                // scheduler from GifImageView. The subscription is added to the inherited
                // disposables.
                disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(request, scheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(new BundleListCallback(this, this)));
            } else
                this.emptyView.setVisibility(View.VISIBLE);
            setIconSize();
            this.bundleRecyclerView = findViewById(R.id.rv_bundles);
            this.categoryRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Orientation 0 makes the bundle list scroll horizontally, while the category list
            // uses the default vertical layout.
            this.bundleRecyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this, 0, false));
        } catch (Throwable thrown) {
            // Passes any throwable from the reflective calls up unchanged, without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Needs bundlesResponseList and categoryAdapter already set by BundleListCallback. Example:
     * with bundles in categories 1, 1 and 2, id 2 shows one bundle, id 0 shows all three ordered
     * by BundleCategoryKey, and an id with no bundles shows an empty list.
     */
    public final void showBundlesForCategory(int categoryId) {
        List<BundleItem> displayDataListTemp = new ArrayList<>();
        if (categoryId == 0) {
            List<BundleItem> bundlesForAll = new ArrayList<>();
            bundlesForAll.addAll(this.bundlesResponseList);
            // Below Android N the all-bundles list keeps reply order, and the per-category branch
            // stays empty.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                Collections.sort(bundlesForAll, Comparator.comparingInt(new BundleCategoryKey()));
            }
            this.categoryAdapter.items = bundlesForAll;
            this.categoryAdapter.notifyDataSetChanged();
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                this.bundlesResponseList.stream().filter(bundle -> bundle.categoryId == categoryId)
                        .forEach(bundle -> displayDataListTemp.add(bundle));
            }
            this.categoryAdapter.items = displayDataListTemp;
            this.categoryAdapter.notifyDataSetChanged();
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape with no throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
