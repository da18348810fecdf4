/*
 * Validates the recipient name on each keystroke, copying the text into the form activity and
 * setting its nameValid flag. Failing text greys and disables the submit button here, while
 * passing text hands the decision to the activity's updateSubmitButton.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

final class AlphanumericTextWatcher implements TextWatcher {
    private RemittanceFormActivity activity;

    AlphanumericTextWatcher(RemittanceFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.nameText = s.toString();

        // Empty text fails, and so does any character other than digits, letters, whitespace, '#'
        // and the comma-to-slash range. For example, "Ali Khan" passes and "Ali_Khan" fails.
        if (activity.nameText.length() == 0 || !Pattern.compile("[#.0-9a-zA-Z\\s,-/ ]+").matcher(activity.nameText).matches()) {
            activity.nameValid = false;
            activity.submitButton.setBackgroundColor(0xFFD3D3D3);
            activity.submitButton.setEnabled(false);
            activity.submitButton.setClickable(false);
        } else {
            activity.nameValid = true;
            activity.updateSubmitButton();

        }

    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

}
