package app;

import android.view.View;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * The fingerprint icon of LoginActivity: offers biometric login, with a dialog when the device has
 * none enrolled.
 */
final class FingerprintIconClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    FingerprintIconClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        try {
            activity.offerBiometricSetup(true);
        } catch (GeneralSecurityException | IOException e) {
            e.printStackTrace();
        }
    }
}
