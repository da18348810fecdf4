/*
 * Keeps submit in step with the description text: dark and enabled only when the text is non-empty
 * and the form reports all fields filled, otherwise grey and disabled. Text starting with a space
 * or newline is emptied at once.
 */
package o;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

final class DescriptionWatcher implements TextWatcher {
    private ComplaintFormActivity form;
    DescriptionWatcher(ComplaintFormActivity a) { form = a; }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Re-checked on every change, so clearing the description, as resetFields does, always
        // disables submit.
        if(s.length() > 0 && form.allFieldsFilled){
            form.submitButton.setBackgroundColor(Color.parseColor("#232323"));
            form.submitButton.setEnabled(true);
            form.submitButton.setClickable(true);
        }
        else{
            form.submitButton.setBackgroundColor(Color.parseColor("#d3d3d3"));
            form.submitButton.setEnabled(false);
            form.submitButton.setClickable(false);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public final void afterTextChanged(Editable s) {
        // Clearing here fires onTextChanged again with empty text, which disables submit; the
        // re-entry stops because the length is then 0.
        if (s.toString().length() > 0) {
            // The whole text is cleared, not trimmed: pasting " abc" leaves an empty field.
            if (s.toString().startsWith(" ")) {
                s.clear();
            } else if (s.toString().startsWith("\n")) {
                s.clear();
            }
        }
    }
}
