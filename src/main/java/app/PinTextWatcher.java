/*
 * Clears the error text under the OTP field on every edit, so an old message goes away as soon as
 * the user types again. The other two TextWatcher callbacks do nothing.
 */
package app;

import android.text.Editable;
import android.text.TextWatcher;

final class PinTextWatcher implements TextWatcher {
    private ErrorView errorView;

    PinTextWatcher(ErrorView errorView) {
        this.errorView = errorView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        errorView.setError("");
    }
}
