/*
 * Collects a PIN in three text fields and gates the submit button on their contents. The activity
 * registers itself as the text watcher of all three fields. On each text change it re-reads the
 * three texts into fields, re-checks their lengths and whether the second and third match, and
 * then sets the button's colour, enabled and clickable state together. The stored texts and the
 * button are visible to the same package, where SaveCredentialsTask reads the second text as the
 * new PIN and re-enables the button after a failed request.
 */
package o;

import android.widget.EditText;
import com.google.android.material.textfield.TextInputLayout;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

public class MpinActivity extends BaseActivity implements TextWatcher {
    /**
     * These snapshots are refreshed on every text change, and the second one is the text that gets
     * encrypted and saved.
     */
    String pin1Text;
    String pin3Text;
    Button submitButton;
    String pin2Text;
    private EditText pinField1;
    private EditText pinField2;
    private EditText pinField3;
    private TextInputLayout pinLayout;
    /** The type that SaveCredentialsTask reports the change under; nothing on this screen sets it. */
    String screenTag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpin);
        pinField1 = findViewById(R.id.pin_field_1);
        pinField2 = findViewById(R.id.pin_field_2);
        pinField3 = findViewById(R.id.pin_field_3);
        pinLayout = findViewById(R.id.pin_label);
        submitButton = findViewById(R.id.submit_button);
        submitButton.setOnClickListener(new ClickGuardListener(MpinActivity.this));
        // The button starts grey and inert, and only onTextChanged can turn it on once the inputs
        // qualify.
        submitButton.setBackgroundColor(0xffd3d3d3);
        submitButton.setEnabled(false);
        submitButton.setClickable(false);
        initCommonViews();
        // One watcher serves all three fields, so an edit in any of them reruns the same
        // whole-form check.
        pinField1.addTextChangedListener(this);
        pinField2.addTextChangedListener(this);
        pinField3.addTextChangedListener(this);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    // Submit is enabled only when all three fields hold four digits and the second and third match.
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        pin1Text = pinField1.getText().toString();
        pin2Text = pinField2.getText().toString();
        pin3Text = pinField3.getText().toString();
        // The check goes ahead only when the changed text's hashCode equals that of one of the
        // three fields' current text.
        if (pinField3.getText().hashCode() == s.hashCode() || pinField1.getText().hashCode() == s.hashCode()
                || pinField2.getText().hashCode() == s.hashCode()) {
            if (pin2Text.equals(pin3Text)) {
                pinLayout.setError("");
                // For example, "1234", "5678" and "5678" enable the button, while a length other
                // than four in any field keeps it grey.
                if (pin1Text.length() == 4 && pin2Text.length() == 4 && pin3Text.length() == 4) {
                    submitButton.setBackgroundColor(0xff232323);
                    submitButton.setEnabled(true);
                    submitButton.setClickable(true);
                } else {
                    submitButton.setBackgroundColor(0xffd3d3d3);
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                }
            } else {
                submitButton.setBackgroundColor(0xffd3d3d3);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
                // For example, a second field of "5678" and a third of "5679" show the mismatch
                // error, but "567" against "5678" only disables the button, so the error waits
                // until both are fully typed.
                if (pin2Text.length() == 4 && pin3Text.length() == 4) {
                    pinLayout.setError("MPIN didn't match");
                } else {
                    pinLayout.setError("");
                }
            }
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
