package app;

import android.os.SystemClock;
import android.view.View;

import o.AndroidExecutorsUIThreadExecutor;
import o.BundleOrderRequest;
import o.GifImageView;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The confirm button of ConfirmPaymentFragment on a CategoryPaymentActivity, at most once per 500 ms. A schedule
 * sheet sends its schedule (a change when it carries an id); otherwise the purchase is placed and
 * CategoryPurchaseCallback reports it.
 */
public final class CategoryConfirmClickListener implements View.OnClickListener {
    private final ConfirmPaymentFragment fragment;

    public CategoryConfirmClickListener(ConfirmPaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = (BaseActivity) fragment.activity;
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        if (fragment.showExtraFields) {
            if (fragment.id != null) {
                fragment.submitScheduledPayment();
            } else {
                fragment.submitPayment();
            }
            return;
        }
        CategoryPaymentActivity host = (CategoryPaymentActivity) activity;
        host.confirmSheet = fragment;
        // The button stays off until the result; a failure turns it back on.
        fragment.actionButton.setClickable(false);
        fragment.actionButton.setEnabled(false);
        fragment.actionButton.setBackgroundColor(-2894893);
        BaseActivity.showProgressDialog(host);
        BundleOrderRequest request = new BundleOrderRequest();
        request.bundleId = String.valueOf(fragment.sequenceNumber);
        request.orderChannel = "20";
        request.payeeMsisdn = fragment.mobileNumber;
        host.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(host).bundlesTransaction(request), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new CategoryPurchaseCallback(fragment, host, host)));
    }
}
