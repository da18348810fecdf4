/*
 * Reacts to the server response for CnicDetailsActivity. On success it stores the OTP timeout and
 * customer id in MainApplication, then opens ResendOtpActivity with the entered identity data and
 * closes the owner. On error it only closes the progress dialog.
 */
package app;

import o.ResendOtpActivity;
import o.RegistrationResponse;
import o.CnicDetailsActivity;
import app.MainApplication;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

public final class CnicDetailsSubmitCallback extends ApiResponseObserver {

    private String cnicIssuance;

    private String cnic;

    private String nadraPlaceOfBirth;

    private String mobileNumber;

    private CnicDetailsActivity owner;

    @Override
    final public void onSuccess(final Object responseBody, final String statusCode) {
        final RegistrationResponse responseData = (RegistrationResponse) responseBody;
        final Intent target = new Intent(owner, ResendOtpActivity.class);
        try {
            // A failure reading or storing the timeout is swallowed, so the OTP screen still
            // opens.
            MainApplication.setOtpTimeout(responseData.otpTimeOut);
        } catch (Exception e) {
        }
        Bundle bundle = new Bundle();
        bundle.putString("cnic", cnic);
        bundle.putString("cnicIssuance", cnicIssuance);
        bundle.putString("sender_activity", "PlaceOfBirthActivity");
        bundle.putString("nadraPlaceOfBirth", nadraPlaceOfBirth);
        bundle.putString("ForgetMpinResendOtp", "ForgetMpinResendOtp");
        bundle.putString("mobileNumber", mobileNumber);
        // The level flag is added only when the owner's levelUpdateFlow is set, and then always
        // with the value LEVEL_UPDATE_2.
        if (owner.levelUpdateFlow != null) {
            bundle.putString("level_update_flow", "LEVEL_UPDATE_2");
        }
        bundle.putString("ufoneSender", String.valueOf(responseData.ufoneSender));
        MainApplication.setCustomerId(String.valueOf(responseData.customerId));
        target.putExtras(bundle);
        // The dialog is dismissed only after every response field has been read.
        BaseActivity.dismissProgressDialog();
        // Starting the OTP screen and then finishing the owner removes CnicDetailsActivity from
        // the back stack, so Back does not return to it.
        owner.startActivity(target);
        owner.finish();
    }

    @Override
    final public void onError(final ResponseMeta errorResponse) {
        BaseActivity.dismissProgressDialog();
    }

    /**
     * Constructs a new {@code CnicDetailsSubmitCallback} instance.
     */
    public CnicDetailsSubmitCallback(CnicDetailsActivity owner, Activity context, String cnic, String cnicIssuance, String nadraPlaceOfBirth, String mobileNumber) {
        super(context);
        this.owner = owner;
        this.cnic = cnic;
        this.cnicIssuance = cnicIssuance;
        this.nadraPlaceOfBirth = nadraPlaceOfBirth;
        this.mobileNumber = mobileNumber;
    }
}
