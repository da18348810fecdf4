package app;

import android.os.SystemClock;
import android.view.View;
import o.AndroidExecutorsUIThreadExecutor;
import o.CashPickupVerifyRequest;
import o.GifImageView;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Continue on the cash-pickup terms screen (enabled once the code is typed and the terms are
 * accepted): checks the reference code (cashPickupIRVerifyTransaction); VerificationResponseHandler
 * then opens the EDD or the non-EDD form.
 */
final class ContinueClickListener implements View.OnClickListener {
    private final TermsAndConditionsActivity activity;

    ContinueClickListener(TermsAndConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        CashPickupVerifyRequest request = new CashPickupVerifyRequest();
        request.referenceNo = activity.enteredCode;
        BaseActivity.showProgressDialog(activity);
        activity.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(activity).cashPickupIRVerifyTransaction(request), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new VerificationResponseHandler(activity, activity)));
    }
}
