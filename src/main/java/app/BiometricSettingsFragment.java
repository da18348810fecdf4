package app;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import o.AppPreferences;

/**
 * Settings page that turns biometric login on or off: the enable option shows while the stored
 * flag prefKeyBiometricCheck is off, the disable option while it is on. Only what
 * DisableBiometricClickListener uses is here.
 */
public final class BiometricSettingsFragment extends Fragment {
    public Activity hostContext;
    public View enableLayout;
    public View disableLayout;
    public View biometricLayout;

    /**
     * The same message dialog as BiometricLoginFragment's.
     */
    public static void showAlert(String title, String message, Activity context) {
        BiometricLoginFragment.showMessageDialog(title, message, context);
    }

    /**
     * Shows the option that matches the stored flag.
     */
    public final void refreshState() {
        boolean enabled = new AppPreferences(hostContext).preferences.getBoolean("prefKeyBiometricCheck", false);
        enableLayout.setVisibility(enabled ? View.GONE : View.VISIBLE);
        disableLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
