/*
 * Handles a tap by fetching the customer's loans and passing the result to MyLoansCallback, which
 * on success closes the popup and opens LoansActivity.
 */
package o;

import android.view.View;
import app.MenuNavigator;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * "My loan" after the loan is taken: fetches the loans, then opens the loans list.
 */
final class MyLoanClickListener implements View.OnClickListener {
    private final CreditScoreConsentFragment fragment;
    private final PopupDialog dialog;

    MyLoanClickListener(CreditScoreConsentFragment fragment, PopupDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity activity = fragment.activity;
        // Shown before the request starts; MyLoansCallback dismisses it on both success and error.
        BaseActivity.showProgressDialog(activity);
        // The request runs on the background scheduler, and its subscription is added to the
        // activity's disposables.
        activity.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(
                MenuNavigator.service(activity).getCustomerLoans(new CustomerLoansRequest()), SchedulerProvider.background())
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new MyLoansCallback(fragment, activity, dialog)));
    }
}
