package o;

import android.os.SystemClock;
import android.view.View;

import app.MenuNavigator;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Submit of LicenseFeaturesActivity: asks for the account statement of the chosen date range to be
 * e-mailed (getAccountStatementDetails), at most once per 500 ms. Submit stays disabled while the
 * request runs; StatementRequestCallback handles the reply.
 */
final class StatementSubmitClickListener implements View.OnClickListener {
    private final LicenseFeaturesActivity activity;

    StatementSubmitClickListener(LicenseFeaturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LicenseFeaturesActivity activity = this.activity;
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500L) {
            return;
        }
        activity.lastEventTime = SystemClock.elapsedRealtime();
        activity.submitButton.setClickable(false);
        activity.submitButton.setEnabled(false);
        activity.submitButton.setBackgroundColor((int) 4292072403L);
        AccountStatementRequest request = new AccountStatementRequest();
        request.fromDate = activity.fromDateText;
        request.toDate = activity.toDateText;
        request.email = activity.email;
        BaseActivity.showProgressDialog(activity);
        activity.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(activity).getAccountStatementDetails(request), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new StatementRequestCallback(activity, activity)));
    }
}
