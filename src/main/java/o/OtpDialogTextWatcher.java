/*
 * Keeps the OTP dialog's action button in step with its input: on each text change, a field with
 * text lets the owner's updateButtonState decide the button, and an empty field greys the button
 * out and makes it neither enabled nor clickable.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class OtpDialogTextWatcher implements TextWatcher {

    private OtpDialogFragment owner;

    OtpDialogTextWatcher(OtpDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Changes that arrive before the dialog has its input field are ignored.
        if (owner.otpInput != null) {
            if (owner.otpInput.getText().length() > 0) {
                owner.updateButtonState();
            } else {
                owner.getResources();
                owner.actionButton.setBackgroundColor(-2894893);
                owner.actionButton.setEnabled(false);
                owner.actionButton.setClickable(false);
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count,
                                        int after) {
    }
}
