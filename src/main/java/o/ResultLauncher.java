/*
 * Observes the reply to the request sent by AudioAttributesCompatParcelizer: it closes the
 * progress dialog, and on success opens OtpVerificationActivity with the collected values plus
 * customerId and ufoneSender from the response, then finishes the request screen.
 */
package o;

import app.MainApplication;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ApiResponseObserver;
import pk.ixrorix.com.ui.common.BaseActivity;

final class ResultLauncher extends ApiResponseObserver {
    private String phoneNumber;
    private String cnicIssuance;
    private String requestType;
    private String requestId;
    private AudioAttributesCompatParcelizer activity;
    private String placeOfBirth;
    private String cnic;

    ResultLauncher(AudioAttributesCompatParcelizer dosFrontEndService,
                   Activity activity, String cnic, String cnicIssuance, String placeOfBirth,
                   String mobileNumber, String requestId, String requestType) {
        super(activity);
        // Kept to start the next screen from and to finish once that screen opens.
        this.activity = dosFrontEndService;
        this.cnic = cnic;
        this.cnicIssuance = cnicIssuance;
        this.placeOfBirth = placeOfBirth;
        phoneNumber = mobileNumber;
        this.requestId = requestId;
        this.requestType = requestType;
    }

    @Override
    public final void onSuccess(Object result, String message) {
        BaseActivity.dismissProgressDialog();
        CnicVerificationResponse cardOpeningHelperResponse = (CnicVerificationResponse) result;
        Intent intent = new Intent(
                this.activity,
                OtpVerificationActivity.class
        );
        Bundle bundle = new Bundle();
        // A missing or non-numeric otpTimeout throws inside Integer.valueOf and is ignored, so the
        // setter is skipped.
        try {
            MainApplication.setOtpTimeout(Integer.valueOf(cardOpeningHelperResponse.otpTimeout));
        } catch (Exception e) {
        }
        bundle.putString("cnic", cnic);
        bundle.putString("cnicIssuance", cnicIssuance);
        // The city chosen on the previous screen is sent under the key nadraPlaceOfBirth.
        bundle.putString("nadraPlaceOfBirth", placeOfBirth);
        bundle.putString("phoneNumber", phoneNumber);
        bundle.putString("customerId", cardOpeningHelperResponse.customerId);
        bundle.putString("requestId", requestId);
        bundle.putString("requestType", requestType);
        bundle.putString("ufoneSender", cardOpeningHelperResponse.ufoneSender);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        // Finishing removes the request screen, so going back from OTP verification does not
        // return to it.
        activity.finish();
    }

    @Override
    public final void onError(ResponseMeta appException) {
        // On error only the dialog is closed; the user stays on the request screen and can submit
        // again.
        BaseActivity.dismissProgressDialog();
    }
}
