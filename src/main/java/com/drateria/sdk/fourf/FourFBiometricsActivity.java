/*
 * Runs the four-finger capture activity: onCreate opens the key-value store and optionally shows a
 * hand-selection dialog. kickOffFourF then shows the fragment the subclass supplies and, once that
 * fragment is ready, picks a camera, checks the licence and starts enrolment, export,
 * authentication or enrol-plus-export with a JSON config. Each run builds a FourFCallbacks with a
 * success Command and a FailedCommand. These Commands set the activity result, store or publish
 * templates through mPersistence and DataHolder under "4F", and dismiss the fragment via
 * finish(reason). mPersistence and mMainHandler are set in onCreate before kickOffFourF, and
 * mFourFUI is set before the fragment is shown.
 */
package com.drateria.sdk.fourf;

import androidx.fragment.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.drateria.sdk.analytics.Analytics;
import com.drateria.sdk.crypto.TransactionSigningHelper;
import com.drateria.sdk.fourf.camera.FourFCameraException;
import com.drateria.sdk.fourf.camera.IFourFCamera;
import com.drateria.sdk.model.biometrics.persistence.ITemplatesStorage;
import com.drateria.sdk.model.biometrics.persistence.impl.BytesTemplatesStorage;
import com.drateria.sdk.model.data.DataHolder;
import com.drateria.sdk.model.data.persistence.IKVStore;
import com.drateria.sdk.model.data.persistence.impl.InMemoryKVStore;
import com.drateria.sdk.model.domain.BiometricsResult;
import com.drateria.sdk.support.BiometricBaseActivity;
import com.drateria.sdk.support.ui.AspectRatioSafeFrameLayout;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import o.connect;

public abstract class FourFBiometricsActivity extends BiometricBaseActivity {

    /**
     * Joined with "4F" this gives the store key "4F_useFourFLiveness".
     */
    private static final String SUFFIX_USE_FOURF_LIVENESS = "_useFourFLiveness";

    private IFourFCamera mCamera;
    private ITemplatesStorage mStorage;
    private IKVStore mPersistence;
    private FourFUIWrapper mFourFUI;
    private ResponseCallbacks mCallbacks;
    /**
     * Bound to the main looper; every Command posts at least its dismissal here.
     */
    private Handler mMainHandler;

    /**
     * Builds a new template store on each call, keyed by "4F" over the same mPersistence, so
     * callers reassign mStorage every time they need it.
     */
    private ITemplatesStorage openTemplateStore() {
        return new BytesTemplatesStorage("4F", mPersistence);
    }

    /**
     * Default store for templates and the liveness flag; subclasses override it to supply another
     * IKVStore. onCreate calls it once, before any capture starts.
     */
    protected IKVStore openStorage() {
        return new InMemoryKVStore();
    }

