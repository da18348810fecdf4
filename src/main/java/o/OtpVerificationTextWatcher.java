/*
 * Enables the verification screen's submit button while the OTP field holds any text, and disables
 * it again when the field is emptied. Each change sets the button's colour, enabled and clickable
 * state together, so they always agree.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class OtpVerificationTextWatcher implements TextWatcher {

    private OtpVerificationActivity owner;

    OtpVerificationTextWatcher(OtpVerificationActivity obj) {
        owner = obj;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only the length is checked, so any single character enables submit.
        if (charSequence.length() > 0) {
            owner.submitButton.setBackgroundColor(0xff232323);
            owner.submitButton.setEnabled(true);
            owner.submitButton.setClickable(true);
        } else {
            owner.submitButton.setBackgroundColor(0xffd3d3d3);
            owner.submitButton.setEnabled(false);
            owner.submitButton.setClickable(false);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

}
