package app;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Shown by LoginActivity after a successful biometric check while biometric login is not yet
 * turned on: it asks for the MPIN login first, where biometric login is then turned on.
 */
public class BiometricOptionsDialog extends DialogFragment {
    private final LoginActivity activity;
    private final String mobileNumber;
    private final String mpin;

    public BiometricOptionsDialog(LoginActivity activity, String mobileNumber, String mpin) {
        this.activity = activity;
        this.mobileNumber = mobileNumber;
        this.mpin = mpin;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(activity)
                .setTitle("Finger Print/Face Login")
                .setMessage("Please login with your MPIN to enable Finger Print/Face Login.")
                .setPositiveButton("OK", (dialog, which) -> dismiss())
                .create();
    }
}
