/*
 * A settings screen with switches for the "4F" and "TOUCHID" biometrics plus a 4F liveness toggle,
 * each shown only for ids the SDK reports as available. onCreateView must run first: it binds the
 * views and listeners and attaches the key-value store, and most public methods touch those views.
 * Callers push state in with setBiometricSettingsInUI and read it back with getSettingsFromUI and
 * getMandatorySettingsFromUI, where a checked but disabled switch means mandatory. Each user
 * toggle is checked by hasBiometricsEnabled, which can revert it and show a warning, and is then
 * reported to the settings-changed listener. The liveness choice is kept in a store shared by
 * every instance.
 */
package com.drateria.sdk.defaults.biometricsettingsdefaultui;

import androidx.fragment.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.drateria.sdk.IVeridiumSDK;
import com.drateria.sdk.VeridiumSDK;
import com.drateria.sdk.biometric.PlatformBiometricAuthenticator;
import com.drateria.sdk.defaults.biometricsettingsdefaultui.interfaces.OnSettingsChangedListener;
import com.drateria.sdk.licensing.exception.LicenseException;
import com.drateria.sdk.model.data.persistence.IKVStore;
import com.drateria.sdk.model.data.persistence.impl.InMemoryKVStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.connect;

public final class BiometricSettingsFragment extends Fragment {
    private static final String LOG_TAG = BiometricSettingsFragment.class.toString();
    /**
     * Static, so every fragment instance reads and writes the same in-memory store; the liveness
     * flag survives recreating the fragment but not the process.
     */
    private static InMemoryKVStore sMemoryKVStore = new InMemoryKVStore();
    /**
     * Appended to "4F" to form the store key "4F_useLiveness".
     */
    private static final String SUFFIX_USE_LIVENESS = "_useLiveness";

    protected IKVStore persistence;
    /**
     * When true (the constructor default), at least one of 4F or fingerprint must stay checked;
     * when false, hasBiometricsEnabled always passes and any switch may be turned off.
     */
    private boolean mandatoryBiometricEnabled;
    /**
     * Only hides or shows the liveness row; it does not change the stored liveness choice.
     */
    private boolean isFourFLivenessEnabled;

    public final boolean isMandatoryBiometricEnabled() {
        return this.mandatoryBiometricEnabled;
    }

    public final void setMandatoryBiometricEnabled(boolean mandatoryBiometricEnabled) {
        this.mandatoryBiometricEnabled = mandatoryBiometricEnabled;
    }

    public final void setFourFLivenessEnabled(boolean isFourFLivenessEnabled) {
        this.isFourFLivenessEnabled = isFourFLivenessEnabled;
        // The row is null until onCreateView has run; before that the flag is only stored, and
        // initializeUI applies it through hideInvalidBiometricsInUI.
        if(rl_fourfLiveness != null){
            rl_fourfLiveness.setVisibility(Arrays.asList(biometricsCapabilities).contains("4F") && this.isFourFLivenessEnabled ? View.VISIBLE: View.GONE );
        }
    }

    public BiometricSettingsFragment() {
        mandatoryBiometricEnabled = true;
        isFourFLivenessEnabled = true;
        try {
            mVeridiumSDK = VeridiumSDK.getSingleton();
        } catch (LicenseException e) {
            e.printStackTrace();
        }
        // Initial list of offered ids; overrideAvailableBiometrics may later narrow it.
        biometricsCapabilities = mVeridiumSDK.getAvailableAuthenticatorIds(true);
        mPlatformBiometricAuthenticator = PlatformBiometricAuthenticator.from(getContext());
    }

    public final void setOnSettingsChangedListener(OnSettingsChangedListener onSettingsChangedListener) {
        this.onSettingsChangedListener = onSettingsChangedListener;
    }

    private CompoundButton.OnCheckedChangeListener faceOnCheckedChangeListener;
    private CompoundButton.OnCheckedChangeListener fingerprintOnCheckedChangeListener;
    private CompoundButton.OnCheckedChangeListener fourfOnCheckedChangeListener;
    private CompoundButton.OnCheckedChangeListener fourfLivenessOnCheckedChangeListener;

    private Switch sw_fingerprint;
    private Switch sw_fourf;
    private Switch sw_fourfLiveness;
    private TextView tv_4FMandatory;
    private TextView tv_4FLivenessMandatory;
    private TextView tv_fingerprintMandatory;
    private RelativeLayout rl_fourf;
    private RelativeLayout rl_fourfLiveness;
    private RelativeLayout rl_fingerPrint;
    private OnSettingsChangedListener onSettingsChangedListener;

