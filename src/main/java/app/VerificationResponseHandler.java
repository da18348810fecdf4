/*
 * Consumes the verify-transaction result for TermsAndConditionsActivity. It dismisses the progress
 * dialog and ignores responses that have no bean or whose reference number is not valid. Otherwise
 * it starts the next form with the bean, the activity's categoryName and the OTPConfigured flag.
 * Errors only dismiss the dialog and log.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import o.ApplicationFormActivity;
import o.RemittanceFormActivity;
import o.ResponseMeta;
import o.VerifyTransactionResponse;
import pk.ixrorix.com.ui.common.BaseActivity;
import pk.ixrorix.com.util.AppLifecycleObserver;

/**
 * Handles the verify-transaction response by opening ApplicationFormActivity or RemittanceFormActivity, depending on
 * eddEnabled.
 */
final class VerificationResponseHandler extends ApiResponseObserver {

    /**
     * Used to build and start the Intent, and as the source of categoryName.
     */
    private TermsAndConditionsActivity termsActivity;


    VerificationResponseHandler(TermsAndConditionsActivity termsActivity, Activity activity) {
        super(activity);
        this.termsActivity = termsActivity;
    }

    @Override
    public final void onSuccess(final Object o, final String s) {

        BaseActivity.dismissProgressDialog();
        final VerifyTransactionResponse response = (VerifyTransactionResponse) o;
        if (response.verifyTransactionResponseBean == null || !response.verifyTransactionResponseBean.validReferenceNo) {
            return;
        }

        Intent intent = null;

        // eddEnabled true opens ApplicationFormActivity and false opens RemittanceFormActivity;
        // one of the two branches always runs, so intent is set before use.
        if (response.verifyTransactionResponseBean.eddEnabled) {
            intent = new Intent(this.termsActivity, ApplicationFormActivity.class);
        } else if (!response.verifyTransactionResponseBean.eddEnabled) {
            intent = new Intent(this.termsActivity, RemittanceFormActivity.class);
        }

        // Both forms receive the bean under this same key.
        intent.putExtra("KEY_INTENT_IR_VERIFICATION_RESPONSE_BEAN", response.verifyTransactionResponseBean);

        // categoryName is null when this screen was started without that extra, and it is then
        // passed on as null.
        intent.putExtra("category_name", termsActivity.categoryName);
        intent.putExtra("OTPConfigured", response.verifyTransactionResponseBean.OTPConfigured);
        termsActivity.startActivity(intent);
    }

    @Override
    public final void onError(final ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
        Log.d(AppLifecycleObserver.TAG, "onFailure: Value print here " + error);

    }
}
