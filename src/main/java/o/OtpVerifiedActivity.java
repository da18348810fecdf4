package o;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import app.SetMpinActivity;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Shown once the customer's registration details are accepted: the terms must be ticked before
 * submit is enabled, and submit carries the registration extras on to setting the MPIN.
 */
public class OtpVerifiedActivity extends BaseActivity {
    CheckBox checkBox;
    private Button submitButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        checkBox = new CheckBox(this);
        checkBox.setText("I agree to the terms and conditions");
        submitButton = new Button(this);
        submitButton.setText("Submit");
        submitButton.setEnabled(false);
        layout.addView(checkBox);
        layout.addView(submitButton);
        setContentView(layout);
        checkBox.setOnCheckedChangeListener(new OtpVerifiedTermsListener(this));
        submitButton.setOnClickListener(new OtpVerifiedSubmitListener(this));
    }

    /**
     * Terms ticked: submit may be pressed.
     */
    void handleChecked() {
        submitButton.setEnabled(true);
    }

    /**
     * Terms cleared: submit is disabled again.
     */
    static void handleUnchecked(OtpVerifiedActivity activity) {
        activity.submitButton.setEnabled(false);
    }

    /**
     * Taps within 500 ms of the last accepted one are ignored, as on the other screens.
     */
    void handleSubmit() {
        if (!checkBox.isChecked() || SystemClock.elapsedRealtime() - lastEventTime < 500) {
            return;
        }
        lastEventTime = SystemClock.elapsedRealtime();
        Intent intent = new Intent(this, SetMpinActivity.class);
        intent.putExtras(getIntent());
        intent.putExtra("mobileNumber", getIntent().getStringExtra("MobileNo"));
        startActivity(intent);
        finish();
    }
}
