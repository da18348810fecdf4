/*
 * Validates the remark on each keystroke, storing the text and the remarkValid flag on the form
 * activity. Valid text defers to updateSubmitButton, which also checks the other fields, while
 * invalid text disables submit at once.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class RemarkLengthTextWatcher implements TextWatcher {
    private RemittanceFormActivity activity;

    RemarkLengthTextWatcher(RemittanceFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.remarkText = s.toString();

        // Accepts 1 to 50 characters, so 50 passes while 51 characters or an emptied field fails.
        if ((activity.remarkText.length() > 0)
                && (activity.remarkText.length() <= 50)) {
            activity.remarkValid = true;
            activity.updateSubmitButton();

        } else {
            activity.remarkValid = false;
            activity.submitButton.setBackgroundColor(0xFFD3D3D3);
            activity.submitButton.setEnabled(false);
            activity.submitButton.setClickable(false);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
