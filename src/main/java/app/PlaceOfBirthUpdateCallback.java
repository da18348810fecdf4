/*
 * The owner and the values to forward are fixed at construction. An error only closes the progress
 * dialog, leaving the user on CnicDetailsActivity.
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

/**
 * Callback for the level-update OTP request made from this screen. On success it opens
 * ResendOtpActivity with the id, the identity fields and the fixed level LEVEL_UPDATE_2.
 */
public final class PlaceOfBirthUpdateCallback extends ApiResponseObserver {

    private String cnicIssuance;

    private String cnic;

    private String nadraPlaceOfBirth;

    private String id;

    private CnicDetailsActivity owner;

    @Override
    final public void onSuccess(final Object responseBody, final String statusCode) {
        BaseActivity.dismissProgressDialog();
        final RegistrationResponse authenticateResponse = (RegistrationResponse) responseBody;
        final Intent target = new Intent(owner, ResendOtpActivity.class);
        Bundle bundle = new Bundle();
        // A missing or unreadable timeout in the response is ignored, so navigation still happens.
        try {
            MainApplication.setOtpTimeout(authenticateResponse.otpTimeOut);
        } catch (Exception e) {
        }
        // LevelUpdate and sender_activity are fixed marker values, independent of the response.
        bundle.putString("LevelUpdate", "LevelUpdate");
        bundle.putString("sender_activity", "PlaceOfBirthActivity");
        bundle.putString("id", id);
        bundle.putString("registrationLevel", "LEVEL_UPDATE_2");
        bundle.putString("cnic", cnic);
        bundle.putString("cnicIssuance", cnicIssuance);
        bundle.putString("nadraPlaceOfBirth", nadraPlaceOfBirth);
        BaseActivity.dismissProgressDialog();
        target.putExtras(bundle);
        // Starting the OTP screen and then finishing the owner removes it from the back stack, so
        // Back does not return here.
        owner.startActivity(target);
        owner.finish();
    }

    @Override
    final public void onError(final ResponseMeta errorResponse) {
        BaseActivity.dismissProgressDialog();
    }

    /**
     * Constructs a new {@code PlaceOfBirthUpdateCallback} instance.
     */
    public PlaceOfBirthUpdateCallback(CnicDetailsActivity owner, Activity context, String id, String cnic, String cnicIssuance, String nadraPlaceOfBirth) {
        super(context);
        this.owner = owner;
        this.id = id;
        this.cnic = cnic;
        this.cnicIssuance = cnicIssuance;
        this.nadraPlaceOfBirth = nadraPlaceOfBirth;
    }
}
