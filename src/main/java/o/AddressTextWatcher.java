/*
 * Keeps AddressActivity.mailingAddress in step with the address field on every edit. It clears the
 * field error, then either has the activity re-check the submit state or disables the button when
 * the text is empty.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;

final class AddressTextWatcher implements TextWatcher
{
    private AddressActivity addressActivity;

    AddressTextWatcher(final AddressActivity addressActivity)
    {

            this.addressActivity = addressActivity;

    }

    @Override
    public final void onTextChanged(final CharSequence text, final int start, final int before, final int count) {
        // Reads the whole field rather than the changed slice, so the stored value is always the
        // full current text.
        this.addressActivity.mailingAddress = this.addressActivity.addressField.getText().toString();
        this.addressActivity.addressInput.setError("");

        // A non-empty address defers to updateSubmitState, which still leaves the button off if
        // city or scheme is missing. An empty address disables and grays the button directly.
        if(this.addressActivity.mailingAddress.length()!=0&&!this.addressActivity.mailingAddress.equals(null)){
            this.addressActivity.updateSubmitState();
        }else {

            this.addressActivity.submitButton.setBackgroundColor(0xffd3d3d3);
            this.addressActivity.submitButton.setEnabled(false);
            this.addressActivity.submitButton.setClickable(false);
        }

    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
    }
}