    /**
     * The global ExportConfig switch wins. Otherwise the flag is read from mPersistence, decoded
     * with the platform charset and parsed by Boolean.parseBoolean. So "TRUE" gives true, while
     * "yes", "1", an empty value or a missing key give false.
     */
    protected boolean isUsingFourFLiveness() {
        if (ExportConfig.getUseLiveness()) {
            return true;
        }
        if (mPersistence != null && mPersistence.contains("4F" + SUFFIX_USE_FOURF_LIVENESS)) {
            byte[] readLivenessBytes = mPersistence.read("4F" + SUFFIX_USE_FOURF_LIVENESS);
            if (readLivenessBytes != null && readLivenessBytes.length > 0) {
                String str = new String(readLivenessBytes);
                return Boolean.parseBoolean(str);
            } else {
                return false;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Analytics.init(this);
        Analytics.setVerbosity(Analytics.Verbosity.INFO);
        Analytics.sendDeviceInfo("4FF");
        // Keeps the screen on for the whole capture session.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_main);
        // Created before kickOffFourF so the Command classes have a handler to post to; runnables
        // posted here run on the main thread.
        mMainHandler = new Handler(Looper.getMainLooper());

        // Must precede kickOffFourF, because isUsingFourFLiveness and openTemplateStore both read
        // mPersistence.
        mPersistence = openStorage();

        // With hand selection enabled in enrolment modes, capture starts only after the user picks
        // a hand, because that choice sets the fingers the config JSON later reads. Cancelling the
        // dialog never starts capture.
        if ((isEnrollment() || isEnrollExport()) && ExportConfig.isEnrollmentHandSelectionEnabled()) {
            showEnrollmentHandSection(new Runnable() {
                @Override
                public void run() {
                    kickOffFourF();
                }
            });
        } else {
            kickOffFourF();
        }
    }

    /**
     * The instruction screen is shown for enrolment, enrol-plus-export and export but not for
     * authentication; subclasses may override this.
     */
    protected boolean showInstructionScreen() {
        return isEnrollment() || isEnrollExport() || isExport();
    }

    /**
     * The fragment must be both shown as an Fragment and driven as a
     * FourFUIInterface, hence the intersection type.
     */
    private <FourFFragmentInterfaceUnion extends Fragment & FourFUIInterface>
    void kickOffFourF() {
        // mFourFUI is assigned here, before the fragment is shown, so every later finish(reason)
        // call has a wrapper to dismiss.
        FourFFragmentInterfaceUnion fragmentToShow = fragmentToShow();
        mFourFUI = new FourFUIWrapper(fragmentToShow);
        fragmentToShow.setShowInstructionScreen(showInstructionScreen());
        // All camera, licence and mode work waits in this callback until the fragment reports
        // ready; the preview holder is taken from the fragment wrapper.
        mFourFUI.onReady(new onFourFFragmentReadyListener() {
            @Override
            public void onFourFFragmentReady() {

                Context applicationContext = getApplicationContext();

                AspectRatioSafeFrameLayout previewHolder = mFourFUI.getPreviewHolder();
                // Device support is checked before any camera is opened; an unsupported device
                // ends with result Integer.MIN_VALUE and this message.
                if (!SupportDefinition.queryDeviceSupported()) {
                    finishActivityWithError("FourF is not supported on this device", FourFUIInterface.FourFFinishReason.ERROR);
                    return;
                }

                try {
                    // A camera selection failure is logged to Analytics and ends the activity with
                    // the exception's message.
                    mCamera = SupportDefinition.selectCamera(applicationContext);
                } catch (FourFCameraException e) {
                    e.printStackTrace();
                    Analytics.e("4FF",
                            "exception", "camera", e.getLocalizedMessage());
                    finishActivityWithError(e.getMessage(), FourFUIInterface.FourFFinishReason.ERROR);
                    return;
                }

                mCamera.setPreviewHolder(previewHolder);
                FourFLoader loader = FourFLoader.getInstance();
                if (loader != null) {
                    // Only the three success statuses start capture; any other status ends with
                    // "Invalid Licence". A null loader ends with the not-initialised message
                    // instead.
                    switch (loader.getFourFLicenseStatus()) {
                        case Success:
                        case SuccessWithGrace:
                        case SuccessAlreadyInitted:
                            // Camera and GUI are registered with the integration wrapper before
                            // the mode-specific call below.
                            FourFIntegrationWrapper.registerCamera(mCamera);
                            FourFIntegrationWrapper.registerGui(mFourFUI);
                            // Modes are tested in this order, so enrolment wins if several flags
                            // hold. If none matches, finish(ERROR) runs without any result being
                            // set.
                            if (isEnrollment()) {
                                mCallbacks = new FourFCallbacks(new EnrollmentSuccessCommand(), new FailedCommand());
                                // The config is built by concatenation: ExportConfig values are
                                // spliced in verbatim, so each getter must already return a valid
                                // JSON fragment. With liveness on, the string begins {"liveness" :
                                // true, "liveness_factor" : followed by the factor as printed.
                                String config = "{\"liveness\" : " + (isUsingFourFLiveness() ? "true" : "false") + ", \"liveness_factor\" : " + ExportConfig.getLivenessFactor() + ", \"fingerSelection\" : " + ExportConfig.getFingersConfig() + ", \"isEnroll\" : true , \"isAuth\" : false , \"isExport\" : false"
                                        + ", \"features\": " + ExportConfig.getFeatureConfig()
                                        + ", \"timeoutConfig\": " + ExportConfig.getTimeoutConfig()
                                        + " }";
                                Analytics.i("4FF",
                                        "info", "config",
                                        config);
                                // Enrolment reports back to EnrollmentSuccessCommand or
                                // FailedCommand through mCallbacks.
                                FourFIntegrationWrapper.enroll(config, mCallbacks);
                            } else if (isExport()) {
                                mCallbacks = new FourFCallbacks(new ExportSuccessCommand(), new FailedCommand());
                                // Export adds exportFormat (the format's code) and exportConfig to
                                // the base fields, with isEnroll and isAuth false.
                                String config = "{\"liveness\" : " + (isUsingFourFLiveness() ? "true" : "false")
                                        + ", \"liveness_factor\" : " + ExportConfig.getLivenessFactor()
                                        + ", \"fingerSelection\" : " + ExportConfig.getFingersConfig()
                                        + ", \"isEnroll\" : false , \"isAuth\" : false , \"isExport\" : true"
                                        + ", \"features\": " + ExportConfig.getFeatureConfig()
                                        + ", \"timeoutConfig\": " + ExportConfig.getTimeoutConfig()
                                        + ", \"exportFormat\" : " + ExportConfig.getFormat().getCode()
                                        + ", \"exportConfig\": " + ExportConfig.getConfig()
                                        + " }";
                                Analytics.i("4FF",
                                        "info", "config",
                                        config);
                                FourFIntegrationWrapper.doExport(config, mCallbacks);
                            } else if (isAuthentication()) {
                                mCallbacks = new FourFCallbacks(new AuthenticationSuccessCommand(), new FailedCommand());
                                // The authentication config has no export fields; the captured
                                // probe is matched later in matchAuthentication.
                                String config = "{\"liveness\" : " + (isUsingFourFLiveness() ? "true" : "false") + ", \"liveness_factor\" : " + ExportConfig.getLivenessFactor() + ", \"fingerSelection\" : " + ExportConfig.getFingersConfig() + ", \"isEnroll\" : false , \"isAuth\" : true , \"isExport\" : false"
                                        + ", \"features\": " + ExportConfig.getFeatureConfig()
                                        + ", \"timeoutConfig\": " + ExportConfig.getTimeoutConfig()
                                        + " }";
                                Analytics.i("4FF",
                                        "info", "config",
                                        config);
                                FourFIntegrationWrapper.authenticate(config, mCallbacks);
                            } else if (isEnrollExport()) {
                                mCallbacks = new FourFCallbacks(new EnrollmentExportSuccessCommand(), new FailedCommand());
                                // Enrol-plus-export sets both isEnroll and isExport. Like plain
                                // enrolment it calls FourFIntegrationWrapper.enroll, so only the
                                // config flags tell the two apart.
                                String config = "{\"liveness\" : " + (isUsingFourFLiveness() ? "true" : "false") + ", \"liveness_factor\" : " + ExportConfig.getLivenessFactor() + ", \"fingerSelection\" : " + ExportConfig.getFingersConfig() + ", \"isEnroll\" : true , \"isAuth\" : false , \"isExport\" : true"
                                        + ", \"features\": " + ExportConfig.getFeatureConfig()
                                        + ", \"timeoutConfig\": " + ExportConfig.getTimeoutConfig()
                                        + ", \"exportFormat\" : " + ExportConfig.getFormat().getCode()
                                        + ", \"exportConfig\": " + ExportConfig.getConfig()
                                        + " }";
                                Analytics.i("4FF",
                                        "info", "config",
                                        config);
                                FourFIntegrationWrapper.enroll(config, mCallbacks);
                            } else {
                                finish(FourFUIInterface.FourFFinishReason.ERROR);
                            }
                            break;
                        default:
                            finishActivityWithError("Invalid Licence", FourFUIInterface.FourFFinishReason.ERROR);
                            break;
                    }

                } else {
                    finishActivityWithError("FourF library not initialized", FourFUIInterface.FourFFinishReason.ERROR);
                }

            }
        });
        // Failures from showFragment are caught as RuntimeException. finish(ERROR) works here
        // because mFourFUI was set above; no result is set on this path.
        try {
            showFragment((Fragment) fragmentToShow);
        } catch (RuntimeException e) {
            e.printStackTrace();
            finish(FourFUIInterface.FourFFinishReason.ERROR);
        }
    }

    /**
     * Shared error path: puts the message under com.drateria.sdk.ERRORMSG, sets result code
     * Integer.MIN_VALUE and logs the message before dismissing with the given reason.
     */
    private void finishActivityWithError(String errorMsg, FourFUIInterface.FourFFinishReason reason) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("com.drateria.sdk.ERRORMSG", errorMsg);
        setResult(Integer.MIN_VALUE, returnIntent);
        Analytics.e("4FF",
                "error", "sequence", errorMsg);
        finish(reason);
    }

    /**
     * Dismisses through the fragment wrapper instead of calling Activity.finish. mFourFUI must be
     * non-null, so this works only after kickOffFourF has run.
     */
    public void finish(FourFUIInterface.FourFFinishReason reason) {
        mFourFUI.dismiss(reason);
    }

    /**
     * When the SDK has a matcher, it replaces local matching entirely. Otherwise the probe is
     * output 0 of the result and is matched against slot 0 of the restored gallery, so enrolment
     * must already have stored a template.
     */
    protected boolean matchAuthentication(BiometricsResult<?> result) throws IOException {
        if (mBiometricSDK.getBiometricMatcher() != null) {
            return mBiometricSDK.getBiometricMatcher().matchBiometrics(result);
        }

        byte[] final_gallery = (byte[]) result.getOutputs()[0];

        mStorage = openTemplateStore();
        byte[][] gallery = mStorage.restore();
        final FourFIntegrationWrapper.BioMatchRes resMat = FourFIntegrationWrapper.bioMatch(final_gallery, gallery[0]);
        if (resMat.authorized) {
            // On success the matcher may return an updated template. A non-empty update replaces
            // the stored one, and DataHolder receives a three-slot gallery: the update, then two
            // empty arrays. With an empty update, the gallery is published exactly as restored.
            if (resMat.updatedGallery.length > 0) {
                gallery = new byte[][]{resMat.updatedGallery, new byte[0], new byte[0]};
                mStorage.store(new byte[][]{resMat.updatedGallery});
            }
            DataHolder.getInstance().setDataForBiometricUID("4F", gallery);
        }
        return resMat.authorized;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so a back press never finishes the activity directly; it only
        // requests cancellation of the running capture.
        FourFUIIntegrationWrapper.requestCancel();
    }

    @Override
    public void onPause() {
        // Leaving the foreground also requests cancellation, before the base onPause runs.
        FourFUIIntegrationWrapper.requestCancel();
        super.onPause();
    }

    /**
     * Builds a non-cancelable dialog from the hand-selector layout. Each hand option stores its
     * finger mode in ExportConfig, runs handler, then dismisses the dialog. The cancel button sets
     * RESULT_CANCELED and uses plain Activity.finish, because no fragment wrapper exists yet at
     * this point.
     */
    protected void showEnrollmentHandSection(final Runnable handler) {
        connect.Builder builder = new connect.Builder(this);
        final int layout = R.layout.drateria_fourf_dialog_content_hand_selector;
        // hand selector layout with a cancel button, not cancelable otherwise
        builder.params.view = null;
        builder.params.viewLayoutResId = layout;
        builder.params.viewSpacingSpecified = false;
        builder.params.negativeButtonText = builder.params.context.getText(R.string.drateria_fourf_cancel);
        builder.params.negativeButtonListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
                setResult(RESULT_CANCELED);
                finish();
            }
        };
        builder.params.cancelable = false;
        final connect dialog = builder.create();
        dialog.show();

