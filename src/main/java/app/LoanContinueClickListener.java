/*
 * Reads the typed amount, shows the progress dialog and asks the loan service for its fee,
 * subscribed on SchedulerProvider.background() and delivered to LoanFeeCallback on the observeOn
 * scheduler. The subscription is kept in the activity's disposables.
 */
package app;

import android.os.SystemClock;
import android.view.View;
import o.AndroidExecutorsUIThreadExecutor;
import o.CustomerLoanFeeRequest;
import o.GifImageView;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Continue on the loan-amount screen: asks the fee of the typed amount (customerLoanFee).
 */
final class LoanContinueClickListener implements View.OnClickListener {
    private final LoanAmountActivity activity;

    LoanContinueClickListener(LoanAmountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A tap within 500 ms of the last accepted one is dropped, so a second tap 300 ms later
        // does nothing. Only an accepted tap resets lastEventTime.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        CustomerLoanFeeRequest request = new CustomerLoanFeeRequest();
        request.amount = activity.amountEdit.getText().toString();
        BaseActivity.showProgressDialog(activity);
        activity.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(activity).customerLoanFee(request), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new LoanFeeCallback(activity, activity)));
    }
}
