package app;

import android.view.View;

/**
 * The info button of BiometricLoginFragment: tells what biometric login does.
 */
final class BiometricInfoClickListener implements View.OnClickListener {
    private final BiometricLoginFragment fragment;

    BiometricInfoClickListener(BiometricLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        BiometricLoginFragment.showMessageDialog("Finger Print/Face Login",
                "Log in with the fingerprint or face registered on this device instead of your MPIN.",
                fragment.activity);
    }
}
