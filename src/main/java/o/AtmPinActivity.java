/*
 * Collects three PIN entries and enables the submit button only when all three are exactly four
 * characters long and the second matches the third. onCreate binds the views and reads cardNumber
 * and cardTypeCode from the launching intent. It starts the button disabled and registers this
 * activity as the text watcher of all three fields, so onTextChanged re-checks the whole form on
 * every edit. PinEntryCallback reaches back into submitButton to re-enable it after a failed
 * request.
 */
package o;

import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

public class AtmPinActivity
extends BaseActivity
implements TextWatcher {
    private TextInputLayout pinLayout;
    private EditText pinOne;
    private EditText pinThree;
    private EditText pinTwo;
    String cardNumber;
    String cardTypeCode;
    Button submitButton;
    String valueOne;
    String valueTwo;
    private String valueThree;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_atm_pin);
        this.setUpToolbar();
        this.pinOne = (EditText)this.findViewById(R.id.pinOne);
        this.pinTwo = (EditText)this.findViewById(R.id.pinTwo);
        // The view with id confirmMpinField is the confirmation field; onTextChanged compares its
        // text with pinTwo.
        this.pinThree = (EditText)this.findViewById(R.id.confirmMpinField);
        this.pinLayout = (TextInputLayout)this.findViewById(R.id.pinLayout);
        this.submitButton = (Button)this.findViewById(R.id.nextButton);
        this.submitButton.setOnClickListener(new AtmPinSubmitClickListener(this));
        this.cardNumber = this.getIntent().getStringExtra("cardNumber");
        this.cardTypeCode = this.getIntent().getStringExtra("cardTypeCode");
        // Starts disabled with the same colour value that onTextChanged applies whenever it
        // disables the button.
        this.submitButton.setBackgroundColor(-2894893);
        this.submitButton.setEnabled(false);
        this.submitButton.setClickable(false);
        this.pinOne.addTextChangedListener(this);
        this.pinTwo.addTextChangedListener(this);
        this.pinThree.addTextChangedListener(this);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // All three values are re-read on each change, so the comparisons below always use the
        // current text of every field.
        this.valueOne = this.pinOne.getText().toString();
        this.valueTwo = this.pinTwo.getText().toString();
        this.valueThree = this.pinThree.getText().toString();
        // Returns early unless the changed text has the same hash code as the Editable of one of
        // the three fields.
        if (!(this.pinThree.getText().hashCode() == charSequence.hashCode() || this.pinOne.getText().hashCode() == charSequence.hashCode() || this.pinTwo.getText().hashCode() == charSequence.hashCode())) {
            return;
        }
        if (this.valueTwo.equals(this.valueThree)) {
            this.pinLayout.setError("");
            // For example, "1234", "5678", "5678" enables the button, while "123", "5678", "5678"
            // keeps it disabled even though the second and third match.
            if (this.valueOne.length() == 4 && this.valueTwo.length() == 4 && this.valueThree.length() == 4) {
                this.submitButton.setBackgroundColor(-14474461);
                this.submitButton.setEnabled(true);
                this.submitButton.setClickable(true);
                return;
            }
            this.submitButton.setBackgroundColor(-2894893);
            this.submitButton.setEnabled(false);
            this.submitButton.setClickable(false);
            return;
        }
        this.submitButton.setBackgroundColor(-2894893);
        this.submitButton.setEnabled(false);
        this.submitButton.setClickable(false);
        // A mismatch shows the error only once both are four characters long, so "567" against
        // "5678" disables the button silently.
        if (this.valueTwo.length() == 4 && this.valueThree.length() == 4) {
            this.pinLayout.setError("ATM PIN didn't match");
            return;
        }
        this.pinLayout.setError("");
    }
}
