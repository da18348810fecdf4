/*
 * When an API call succeeds, this callback gathers the selected bundle's price, name and id, the
 * stored mobile number and the adapter's source, tracking flag and ipad bundle id. It passes them
 * to a ConfirmPaymentFragment and shows it as a dialog that cannot be cancelled. The price and
 * subtitle are read from views that ItemListAdapter.onBindViewHolder filled for the same holder,
 * so that binding must already have run. An error response shows nothing.
 */
package o;

import app.ApiResponseObserver;
import app.MainApplication;
import core.ReflectionSupport;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import app.ConfirmPaymentFragment;

final class BundleCheckCallback extends ApiResponseObserver {

    /**
     * Set once by the constructor. The holder's views and the adapter's fields are read only when
     * onSuccess runs, so they reflect their state at that moment.
     */
    private ItemListAdapter adapter;
    private BundleItem bundleItem;
    private ItemListAdapter.ItemViewHolder holder;


    BundleCheckCallback(ItemListAdapter adapter, Activity activity, BundleItem item, ItemListAdapter.ItemViewHolder holder) {
        super(activity);
        this.adapter = adapter;
        this.bundleItem = item;
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object result, String message) {
        String price, name, prefMobile, title, source;
        Boolean trackingEnabled;
        long bundleID, ipadID;

        Activity activity = adapter.activity;

        // A positive discount becomes the price, so discountAmount 50 gives "50". Otherwise the
        // price is the raw first description segment that onBindViewHolder stored on firstValue
        // under this same tag key. An unbound view has no tag here, so price would be null.
        if (bundleItem.discountAmount > 0) {
            price = String.valueOf(bundleItem.discountAmount);
        } else {

            price = (String) holder.firstValue.getTag(2131363290);
        }

        name = holder.title.getText().toString();
        bundleID = bundleItem.bundleId;

        MainApplication app = MainApplication.getInstance();
        // The method is looked up reflectively once and cached under its key.
        AppPreferences preferenceStore;
        try {
            Object method = ReflectionSupport.methodCache.get(1458385675);
            if (method == null) {
                method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getPressedStateDuration() >> 16),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 31, View.getDefaultSize(0, 0) + 86))
                        .getMethod("getDrawableState", Context.class);
                ReflectionSupport.methodCache.put(1458385675, method);
            }
            // The resolved method is invoked statically with the application and must return an
            // AppPreferences.
            preferenceStore = (AppPreferences) ((Method) method).invoke(null, app);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        // A missing "prefMobile" entry gives an empty string.
        prefMobile = preferenceStore.preferences.getString("prefMobile", "");

        title = holder.subtitle.getText().toString();
        source = adapter.source;
        trackingEnabled = adapter.trackingEnabled;

        ipadID = adapter.ipadBundleId;

        // Arguments are positional, and ipadID goes in as its decimal string.
        ConfirmPaymentFragment dialog = new ConfirmPaymentFragment(activity, price, name, bundleID, prefMobile, title, source, trackingEnabled, null, null, null, null, String.valueOf(ipadID), null, bundleItem.selfRestrict);

        dialog.setCancelable(false);
        // The activity must be a BaseActivity. Any other type throws ClassCastException.
        dialog.show(((BaseActivity) adapter.activity).getSupportFragmentManager(), dialog.getTag());
    }

    @Override
    public void onError(ResponseMeta error) {
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, leave unwrapped. The return type lets
     * callers write "throw rethrow(...)" so the compiler treats that path as ending there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
