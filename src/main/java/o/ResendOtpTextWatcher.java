/*
 * Enables the submit button of ResendOtpActivity, with a dark background, while the watched text
 * is non-empty, and disables and greys it when the text is empty.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class ResendOtpTextWatcher implements TextWatcher {

    private ResendOtpActivity otpActivity;

    ResendOtpTextWatcher(ResendOtpActivity resendOtpActivity) {
        otpActivity = resendOtpActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Any non-empty text counts, with no length or format check, so a single character is
        // enough to enable submission.
        if (s.length() > 0) {
            otpActivity.submitButton.setBackgroundColor(0xff232323);
            otpActivity.submitButton.setEnabled(true);
            otpActivity.submitButton.setClickable(true);
        } else {
            // Clearing the field makes the button unclickable again.
            otpActivity.submitButton.setBackgroundColor(0xffd3d3d3);
            otpActivity.submitButton.setEnabled(false);
            otpActivity.submitButton.setClickable(false);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
