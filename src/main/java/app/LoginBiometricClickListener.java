package app;

import android.view.View;

/**
 * "Login with Finger Print/Face" on BiometricLoginFragment: asks for the fingerprint or face that
 * turns biometric login on.
 */
final class LoginBiometricClickListener implements View.OnClickListener {
    private final BiometricLoginFragment fragment;

    LoginBiometricClickListener(BiometricLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.showBiometricPrompt();
    }
}
