/*
 * Starts a bill or donation payment when the pay button of the payment sheet is tapped. A tap
 * passes a 500 ms debounce kept on the host activity, then disables and greys the button and shows
 * progress. It picks the request and receipt callback by the host's type, runs the call on a
 * background scheduler and adds the subscription to the host's disposables.
 */
package app;

import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;

import o.AndroidExecutorsUIThreadExecutor;
import o.ApiService;
import o.BaseRequest;
import o.BillDetails;
import o.BillPaymentActivity;
import o.GifImageView;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.getNotification;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Pay button of the bill payment sheet when the payment is not scheduled: sends the donation or
 * the bill payment, and hands the shared company list to the receipt callback.
 */
final class PayClickListener implements View.OnClickListener {
    private PaymentConfirmFragment fragment;

    /**
     * Passed unchanged to whichever receipt callback is built.
     */
    private ArrayList companyList;

    PayClickListener(PaymentConfirmFragment fragment, ArrayList companyList) {
        this.fragment = fragment;
        this.companyList = companyList;
    }

    @Override
    public final void onClick(View view) {
        // The host must be a BaseActivity, or this cast throws.
        BaseActivity host = (BaseActivity) fragment.activity;
        // Taps less than 500 ms after the last accepted one are dropped.
        if (SystemClock.elapsedRealtime() - host.lastEventTime < 500L) {
            return;
        }
        // With the last accepted tap at 1000 ms, a tap at 1300 ms (300 < 500) is dropped, and one
        // at 1600 ms is accepted and becomes the new mark.
        host.lastEventTime = SystemClock.elapsedRealtime();
        // The callbacks re-enable the button when the payment fails.
        fragment.payButton.setClickable(false);
        fragment.payButton.setEnabled(false);
        fragment.payButton.setBackgroundColor(-2894893);
        BaseActivity.showProgressDialog(fragment.activity);
        ApiService api = MenuNavigator.service(fragment.activity);
        getNotification call;
        ApiResponseObserver observer;
        // A DonationActivity host sends an empty BaseRequest. Any other host is cast to
        // BillPaymentActivity when its callback is built.
        if (fragment.activity instanceof DonationActivity) {
            call = api.donationTransaction(new BaseRequest());
            observer = new DonationReceiptCallback(fragment, fragment.activity, (DonationActivity) fragment.activity, companyList);
        } else {
            BillDetails bill = new BillDetails();
            // The fragment's fields are copied as they stand: provider fills both agentId and
            // callerId, and the channel is always "20".
            bill.agentId = fragment.provider;
            bill.callerId = fragment.provider;
            bill.invoiceId = fragment.providerName;
            bill.amountAfterDueDate = fragment.amountTitle;
            bill.dueDate = fragment.refText;
            bill.billAmountToBePaid = fragment.amount;
            bill.billerId = fragment.extraId;
            bill.transactionChannel = "20";
            call = api.billPaymentTransaction(bill);
            observer = new BillPaymentReceiptCallback(fragment, fragment.activity, (BillPaymentActivity) fragment.activity, companyList);
        }
        // The call runs on the background scheduler, and its result is observed on the scheduler
        // that GifImageView.setSplashScreenMessageColor returns.
        host.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call,
                SchedulerProvider.background()).observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(observer));
    }
}
