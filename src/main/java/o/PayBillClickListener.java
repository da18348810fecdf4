/*
 * Debounces the confirm tap, locks the button and builds a BillDetails from the fragment's stored
 * texts. It then sends the bill payment call through the host's disposables. Success closes the
 * sheet and shows the returned message, while failure unlocks the button so the user can retry.
 */
package o;

import android.os.SystemClock;
import android.view.View;

import app.ApiResponseObserver;
import app.MenuNavigator;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Confirm button of the bill confirmation sheet when the payment is not scheduled: pays the bill
 * that the inquiry returned.
 */
final class PayBillClickListener implements View.OnClickListener {
    private ConfirmationFragment fragment;

    PayBillClickListener(ConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The cast requires the fragment's activity to be a BaseActivity, since the debounce time
        // is kept on that activity.
        BaseActivity host = (BaseActivity) fragment.activity;
        // Taps less than 500 ms after the last accepted one are dropped.
        if (SystemClock.elapsedRealtime() - host.lastEventTime < 500L) {
            return;
        }
        host.lastEventTime = SystemClock.elapsedRealtime();
        // The button is locked before the request starts, so the same bill cannot be paid twice
        // while the request runs.
        fragment.confirmButton.setClickable(false);
        fragment.confirmButton.setEnabled(false);
        fragment.confirmButton.setBackgroundColor(-2894893);
        BillDetails bill = new BillDetails();
        bill.invoiceId = fragment.valueText;
        bill.amountAfterDueDate = fragment.messageText;
        bill.billAmountToBePaid = fragment.extraText;
        bill.consumerMsisdn = fragment.buttonText;
        bill.billerId = fragment.timestamp;
        bill.transactionChannel = "20";
        // Both callbacks below dismiss this progress dialog.
        BaseActivity.showProgressDialog(fragment.activity);
        ApiService api = MenuNavigator.service(fragment.activity);
        // The request is subscribed on the background scheduler, and the subscription joins the
        // host's disposables, tying it to that activity.
        host.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(api.billPaymentTransaction(bill),
                SchedulerProvider.background()).observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(fragment.activity) {
            @Override
            public final void onSuccess(Object response, String message) {
                // The dialog shows the server message together with the fragment's label text.
                BaseActivity.dismissProgressDialog();
                fragment.dismiss();
                BaseActivity.showMessageDialog(fragment.labelText, message, fragment.activity, null);
            }

            @Override
            public final void onError(ResponseMeta error) {
                // Only this path makes the button clickable again and gives it its other
                // background colour.
                BaseActivity.dismissProgressDialog();
                fragment.confirmButton.setClickable(true);
                fragment.confirmButton.setEnabled(true);
                fragment.confirmButton.setBackgroundColor(-14474461);
            }
        }));
    }
}
