/*
 * Screen where the user types a four-digit ATM PIN twice. The activity watches both fields itself
 * and keeps the submit button disabled, showing colour -2894893, until both entries have four
 * digits and match. At that point checkPinsMatch switches the button to -14474461. The card number
 * and card type code arrive as intent extras, and PinSubmitClickListener handles the tap.
 * PinSubmitCallback re-enables the button on an error result.
 */
package o;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

public class AndroidExceptionPreHandler extends BaseActivity implements TextWatcher {
    private String confirmPin;
    private TextInputEditText pinInput;
    private TextInputEditText confirmPinInput;
    private TextInputLayout confirmPinLayout;
    /**
     * Both extras are read once in onCreate, and getStringExtra gives null when an extra is
     * absent. pin is set only when the first PIN field changes.
     */
    String cardNumber, cardTypeCode, pin;
    /**
     * Package-private so that PinSubmitCallback can re-enable it after an error.
     */
    Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558443);
        setIconSize();
        pinInput = (TextInputEditText) findViewById(R.id.pinTwo);
        confirmPinInput = (TextInputEditText) findViewById(R.id.confirmMpinField);
        confirmPinLayout = (TextInputLayout) findViewById(R.id.errorLayout);
        submitButton = (Button) findViewById(R.id.nextButton);
        submitButton.setOnClickListener(new PinSubmitClickListener(this));
        // One watcher serves both fields, so onTextChanged must work out which field changed.
        pinInput.addTextChangedListener(this);
        confirmPinInput.addTextChangedListener(this);
        cardNumber = getIntent().getStringExtra("cardNumber");
        cardTypeCode = getIntent().getStringExtra("cardTypeCode");
        submitButton.setBackgroundColor(-2894893);
        submitButton.setEnabled(false);
        submitButton.setClickable(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The changed text is matched to a field by hash code. A change in the first field also
        // re-reads the confirmation field.
        if (this.pinInput.getText().hashCode() == s.hashCode()) {
            confirmPinLayout.setErrorEnabled(false);
            confirmPin = this.confirmPinInput.getText().toString();
            pin = this.pinInput.getText().toString();
            if (pin.length() == 4) {
                // An unfinished confirmation is let through to checkPinsMatch. With PIN 1234 and
                // confirmation 12, that method disables the button and sets the mismatch error,
                // and the next line then hides the error. The error therefore shows only once both
                // fields hold four digits.
                if (pin.equals(confirmPin) || confirmPin.length() != 4) {
                    checkPinsMatch();
                    confirmPinLayout.setErrorEnabled(false);
                    this.confirmPinInput.setClickable(true);
                } else {
                    this.submitButton.setBackgroundColor(-2894893);
                    this.submitButton.setEnabled(false);
                    this.submitButton.setClickable(false);
                    this.confirmPinInput.setClickable(false);
                    this.pinInput.setClickable(true);
                    confirmPinLayout.setError("ATM PIN didn't match");
                }
            } else {
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
            }
        }
        if (this.confirmPinInput.getText().hashCode() == s.hashCode()) {
            confirmPinLayout.setErrorEnabled(false);
            confirmPin = this.confirmPinInput.getText().toString();
            if (confirmPin.length() == 4) {
                confirmPinLayout.setErrorEnabled(false);
                // pin stays null if only the confirmation field has been typed into, and
                // checkPinsMatch then sends focus back to the PIN field.
                checkPinsMatch();
            } else {
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
            }
        }
    }

    // Enables the submit button only when both PIN entries are equal.
    private void checkPinsMatch() {
        confirmPin = this.confirmPinInput.getText().toString();
        if (confirmPin != null || this.pin != null) {
            String str = this.pin;
            if (str == null || str.equals(null)) {
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                this.confirmPinInput.setClickable(false);
                this.pinInput.setClickable(true);
                this.pinInput.requestFocus();
            } else if (this.pin.equals(confirmPin)) {
                this.submitButton.setBackgroundColor(-14474461);
                this.submitButton.setEnabled(true);
                this.submitButton.setClickable(true);
                this.confirmPinInput.setClickable(true);
                confirmPinLayout.setErrorEnabled(false);
            } else {
                this.submitButton.setBackgroundColor(-2894893);
                this.submitButton.setEnabled(false);
                this.submitButton.setClickable(false);
                this.confirmPinInput.setClickable(false);
                this.pinInput.setClickable(true);
                confirmPinLayout.setError("ATM PIN didn't match");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
