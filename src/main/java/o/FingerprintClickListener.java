/*
 * On click, checks whether biometric or fingerprint login can start, and either shows the
 * fragment's biometric prompt or explains in a dialog why it cannot. From Android Q up it asks
 * androidx BiometricManager. Above M and below Q it relies on the fragment's helper hardware check
 * and its enrolled fingerprints. Security and I/O exceptions are printed and swallowed.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.view.View;

import java.io.IOException;
import java.security.GeneralSecurityException;

import app.BiometricLoginFragment;
import pk.ixrorix.com.ui.common.BaseActivity;

public final class FingerprintClickListener implements View.OnClickListener {
    private BiometricLoginFragment host;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BiometricLoginFragment fragment = this.host;
        try {
            // Lets the checked exceptions below be caught.
            if (false) {
                throw (GeneralSecurityException) null;
            }
            if (false) {
                throw (IOException) null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Context context = fragment.getContext();
                int status = androidx.biometric.BiometricManager.from(context).canAuthenticate(15);
                // 0 is ready, 11 asks to enable the login, 12 is unsupported.
                if (status != 0) {
                    // Non-zero statuses other than 11 and 12 show no dialog and go straight to
                    // updateViews.
                    if (status != 11) {
                        if (status == 12) {
                            BaseActivity.showErrorDialog("Error", "The device does not support Finger Print/Face Login Authentication", fragment.getActivity());
                        }
                    } else {
                        BaseActivity.showSimpleDialog("Error", "Press OK to enable Finger print/ Face Login", fragment.activity);
                    }
                } else {
                    fragment.showBiometricPrompt();
                }
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && Build.VERSION.SDK_INT > Build.VERSION_CODES.M
                    && fragment.biometricHelper.isHardwareDetected()
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                // Reached only below Q with hardware detected; without enrolled fingerprints the
                // user is asked to enable the login instead of being prompted.
                if (fragment.fingerprintManager.hasEnrolledFingerprints()) {
                    fragment.showBiometricPrompt();
                } else {
                    BaseActivity.showSimpleDialog("Error", "Press OK to enable Finger print/ Face Login", fragment.activity);
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
        // Runs after each branch, including the caught exceptions and devices at M or below, where
        // nothing else happens.
        fragment.updateViews();
    }

    public FingerprintClickListener(BiometricLoginFragment host) {
        this.host = host;
    }
}
