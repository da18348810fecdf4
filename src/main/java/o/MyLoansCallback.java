/*
 * Runs after the My Loans request from the success popup succeeds. It hands the response to
 * ResponseHandler, closes the consent sheet and the popup, then opens LoansActivity with the
 * sheet's category id and name. On error it only dismisses the progress dialog.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

final class MyLoansCallback extends ApiResponseObserver {
    private CreditScoreConsentFragment consentFragment;
    private PopupDialog dialog;

    MyLoansCallback(CreditScoreConsentFragment creditscoreconsentfragment, Activity activity, PopupDialog popupDialog) {
        super(activity);
        consentFragment = creditscoreconsentfragment;
        dialog = popupDialog;
    }

    @Override
    public final void onSuccess(Object o, String s) {
        BaseActivity.dismissProgressDialog();
        ResponseHandler.handle(((ApiResponse) o));
        consentFragment.onRequestCompleted();
        dialog.dismiss();


        // The fragment's activity field stays set after the sheet is dismissed, so it still works
        // as the context and starter here.
        Intent intent = new Intent(consentFragment.activity, LoansActivity.class);
        intent.putExtra("category_id", consentFragment.categoryId);
        intent.putExtra("category_name", consentFragment.categoryName);

        consentFragment.activity.startActivity(intent);

    }

    @Override
    public final void onError(ResponseMeta apiError) {
        BaseActivity.dismissProgressDialog();
    }
}
