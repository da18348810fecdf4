package o;

import android.os.SystemClock;
import android.view.View;
import app.MenuNavigator;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Agree on the loan terms: asks the server whether the customer may take a loan.
 */
final class AgreeButtonClickListener implements View.OnClickListener {
    private final TermsConditionsActivity activity;

    AgreeButtonClickListener(TermsConditionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        BaseActivity.showProgressDialog(activity);
        activity.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(activity).checkCustomerLoanEligibility(new BaseRequest()), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new TermsNavigationCallback(activity, activity)));
    }
}
