package o;

import android.os.SystemClock;
import android.view.View;

import app.MenuNavigator;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The buy button of a bundle card: it asks the server about the bundle first; BundleCheckCallback
 * then opens the purchase sheet with the card's price and texts. Taps within 500 ms of the last
 * one are ignored.
 */
final class BundleButtonClickListener implements View.OnClickListener {
    private ItemListAdapter adapter;
    private BundleItem item;
    private ItemListAdapter.ItemViewHolder holder;

    BundleButtonClickListener(ItemListAdapter adapter, BundleItem item, ItemListAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = (BaseActivity) this.adapter.activity;
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        BundleOrderRequest request = new BundleOrderRequest();
        request.bundleId = String.valueOf(this.item.bundleId);
        BaseActivity.showProgressDialog(activity);
        activity.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(activity).bundleInquiry(request), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new BundleCheckCallback(this.adapter, activity, this.item, this.holder)));
    }
}
