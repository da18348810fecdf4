package app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Callback for the registration OTP request. On success it passes the entered identity fields and
 * the response's sender to RegistrationOtpActivity, then closes this screen.
 */
final class PlaceOfBirthActivity$1 extends ApiCallback {

    private String cnicIssuance;

    private String cnic;

    private String nadraPlaceOfBirth;

    private String phoneNumber;

    private PlaceOfBirthActivity owner;

    @Override
    final public void onSuccess(final Object responseBody, final String statusCode) {
        BaseActivity.dismissProgressDialog();
        final RegistrationOtpResponse responseData = (RegistrationOtpResponse) responseBody;
        final Intent target = new Intent(owner, RegistrationOtpActivity.class);
        Bundle bundle = new Bundle();
        try {
            // A missing or non-numeric otpTimeout is dropped here, so whatever timeout
            // SessionStore already held stays in effect.
            SessionStore.setOtpTimeout(Integer.valueOf(responseData.otpTimeout).intValue());
        } catch (Exception e) {
        }
        bundle.putString("cnic", cnic);
        bundle.putString("cnicIssuance", cnicIssuance);
        bundle.putString("nadraPlaceOfBirth", nadraPlaceOfBirth);
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putString("ufoneSender", responseData.ufoneSender);
        BaseActivity.dismissProgressDialog();
        target.putExtras(bundle);
        // Finishing after the start removes this form from the back stack.
        owner.startActivity(target);
        owner.finish();
    }

    @Override
    final public void onFailure(final ErrorResponse errorResponse) {
        // On failure the loader is dismissed and the screen stays open.
        BaseActivity.dismissProgressDialog();
    }

    /**
     * Constructs a new {@code PlaceOfBirthActivity$1} instance.
     */
    PlaceOfBirthActivity$1(PlaceOfBirthActivity owner, Activity context, String cnic, String cnicIssuance, String nadraPlaceOfBirth, String phoneNumber) {
        super(context);
        this.owner = owner;
        this.cnic = cnic;
        this.cnicIssuance = cnicIssuance;
        this.nadraPlaceOfBirth = nadraPlaceOfBirth;
        this.phoneNumber = phoneNumber;
    }
}
