/*
 * Clears the owner's input error on each edit; once the field holds text, it resets the selection
 * and empties the other input.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class ClearErrorTextWatcher implements TextWatcher {
    private CardListActivity owner;

    ClearErrorTextWatcher(CardListActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        this.owner.inputLayout.setError("");
        // Deleting back to empty text only clears the error, leaving the selection and the other
        // input as they are.
        if (charSequence.length() > 0) {
            this.owner.resetSelection();
            this.owner.otherInput.setText("");
        }
    }
}
