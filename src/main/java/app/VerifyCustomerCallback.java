/*
 * The owner and the values to forward are fixed at construction. An error closes the progress
 * dialog and leaves CnicDetailsActivity open.
 */
package app;

import o.BreadcrumbAnalyticsEventReceiver;
import o.CnicDetailsActivity;
import app.MainApplication;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Callback for the registration OTP request. On success it passes the entered identity fields and
 * the response's sender to BreadcrumbAnalyticsEventReceiver, then closes this screen.
 */
public final class VerifyCustomerCallback extends ApiResponseObserver {

    private String cnicIssuance;

    private String cnic;

    private String nadraPlaceOfBirth;

    private String phoneNumber;

    private CnicDetailsActivity owner;

    @Override
    final public void onSuccess(final Object responseBody, final String statusCode) {
        BaseActivity.dismissProgressDialog();
        // This callback expects a RegistrationOtpResponse, not the RegistrationResponse the other
        // CnicDetailsActivity callbacks cast to.
        final RegistrationOtpResponse responseData = (RegistrationOtpResponse) responseBody;
        final Intent target = new Intent(owner, BreadcrumbAnalyticsEventReceiver.class);
        Bundle bundle = new Bundle();
        try {
            // Any exception from reading or converting otpTimeout is swallowed, so the timeout is
            // not stored, but navigation continues.
            MainApplication.setOtpTimeout(Integer.valueOf(responseData.otpTimeout).intValue());
        } catch (Exception e) {
        }
        bundle.putString("cnic", cnic);
        bundle.putString("cnicIssuance", cnicIssuance);
        bundle.putString("nadraPlaceOfBirth", nadraPlaceOfBirth);
        bundle.putString("phoneNumber", phoneNumber);
        // ufoneSender is passed on as received, and Bundle.putString accepts null.
        bundle.putString("ufoneSender", responseData.ufoneSender);
        BaseActivity.dismissProgressDialog();
        target.putExtras(bundle);
        owner.startActivity(target);
        // Finishing the owner after starting the next screen keeps Back from returning to it.
        owner.finish();
    }

    @Override
    final public void onError(final ResponseMeta errorResponse) {
        BaseActivity.dismissProgressDialog();
    }

    /**
     * Constructs a new {@code VerifyCustomerCallback} instance.
     */
    public VerifyCustomerCallback(CnicDetailsActivity owner, Activity context, String cnic, String cnicIssuance, String nadraPlaceOfBirth, String phoneNumber) {
        super(context);
        this.owner = owner;
        this.cnic = cnic;
        this.cnicIssuance = cnicIssuance;
        this.nadraPlaceOfBirth = nadraPlaceOfBirth;
        this.phoneNumber = phoneNumber;
    }
}
