package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Callback for the forgot-MPIN OTP request. On success it opens ResendOtpActivity and also stores
 * the response's customer id in SessionStore.
 */
final class PlaceOfBirthActivity$5 extends ApiCallback {

    private String cnicIssuance;

    private String cnic;

    private String nadraPlaceOfBirth;

    private String mobileNumber;

    private PlaceOfBirthActivity owner;

    @Override
    final public void onSuccess(final Object responseBody, final String statusCode) {
        final ForgotMpinOtpResponse responseData = (ForgotMpinOtpResponse) responseBody;
        final Intent target = new Intent(owner, ResendOtpActivity.class);
        try {
            SessionStore.setOtpTimeout(responseData.otpTimeOut);
        } catch (Exception e) {
        }
        Bundle bundle = new Bundle();
        bundle.putString("cnic", cnic);
        bundle.putString("cnicIssuance", cnicIssuance);
        bundle.putString("sender_activity", "PlaceOfBirthActivity");
        bundle.putString("nadraPlaceOfBirth", nadraPlaceOfBirth);
        bundle.putString("ForgetMpinResendOtp", "ForgetMpinResendOtp");
        bundle.putString("mobileNumber", mobileNumber);
        // The level_update_flow extra is only added while the owner has a levelUpdateFlow. Its
        // value is always LEVEL_UPDATE_2.
        if (owner.levelUpdateFlow != null) {
            bundle.putString("level_update_flow", "LEVEL_UPDATE_2");
        }
        // If ufoneSender is null, String.valueOf stores the text "null" rather than a null extra.
        bundle.putString("ufoneSender", String.valueOf(responseData.ufoneSender));
        SessionStore.setCustomerId(String.valueOf(responseData.customerId));
        target.putExtras(bundle);
        BaseActivity.dismissProgressDialog();
        owner.startActivity(target);
        owner.finish();
    }

    @Override
    final public void onFailure(final ErrorResponse errorResponse) {
        BaseActivity.dismissProgressDialog();
    }

    /**
     * Constructs a new {@code PlaceOfBirthActivity$5} instance.
     */
    PlaceOfBirthActivity$5(PlaceOfBirthActivity owner, Activity context, String cnic, String cnicIssuance, String nadraPlaceOfBirth, String mobileNumber) {
        super(context);
        this.owner = owner;
        this.cnic = cnic;
        this.cnicIssuance = cnicIssuance;
        this.nadraPlaceOfBirth = nadraPlaceOfBirth;
        this.mobileNumber = mobileNumber;
    }
}
