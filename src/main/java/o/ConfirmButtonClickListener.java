/*
 * Handles the confirm tap on the consent screen. It ignores the tap unless the terms view is
 * selected and 500 ms have passed since the activity's last accepted event. It then sends the
 * amount as a loan request subscribed on a background scheduler and observed on GifImageView's
 * scheduler. The result goes to LoanAppliedCallback, and the subscription joins the activity's
 * disposables.
 */
package o;

import android.os.SystemClock;
import android.view.View;
import app.MenuNavigator;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Apply on the credit-score consent: takes the loan (createCustomerLoan) once consent is ticked.
 */
final class ConfirmButtonClickListener implements View.OnClickListener {
    private final CreditScoreConsentFragment fragment;

    ConfirmButtonClickListener(CreditScoreConsentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = fragment.activity;
        if (!fragment.rootView.findViewById(pk.ixrorix.com.R.id.credit_score_consent_tnc_check).isSelected()
                || SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        // Set only after both checks pass, so a rejected tap does not restart the 500 ms window.
        activity.lastEventTime = SystemClock.elapsedRealtime();
        CreateCustomerLoanRequest request = new CreateCustomerLoanRequest();
        request.amount = String.valueOf(fragment.amount);
        // Shown before subscribing; the callback gets a ProgressLoader over the dialog.
        BaseActivity.showProgressDialog(activity);
        activity.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(activity).createCustomerLoan(request), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new LoanAppliedCallback(fragment, activity, new ProgressLoader(fragment.getDialog()))));
    }
}
