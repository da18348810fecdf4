/*
 * Receives the loan fee quote requested from LoanAmountActivity. On success it stores the total
 * fees and the maturity date on that activity and opens the consent dialog with them. On both
 * success and error it first closes the shared progress dialog.
 */
package app;

import android.app.Activity;
import android.util.Log;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;
import pk.ixrorix.com.util.AppLifecycleObserver;

final class LoanFeeCallback extends ApiResponseObserver {
	private LoanAmountActivity owner;


	LoanFeeCallback(LoanAmountActivity loanAmountActivity, Activity activity) {
		super(activity);
		owner = loanAmountActivity;
	}


	@Override
	public final void onSuccess(Object response, String message) {
		BaseActivity.dismissProgressDialog();
		o.CustomerLoanFeeResponse bounds = (o.CustomerLoanFeeResponse)response;
		// Total fees are charges plus their VAT, for example 120 charges and 18 VAT give 138.
		owner.totalFees = bounds.loanFeeResponseBean.totalChargesVat + bounds.loanFeeResponseBean.totalCharges;
		owner.dueDate = bounds.loanFeeResponseBean.maturityDate;
		o.CreditScoreConsentFragment alpha = new o.CreditScoreConsentFragment(owner, owner.totalFees, owner.offerName, bounds.loanFeeResponseBean.totalPrincipal, bounds.loanFeeResponseBean.totalGross, owner.dueDate, owner.categoryId, owner.categoryName);
		// Shown non-cancelable, so only its own controls close it.
		alpha.setCancelable(false);
		alpha.show(owner.getSupportFragmentManager(), alpha.getTag());
		Log.d(AppLifecycleObserver.TAG, new StringBuilder("onSuccess: Value print here ").append(response).toString());
	}


	@Override
	public final void onError(ResponseMeta error) {
		BaseActivity.dismissProgressDialog();
	}

}