        // Option views are looked up after dialog.show(); all three ids must exist in the
        // hand-selector layout.
        dialog.findViewById(R.id.rl_leftHandOnly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is set before handler.run(), because the config JSON built later reads
                // ExportConfig.getFingersConfig().
                ExportConfig.setFingersToCapture(ExportConfig.ExportMode.FOUR_F_LEFT_ENFORCED);
                handler.run();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.rl_rightHandOnly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExportConfig.setFingersToCapture(ExportConfig.ExportMode.FOUR_F_RIGHT_ENFORCED);
                handler.run();
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.rl_bothHands).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing both hands selects EIGHT_F.
                ExportConfig.setFingersToCapture(ExportConfig.ExportMode.EIGHT_F);
                handler.run();
                dialog.dismiss();
            }
        });
    }

    /**
     * Subclasses supply the fragment, which must be a Fragment that also implements
     * FourFUIInterface; it is called once per kickOffFourF.
     */
    protected abstract <FourFFragmentInterfaceUnion extends Fragment & FourFUIInterface>
    FourFFragmentInterfaceUnion fragmentToShow();

    /**
     * Turns a failure reason into an activity result on the main thread; obj must be a
     * ResponseCallbacks.FailureCallbackReason. CANCEL gives RESULT_CANCELED and MISMATCH and
     * TIMEOUT give code 4. LIVENESS, EXCEPTION and BAD_CONFIG give Integer.MIN_VALUE with the
     * reason's message. The returned intent carries the reason name under com.drateria.sdk.REASON.
     */
    public class FailedCommand implements FourFCallbacks.Command {

        @Override
        public void execute(final Object obj) {
            Runnable r = new Runnable() {
                public void run() {
                    ResponseCallbacks.FailureCallbackReason error = (ResponseCallbacks.FailureCallbackReason) obj;
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("com.drateria.sdk.REASON", error.toString());
                    Analytics.i("4FF",
                            "failed", "sequence", error.toString());
                    switch (error) {
                        case CANCEL:
                            setResult(RESULT_CANCELED, returnIntent);
                            finish(FourFUIInterface.FourFFinishReason.CANCEL);
                            return;
                        case MISMATCH:
                            returnIntent.putExtra("com.drateria.sdk.ERRORMSG", error.toMessage());
                            // A mismatch dismisses with FAIL_ENROLL whatever the current mode.
                            setResult(4, returnIntent);
                            finish(FourFUIInterface.FourFFinishReason.FAIL_ENROLL);
                            return;
                        case LIVENESS:
                            returnIntent.putExtra("com.drateria.sdk.ERRORMSG", error.toMessage());
                            setResult(Integer.MIN_VALUE, returnIntent);
                            finish(FourFUIInterface.FourFFinishReason.FAIL_LIVENESS);
                            return;
                        case EXCEPTION:
                        case BAD_CONFIG:
                            returnIntent.putExtra("com.drateria.sdk.ERRORMSG", error.toMessage());
                            setResult(Integer.MIN_VALUE, returnIntent);
                            finish(FourFUIInterface.FourFFinishReason.ERROR);
                            return;
                        case TIMEOUT:
                            setResult(4, returnIntent);
                            finish(FourFUIInterface.FourFFinishReason.TIMEOUT);
                            return;
                        // Any other reason leaves the result unset and the fragment shown.
                        default:
                            return;
                    }
                }
            };
            mMainHandler.post(r);
        }
    }

    /**
     * Runs on the caller's thread: matching, optional signing and setResult all happen there, and
     * only the dismissal is posted to the main handler. obj must be a byte[][] whose slot 0 is the
     * probe template.
     */
    public class AuthenticationSuccessCommand implements FourFCallbacks.Command {

        @Override
        public void execute(final Object obj) {
            try {
                final byte[] final_probe = ((byte[][]) obj)[0];
                BiometricsResult<Object> result = new BiometricsResult<>("4F");
                result.addResult(null, final_probe);
                final boolean authenticated = matchAuthentication(result);
                if (authenticated) {

                    Bundle returnBundle = new Bundle();
                    Intent startIntent = getIntent();
                    Bundle startBundle = startIntent.getExtras();
                    // Signing runs only for the AUTHENTICATE action with a TX_SIGNING_METADATA
                    // bundle. Alias, transaction text and algorithm are read from that bundle, and
                    // the text is encoded with the platform charset before signing.
                    if ("com.drateria.sdk.AUTHENTICATE".equals(getIntent().getAction())
                            && startBundle != null
                            && startBundle.containsKey("com.drateria.sdk.TX_SIGNING_METADATA")) {
                        Bundle txMeta = startBundle.getBundle("com.drateria.sdk.TX_SIGNING_METADATA");
                        String alias = txMeta.getString("com.drateria.sdk.UUID");
                        String tx = txMeta.getString("com.drateria.sdk.TRANSACTION_TEXT");
                        String algo = txMeta.getString("com.drateria.sdk.ALGORITHM");
                        try {
                            byte[] signedText = TransactionSigningHelper.signData(alias, tx.getBytes(), algo);
                            // The signed bytes are returned under
                            // com.drateria.sdk.SIGNED_TRANSACTION_TEXT with RESULT_OK.
                            returnBundle.putByteArray("com.drateria.sdk.SIGNED_TRANSACTION_TEXT", signedText);
                            Intent returnIntent = new Intent().putExtras(returnBundle);
                            setResult(RESULT_OK, returnIntent);
                            Analytics.i("4FF",
                                    "success", "authentication", "");
                        } catch (KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException | InvalidKeyException | SignatureException | IOException | CertificateException e) {
                            // A signing failure sets Integer.MIN_VALUE and calls Activity.finish
                            // directly, returning before the posted dismissal below.
                            setResult(Integer.MIN_VALUE);
                            Analytics.e("4FF",
                                    "exception", "authentication", e.getLocalizedMessage());
                            finish();
                            return;
                        }
                    } else {
                        setResult(RESULT_OK);
                        Analytics.i("4FF",
                                "success", "authentication", "");
                    }
                } else {
                    // A non-matching probe sets result code 4 and later dismisses with
                    // FAIL_AUTHENTICATE.
                    setResult(4);
                    Analytics.i("4FF",
                            "failed", "authentication", "");
                }
                Runnable r = new Runnable() {
                    public void run() {
                        finish((authenticated) ? FourFUIInterface.FourFFinishReason.SUCCESS_AUTHENTICATE : FourFUIInterface.FourFFinishReason.FAIL_AUTHENTICATE);
                    }
                };
                mMainHandler.post(r);

            } catch (IOException e) {
                setResult(Integer.MIN_VALUE);
                Analytics.e("4FF",
                        "exception", "authentication", e.getLocalizedMessage());
                e.printStackTrace();
                mMainHandler.post(new Runnable() {
                    public void run() {
                        finish(FourFUIInterface.FourFFinishReason.ERROR);
                    }
                });
            }
        }
    }

    /**
     * Only slot 0 of the gallery is persisted; the whole gallery goes to DataHolder under "4F". If
     * storing fails, the error is logged, the error result is set and the activity is dismissed.
     */
    public class EnrollmentSuccessCommand implements FourFCallbacks.Command {

        @Override
        public void execute(final Object obj) {
            Runnable r = new Runnable() {
                public void run() {
                    mStorage = openTemplateStore();
                    try {
                        byte[][] fourf_gallery = (byte[][]) obj;
                        byte[][] minigallery = new byte[1][];
                        minigallery[0] = fourf_gallery[0];
                        mStorage.store(minigallery);
                        DataHolder.getInstance().setDataForBiometricUID("4F", fourf_gallery);
                        // The result is set only after both the store write and the DataHolder
                        // update have succeeded.
                        setResult(RESULT_OK);
                        Analytics.i("4FF",
                                "success", "enrol", "SUCCESS");
                        finish(FourFUIInterface.FourFFinishReason.SUCCESS_ENROLL);
                    } catch (IOException e) {
                        Analytics.e("4FF",
                                "exception", "enrol", e.getLocalizedMessage());
                        e.printStackTrace();
                        finishActivityWithError(e.getLocalizedMessage(), FourFUIInterface.FourFFinishReason.ERROR);
                    }

                }
            };
            mMainHandler.post(r);
        }
    }

    /**
     * Export writes nothing to mPersistence: the whole byte[][] goes to DataHolder under "4F"
     * before dismissal with SUCCESS_EXPORT.
     */
    public class ExportSuccessCommand implements FourFCallbacks.Command {

        @Override
        public void execute(final Object obj) {
            Runnable r = new Runnable() {
                public void run() {
                    byte[][] fourf_gallery = (byte[][]) obj;
                    DataHolder.getInstance().setDataForBiometricUID("4F", fourf_gallery);
                    setResult(RESULT_OK);
                    Analytics.i("4FF",
                            "success", "export", "SUCCESS");
                    finish(FourFUIInterface.FourFFinishReason.SUCCESS_EXPORT);
                }
            };
            mMainHandler.post(r);
        }
    }

    /**
     * Follows the same steps as enrolment, persisting slot 0 and publishing the whole gallery. It
     * differs only in its Analytics label and still dismisses with SUCCESS_ENROLL.
     */
    public class EnrollmentExportSuccessCommand implements FourFCallbacks.Command {

        @Override
        public void execute(final Object obj) {
            Runnable r = new Runnable() {
                public void run() {
                    mStorage = openTemplateStore();
                    try {
                        byte[][] fourf_gallery = (byte[][]) obj;
                        byte[][] minigallery = new byte[1][];
                        minigallery[0] = fourf_gallery[0];
                        mStorage.store(minigallery);
                        DataHolder.getInstance().setDataForBiometricUID("4F", fourf_gallery);
                        setResult(RESULT_OK);
                        Analytics.i("4FF",
                                "success", "enrolexport", "SUCCESS");
                        finish(FourFUIInterface.FourFFinishReason.SUCCESS_ENROLL);
                    } catch (IOException e) {
                        Analytics.e("4FF",
                                "exception", "enrolexport", e.getLocalizedMessage());
                        e.printStackTrace();
                        finishActivityWithError(e.getLocalizedMessage(), FourFUIInterface.FourFFinishReason.ERROR);
                    }
                }
            };
            mMainHandler.post(r);
        }
    }
}
