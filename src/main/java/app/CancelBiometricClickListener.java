/*
 * Clears stored biometric login through MainApplication and hides the fragment's cancel button and
 * label. It then shows the login button and label, wires the login button to
 * FingerprintClickListener, and confirms with a success dialog.
 */
package app;

import android.view.View;

import o.FingerprintClickListener;

/**
 * "Cancel Finger Print/Face Login" on BiometricLoginFragment: turns biometric login off and
 * offers to turn it on again.
 */
final class CancelBiometricClickListener implements View.OnClickListener {
    private final BiometricLoginFragment fragment;

    CancelBiometricClickListener(BiometricLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainApplication.disableBiometricLogin();
        fragment.cancelButton.setVisibility(View.GONE);
        fragment.cancelLabel.setVisibility(View.GONE);
        fragment.loginButton.setVisibility(View.VISIBLE);
        fragment.loginLabel.setVisibility(View.VISIBLE);
        // A fresh listener is set each time, replacing any earlier one on the button.
        fragment.loginButton.setOnClickListener(new FingerprintClickListener(fragment));
        BiometricLoginFragment.showMessageDialog("Success", "Your Finger Print/Face Login has been disabled", fragment.activity);
    }
}
