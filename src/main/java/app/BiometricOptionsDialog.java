package app;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Shown by LoginActivity after a successful biometric check while biometric login is not yet
 * turned on. The first commit gives no message for it, so it shows the feature's name and OK.
 */
public class BiometricOptionsDialog extends DialogFragment {
    private LoginActivity activity;
    private final String mobileNumber;
    private final String mpin;

    public BiometricOptionsDialog(LoginActivity activity, String mobileNumber, String mpin) {
        this.activity = activity;
        this.mobileNumber = mobileNumber;
        this.mpin = mpin;
    }

    /**
     * Used by the framework when it re-creates the dialog; onCreate takes the login screen back.
     * The number and MPIN are read nowhere here, so they are not kept in the saved state.
     */
    public BiometricOptionsDialog() {
        this(null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Re-created by the framework: the host is the login screen.
        if (savedInstanceState != null) {
            this.activity = (LoginActivity) requireActivity();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(activity)
                .setTitle("Finger Print/Face Login")
                .setPositiveButton("OK", (dialog, which) -> dismiss())
                .create();
    }
}
