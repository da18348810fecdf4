/*
 * A null reply only dismisses the progress dialog. Otherwise the phone number, user id and OTP
 * timeout are stored first. A success value of "false" then shows an error dialog that leads to
 * OnboardingActivity. Any other value stores the CNIC, id and city list and opens the OTP screen
 * with the same bundle in both sub-branches, then finishes the phone screen.
 */
package app;

import app.MainApplication;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import o.CustomerInfo;
import o.OtpActivity;
import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Handles the customer reply for PhoneInputActivity. It writes the reply into SessionPrefs and the
 * activity's fields, then opens the registration OTP screen (o.OtpActivity).
 */
final class VerifyResponseCallback extends ApiResponseObserver {
    /**
     * The PhoneInputActivity is kept separately from the Activity given to the superclass. Its
     * fields supply the number and sender, and it starts and finishes the next screen.
     */
    VerifyResponseCallback(PhoneInputActivity id, Activity activity)
    {
        super(activity);

        phoneActivity = id;
    }

    private PhoneInputActivity phoneActivity;

    @Override
    public void onSuccess(Object o, String s) {
        BaseActivity.dismissProgressDialog();
        CustomerInfo updateCustomerResponseModel = (CustomerInfo) o;
        if (updateCustomerResponseModel != null) {
            // Uses the activity's mobileNo field, not the current text of the input field.
            MainApplication.setPhoneNumber(phoneActivity.mobileNo);
            // Set before the branches so both registration paths pass it as the "ufoneSender"
            // extra.
            phoneActivity.ufoneSender=updateCustomerResponseModel.ufoneSender;

            MainApplication.setUserId(updateCustomerResponseModel.id);
            MainApplication.setOtpTimeout(updateCustomerResponseModel.otpTimeOut);

            // A null success value, or any value other than exactly "false" (case-sensitive), goes
            // to the registration path.
            if (updateCustomerResponseModel.success != null  && updateCustomerResponseModel.success.equals("false")) {


                // The progress dialog was already dismissed at the top of onSuccess, so this
                // repeats that call.
                BaseActivity.dismissProgressDialog();

                BaseActivity.showMessageDialog("Error", updateCustomerResponseModel.message, phoneActivity, OnboardingActivity.class);

            }
            else {
                // The two branches differ only in that the else branch also stores ufoneRequest
                // through setUfone. The bundles and navigation are identical.
                if (updateCustomerResponseModel.customerExist) {
                    MainApplication.setCnic(updateCustomerResponseModel.cnic);
                    // Repeats the setUserId call made before the success check, with the same
                    // value.
                    MainApplication.setUserId(updateCustomerResponseModel.id);
                    MainApplication.setNadraCities(updateCustomerResponseModel.nadraCitiesList);
                    Intent loginSuccessIntent = new Intent(phoneActivity, OtpActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("sender_activity", "RegisterInputPhoneActivity");
                    bundle.putString("ufoneSender", phoneActivity.ufoneSender);
                    bundle.putString("MobileNo", phoneActivity.mobileNo);
                    bundle.putString("registrationLevel", "LEVEL_2");
                    bundle.putString("cnic",updateCustomerResponseModel.cnic);
                    loginSuccessIntent.putExtras(bundle);
                    phoneActivity.startActivity(loginSuccessIntent);
                    phoneActivity.finish();


                } else {
                    MainApplication.setCnic(updateCustomerResponseModel.cnic);
                    MainApplication.setUserId(updateCustomerResponseModel.id);
                    MainApplication.setNadraCities(updateCustomerResponseModel.nadraCitiesList);

                    MainApplication.setUfone(updateCustomerResponseModel.ufoneRequest);

                    Intent loginSuccessIntent = new Intent(phoneActivity, OtpActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("sender_activity", "RegisterInputPhoneActivity");
                    bundle.putString("ufoneSender", phoneActivity.ufoneSender);
                    bundle.putString("MobileNo", phoneActivity.mobileNo);
                    bundle.putString("registrationLevel", "LEVEL_2");
                    bundle.putString("cnic",updateCustomerResponseModel.cnic);
                    loginSuccessIntent.putExtras(bundle);
                    phoneActivity.startActivity(loginSuccessIntent);
                    phoneActivity.finish();

                }
            }

        }


    }

    @Override
    public void onError(ResponseMeta e) {
        // Errors only dismiss the progress dialog; nothing is stored and no screen is opened.
        BaseActivity.dismissProgressDialog();
    }
}