    private IVeridiumSDK mVeridiumSDK;
    /**
     * Ids such as "4F" and "TOUCHID" that decide which rows are visible.
     */
    private String[] biometricsCapabilities;
    private PlatformBiometricAuthenticator mPlatformBiometricAuthenticator;

    public final void overrideAvailableBiometrics(String[] biometricIds) {
        List<String> normalizedSelectedBiometrics = new ArrayList<>();
        // A null or empty request leaves the current capabilities and row visibility unchanged.
        if(biometricIds == null || biometricIds.length == 0){
            return;
        }
        String[] ids = mVeridiumSDK.getAvailableAuthenticatorIds(true);
        // Keeps only requested ids that the SDK also reports, in the caller's order; e.g. request
        // {"TOUCHID","X"} against available {"4F","TOUCHID"} gives {"TOUCHID"}, hiding the 4F and
        // liveness rows. An id requested twice is kept twice.
        for(String el : biometricIds) {
            for (String s : ids) {
                if(el.equals(s)){
                    normalizedSelectedBiometrics.add(el);
                }
            }
        }
        biometricsCapabilities = normalizedSelectedBiometrics.toArray(new String[normalizedSelectedBiometrics.size()]);
        // Touches the row views, so this must follow onCreateView.
        this.hideInvalidBiometricsInUI();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds it to the container.
        View v = inflater.inflate(R.layout.fragment_settings, container, false);
        this.initializeUI(v);
        // Assigned after the views are built; until then isUsingFourFLiveness returns false and
        // setUseFourFLiveness does nothing.
        this.persistence = this.openStorage();
        return v;
    }

    protected final IKVStore openStorage() {
        return sMemoryKVStore;
    }

    /**
     * Keys present in the map are turned on; a value of true marks that biometric mandatory, so
     * its switch is checked, disabled and labelled. E.g. {"4F": true} leaves 4F checked and locked
     * and fingerprint unchecked and editable, while {"TOUCHID": false} checks fingerprint but lets
     * the user turn it off.
     */
    public final void setBiometricSettingsInUI(Map<String, Boolean> enabledBiometricsSettings, boolean isUsingFourFLiveness) {
        Log.d(LOG_TAG, "setBiometricSettingsInUI: " + enabledBiometricsSettings.toString());
        // The liveness choice is stored first, but the liveness switch is only updated when the
        // map contains "4F".
        setUseFourFLiveness(isUsingFourFLiveness);

        // Resets both rows to unchecked and editable so values from an earlier call do not linger.
        sw_fourf.setEnabled(true);
        sw_fingerprint.setEnabled(true);

        setSwitchCheckSilently(sw_fourf, false, fourfOnCheckedChangeListener);
        setSwitchCheckSilently(sw_fingerprint, false, fingerprintOnCheckedChangeListener);

        tv_4FMandatory.setVisibility(View.INVISIBLE);
        tv_fingerprintMandatory.setVisibility(View.INVISIBLE);

        if (enabledBiometricsSettings.keySet().contains("4F")) {
            setSwitchCheckSilently(sw_fourfLiveness, isUsingFourFLiveness, fourfLivenessOnCheckedChangeListener);

            setSwitchCheckSilently(sw_fourf, true, fourfOnCheckedChangeListener);
            sw_fourf.setEnabled(!enabledBiometricsSettings.get("4F"));
            tv_4FMandatory.setVisibility(enabledBiometricsSettings.get("4F") ? View.VISIBLE : View.INVISIBLE);
        }

        if (enabledBiometricsSettings.keySet().contains("TOUCHID")) {
            setSwitchCheckSilently(sw_fingerprint, true, fingerprintOnCheckedChangeListener);
            sw_fingerprint.setEnabled(!enabledBiometricsSettings.get("TOUCHID"));
            tv_fingerprintMandatory.setVisibility(enabledBiometricsSettings.get("TOUCHID") ? View.VISIBLE : View.INVISIBLE);
        }

        // Called for its side effect: if mandatory biometrics are required and the map enabled
        // neither id, the no-biometrics warning appears.
        this.hasBiometricsEnabled();
    }

    private Map<String, Boolean> getDefaultBiometricsSettings(){
        Map<String, Boolean> enabledBiometricsSettings = new HashMap<>();
        enabledBiometricsSettings.put("4F", false);
        return enabledBiometricsSettings;
    }

