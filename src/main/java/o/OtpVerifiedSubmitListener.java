/*
 * Forwards each tap on the OTP-verified submit button to the activity, which applies the terms and
 * 500 ms checks.
 */
package o;

import android.view.View;

final class OtpVerifiedSubmitListener implements View.OnClickListener {
    private OtpVerifiedActivity activity;

    OtpVerifiedSubmitListener(final OtpVerifiedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        // The clicked view is ignored.
        this.activity.handleSubmit();
    }
}