    /**
     * Detaches the listener while changing the state, so programmatic updates skip validation,
     * dialogs and the settings-changed callback, then reattaches it.
     */
    private void setSwitchCheckSilently(Switch switchView, Boolean checked, CompoundButton.OnCheckedChangeListener onCheckedChangeListener){
        switchView.setOnCheckedChangeListener(null);
        switchView.setChecked(checked);
        switchView.setOnCheckedChangeListener(onCheckedChangeListener);
    }


    private void initializeUI(View v) {
        sw_fourf = v.findViewById(R.id.sw_4F);
        sw_fourfLiveness = v.findViewById(R.id.sw_4FLiveness);
        sw_fingerprint = v.findViewById(R.id.sw_fingerprint);
        tv_4FMandatory = v.findViewById(R.id.tv_4FMandatory);
        tv_4FLivenessMandatory = v.findViewById(R.id.tv_4FLivenessMandatory);
        tv_fingerprintMandatory = v.findViewById(R.id.tv_fingerprintMandatory);

        rl_fourf = v.findViewById(R.id.rl_fourf);
        rl_fourfLiveness = v.findViewById(R.id.rl_fourfLiveness);
        rl_fingerPrint = v.findViewById(R.id.rl_fingerprint);

        faceOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b && hasBiometricsEnabled()) {
                    compoundButton.setChecked(false);
                } else {
                    compoundButton.setChecked(true);
                }
                callOnSettingsChanged();
            }
        };

        fourfOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The switch is already off when this runs, so hasBiometricsEnabled asks whether
                // fingerprint is still on. If so, 4F stays off and liveness is cleared in both the
                // switch and the store; if 4F was the last one, the warning shows and the switch
                // is forced back on.
                if (!b && hasBiometricsEnabled()) {
                    compoundButton.setChecked(false);
                    sw_fourfLiveness.setChecked(false);
                    setUseFourFLiveness(false);
                } else {
                    compoundButton.setChecked(true);
                }
                callOnSettingsChanged();
            }
        };

        fourfLivenessOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Turning liveness off succeeds whenever 4F or fingerprint remains checked.
                if (!b && hasBiometricsEnabled()) {
                    setUseFourFLiveness(false);
                    compoundButton.setChecked(false);
                } else {
                    // Liveness needs 4F, so enabling it also checks the 4F switch, which runs the
                    // 4F listener with true if 4F was off.
                    compoundButton.setChecked(true);
                    setUseFourFLiveness(true);
                    sw_fourf.setChecked(true);
                }
                callOnSettingsChanged();
            }
        };

        fingerprintOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!b && hasBiometricsEnabled()) {
                    compoundButton.setChecked(false);
                } else {
                    // Fingerprint can only be switched on when the platform reports enrolled
                    // templates; otherwise it is kept off and the user is offered to register one.
                    if(mPlatformBiometricAuthenticator.hasEnrolledTemplates()){
                        compoundButton.setChecked(true);
                    }else{
                        compoundButton.setChecked(false);
                        showRegisterSamsungFingerprintDialog();
                    }
                }
                // Runs even when the change was reverted, so the listener may hear of a change
                // that left the switches as they were.
                callOnSettingsChanged();
            }
        };

        // Listeners are attached here; setSwitchCheckSilently later reattaches these same
        // instances.
        sw_fourf.setOnCheckedChangeListener(fourfOnCheckedChangeListener);
        sw_fourfLiveness.setOnCheckedChangeListener(fourfLivenessOnCheckedChangeListener);
        sw_fingerprint.setOnCheckedChangeListener(fingerprintOnCheckedChangeListener);

        // Applies the capabilities and liveness flag that were set before the view existed.
        this.hideInvalidBiometricsInUI();
    }

    /**
     * Without a listener the change is only logged.
     */
    private void callOnSettingsChanged() {
        if(onSettingsChangedListener != null){
            onSettingsChangedListener.onSettingsChanged();
        }else{
            Log.w(LOG_TAG, "OnSettingsChangeListener not set");
        }
    }

    private void hideInvalidBiometricsInUI() {
        List<String> biometrics = Arrays.asList(biometricsCapabilities);
        rl_fourf.setVisibility(biometrics.contains("4F") ? View.VISIBLE : View.GONE);
        // The liveness row needs both 4F support and the liveness flag.
        rl_fourfLiveness.setVisibility(biometrics.contains("4F") && isFourFLivenessEnabled ? View.VISIBLE : View.GONE);
        rl_fingerPrint.setVisibility(biometrics.contains("TOUCHID") ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns true when the rule is off or either 4F or fingerprint is checked; liveness alone
     * does not count. On false it also shows a warning dialog as a side effect.
     */
    private boolean hasBiometricsEnabled(){
        if(!mandatoryBiometricEnabled){
            return true;
        }

        if(sw_fingerprint.isChecked()){
            return true;
        }

        if(sw_fourf.isChecked()){
            return true;
        }

        this.showNoBiometricsSelectedWarning();
        return false;
    }

    /**
     * Hidden rows are skipped even if their switch is checked, so a biometric removed by
     * overrideAvailableBiometrics is never reported. The order is 4F, then TOUCHID.
     */
    public final List<String> getSettingsFromUI() {
        List<String> activeBiometrics = new ArrayList<>();

        if (rl_fourf.getVisibility() == View.VISIBLE && sw_fourf.isChecked()) {
            activeBiometrics.add("4F");
        }

        if (rl_fingerPrint.getVisibility() == View.VISIBLE && sw_fingerprint.isChecked()) {
            activeBiometrics.add("TOUCHID");
        }
        Log.d(LOG_TAG, "getSettingsFromUI: " + Arrays.toString(activeBiometrics.toArray()));
        return activeBiometrics;
    }

    /**
     * Mirrors setBiometricSettingsInUI: a visible, checked and disabled switch is reported as
     * true; optional ones are left out rather than mapped to false.
     */
    public final Map<String, Boolean> getMandatorySettingsFromUI() {
        Map<String, Boolean> mandatoryBiometrics = new HashMap<>();

        if (rl_fourf.getVisibility() == View.VISIBLE && sw_fourf.isChecked() && !sw_fourf.isEnabled()) {
            mandatoryBiometrics.put("4F", true);
        }

        if (rl_fingerPrint.getVisibility() == View.VISIBLE && sw_fingerprint.isChecked() && !sw_fingerprint.isEnabled()) {
            mandatoryBiometrics.put("TOUCHID", true);
        }

        Log.d(LOG_TAG, "getMandatorySettingsFromUI: " + mandatoryBiometrics.toString());
        return mandatoryBiometrics;
    }

    private void showRegisterSamsungFingerprintDialog() {
        final connect.Builder dialog = new connect.Builder(getActivity());
        dialog.params.title = getString(R.string.fingerprint_not_registered);
        dialog.params.message = getString(R.string.do_you_want_to_register_your_fingerprint);
        // Not cancelable, so the user has to pick one of the two buttons.
        dialog.params.cancelable = false;


        dialog.params.positiveButtonText = dialog.params.context.getText(R.string.yes);
        // Yes shows guidance and opens the system security settings; the fingerprint switch stays
        // off and must be toggled again after enrolling.
        dialog.params.positiveButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Toast.makeText(getActivity(), "Go to 'Settings -> Security -> Fingerprint' and register at least one fingerprint", Toast.LENGTH_LONG).show();
                startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
            }
        };

        dialog.params.negativeButtonText = dialog.params.context.getText(R.string.no);
        dialog.params.negativeButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The listener has already unchecked the switch, so this call does not change its
                // state or fire the listener again.
                sw_fingerprint.setChecked(false);

            }
        };

        // Shown through runOnUiThread; getActivity() must be non-null, so the fragment has to be
        // attached.
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                dialog.create().show();
            }
        });
    }

    private void showNoBiometricsSelectedWarning(){
        final connect.Builder dialog = new connect.Builder(getActivity());
        dialog.params.title = "";
        dialog.params.message = dialog.params.context.getText(R.string.no_biometrics_warning);
        dialog.params.cancelable = false;
        dialog.params.positiveButtonText = dialog.params.context.getText(R.string.ok);
        // With no listener, OK only dismisses the dialog.
        dialog.params.positiveButtonListener = null;

        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                dialog.create().show();
            }
        });
    }

    /**
     * Reads back, as text, the value written by setUseFourFLiveness; parseBoolean gives true only
     * for "true", ignoring case. A missing key, empty data or no store yet yields false.
     */
    public final boolean isUsingFourFLiveness(){
        String key = "4F"+SUFFIX_USE_LIVENESS;
        if(persistence != null && persistence.contains(key)){
            byte[] persistedData = persistence.read(key);
            if(persistedData != null && persistedData.length > 0){
                return Boolean.parseBoolean(new String(persistedData));
            }
        }
        return false;
    }

    private void setUseFourFLiveness(boolean useFourFLiveness){
        if(persistence != null){
            // Stores "true" or "false" as bytes; skipped without error before onCreateView
            // attaches the store.
            persistence.update("4F"+SUFFIX_USE_LIVENESS, String.valueOf(useFourFLiveness).getBytes());
            persistence.commit(false);
        }
    }

}
