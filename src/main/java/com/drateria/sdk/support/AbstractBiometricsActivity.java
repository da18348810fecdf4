/*
 * Drives one biometric capture inside a single activity and turns the outcome into an activity
 * result. startBiometricsProcess creates a fresh engine and posts a bootstrap task to the UI
 * handler. That task lets the subclass configure the engine and starts it with this activity as
 * sampler factory; the engine then calls onSamplingReady, and preview starts automatically or via
 * startPreviewProcessing. The complete, failure, timeout, cancel and error callbacks each set a
 * result and finish, and completion can also sign transaction text. The shared mBiometricsEngine
 * field is replaced on start, nulled on cancel, and paused or resumed with the activity lifecycle.
 */
package com.drateria.sdk.support;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.drateria.sdk.activities.BiometricsAggregateActivity;
import com.drateria.sdk.crypto.TransactionSigningHelper;
import com.drateria.sdk.model.biometrics.engine.BiometricsEngineState;
import com.drateria.sdk.model.biometrics.engine.IBiometricsEngine;
import com.drateria.sdk.model.biometrics.engine.IBiometricsEngineListener;
import com.drateria.sdk.model.biometrics.engine.impl.DecentralizedBiometricsEngineImpl;
import com.drateria.sdk.model.biometrics.engine.sampling.IBiometricSampler;
import com.drateria.sdk.model.biometrics.exception.BiometricsException;
import com.drateria.sdk.model.biometrics.factory.IBiometricSamplerFactory;
import com.drateria.sdk.model.business.ICallback;
import com.drateria.sdk.model.data.DataHolder;
import com.drateria.sdk.model.domain.BiometricsResult;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Extend this class to complete the capture flow within one activity.
 * This class will assemble configured engine and follow through all the biometric events together
 * with corresponding UI event handlers and listeners.
 * </p>
 * <p>
 * To configure the process, override all abstract methods. This activity acts as a proxy for events
 * received from biometric engine or engine state.
 * </p>
 * <p>
 * {@link #onSamplingReady(ICallback)} is triggered as soon as engine is ready to take biometric
 * samples. The preview starts right away if {@link #isAutoStartEnabled()} returns true, otherwise
 * call {@link #startPreviewProcessing()}.
 * </p>
 * <p>
 * Implement {@link #createBiometricSampler()} to provide the biometric sampler and
 * {@link #configureBiometricEngine(IBiometricsEngine)} to configure the engine passed into it.
 * </p>
 */
public abstract class AbstractBiometricsActivity<InputType, SubjectType>
        extends BiometricBaseActivity implements IBiometricsEngineListener<InputType>,
        IBiometricSamplerFactory<InputType, SubjectType> {

    private static final String LOG_TAG = AbstractBiometricsActivity.class.getName();
    private static final String AGGREGATE_ACTIVITY_FIELD = "currentResults";

    /**
     * Access biometrics engine for advanced use cases.
     * Override {@link #configureBiometricEngine(IBiometricsEngine)} to configure engine.
     */
    protected volatile IBiometricsEngine<InputType, SubjectType> mBiometricsEngine;
    /**
     * One-shot callback from onSamplingReady that begins preview; it is non-null only between that
     * callback and startPreviewProcessing.
     */
    private ICallback takePreviewSampleControl;

    /**
     * Set when preview starts and cleared on a new start or on cancel; the completion callbacks
     * leave it unchanged.
     */
    private boolean isProcessRunning = false;

    /**
     * Same as startBiometricsProcess with this activity as the listener.
     */
    @Deprecated
    public void kickOffBiometricsProcess() {
        synchronized (this) {
            startBiometricsProcess(this);
        }
    }

    /**
     * Only an engine in READY or STARTED state blocks a new run; with no engine or any other
     * state, a fresh one is created. The check runs under the activity's monitor, so two callers
     * cannot both pass it.
     */
    public void startBiometricsProcess(IBiometricsEngineListener<InputType> biometricsEngineListener) {
        synchronized (this) {
            if (mBiometricsEngine == null || ! mBiometricsEngine.isInState(BiometricsEngineState.READY, BiometricsEngineState.STARTED)) {
                mBiometricsEngine = new DecentralizedBiometricsEngineImpl<>();
                // Set now, so a cancel() before the deferred start still reports onCancelled.
                mBiometricsEngine.setEngineListener(biometricsEngineListener);
                isProcessRunning = false;
                // The engine is configured and started later on the UI thread, not in this call;
                // isProcessRunning is reset because any earlier preview no longer applies.
                mUiHandler.post(bootstrapEngine(biometricsEngineListener));
            } else {
                throw new IllegalStateException("The process is already ongoing.");
            }
        }
    }

    /**
     * The engine is captured when the task is built so that the task can later tell whether it is
     * still current.
     */
    private Runnable bootstrapEngine(final IBiometricsEngineListener<InputType> finalActivity) {
        final IBiometricsEngine<InputType, SubjectType> engine = mBiometricsEngine;
        return new Runnable() {

            @Override
            public void run() {
                // If cancel() nulled the field, or a later start replaced the engine, before this
                // ran, the stale engine is never configured or started.
                if (engine != mBiometricsEngine) {
                    return;
                }
                AbstractBiometricsActivity.this.configureBiometricEngine(engine);
                try {
                    // Start failures go to the given listener's onError; for this activity that
                    // sets an error result and finishes.
                    engine.start(createBiometricSamplerFactory(), finalActivity);
                } catch (BiometricsException e) {
                    e.printStackTrace();
                    finalActivity.onError(e.getErrorCode(), e.getMessage());
                }
            }
        };
    }

    /**
     * Throws unless onSamplingReady has delivered a callback; the callback is cleared after use,
     * so a second call before the next onSamplingReady also throws.
     */
    protected void startPreviewProcessing() {
        if (takePreviewSampleControl == null) {
            throw new IllegalStateException("Not ready to start preview");
        }
        takePreviewSampleControl.call();
        isProcessRunning = true;
        takePreviewSampleControl = null;
    }

    public boolean isProcessRunning() {
        return this.isProcessRunning;
    }

    /**
     * Terminate ongoing biometrics operation. You should use this method to implement cancel button
     * handler calling method from events received from {@link IBiometricsEngineListener}.
     */
    protected void cancel() {
        // With no engine (never started, or already cancelled) the cancel result is reported
        // directly.
        if (mBiometricsEngine == null) {
            onCancelled();
        } else {
            isProcessRunning = false;
            try {
                // If stop throws, onCancelled is called here so the activity still finishes. The
                // field is nulled either way, which also makes a pending bootstrap task return
                // early and the lifecycle hooks skip the engine.
                mBiometricsEngine.stop();
            } catch (BiometricsException e) {
                e.printStackTrace();
                onCancelled();
            } finally {
                mBiometricsEngine = null;
            }


        }
    }

    /**
     * Starts a new run with this activity as listener; it throws IllegalStateException if the
     * current engine is still READY or STARTED.
     */
    protected void retry() {
        kickOffBiometricsProcess();
    }

    /**
     * @return timeout for the biometrics process (in milliseconds).
     */
    public long getTimeout() {
        // Requires a current engine: before the first start and after cancel the field is null.
        return this.mBiometricsEngine.getTimeout();
    }

    @Override
    final public void onSamplingReady(ICallback startPreviewChannel) {
        this.takePreviewSampleControl = startPreviewChannel;
        if (isAutoStartEnabled()) {
            startPreviewProcessing();
        }
    }

    @Override
    public void onComplete(Map<String, BiometricsResult<InputType>> results) {
        // Each result's outputs are stored in the shared DataHolder under its biometric UID before
        // the activity result is built.
        DataHolder dataHolder = DataHolder.getInstance();
        for (Map.Entry<String, BiometricsResult<InputType>> e : results.entrySet()) {
            dataHolder.setDataForBiometricUID(e.getKey(), e.getValue().getOutputs());
        }
        final Bundle callResultData = new Bundle();
        final Bundle intentExtras = getIntent().getExtras();
        // Signing happens only for authenticate intents that carry a TX_SIGNING_METADATA bundle;
        // every other case just returns RESULT_OK.
        if ("com.drateria.sdk.AUTHENTICATE".equals(getIntent().getAction())
                && intentExtras != null
                && intentExtras.containsKey("com.drateria.sdk.TX_SIGNING_METADATA")) {
            final Bundle txSigningMetadata = intentExtras.getBundle("com.drateria.sdk.TX_SIGNING_METADATA");
            final String uuid = txSigningMetadata.getString("com.drateria.sdk.UUID");
            final String transactionText = txSigningMetadata.getString("com.drateria.sdk.TRANSACTION_TEXT");
            final String algorithm = txSigningMetadata.getString("com.drateria.sdk.ALGORITHM");
            byte[] signedData;
            try {
                // getBytes() uses the platform default charset; any signing or key store failure
                // ends the activity with Integer.MIN_VALUE and no signature.
                signedData = TransactionSigningHelper.signData(uuid, transactionText.getBytes(), algorithm);
            } catch (KeyStoreException | UnrecoverableEntryException | NoSuchAlgorithmException | InvalidKeyException | SignatureException | IOException | CertificateException e) {
                setResult(Integer.MIN_VALUE);
                finish();
                return;
            }
            callResultData.putByteArray("com.drateria.sdk.SIGNED_TRANSACTION_TEXT", signedData);

        }
        setResult(RESULT_OK, callResultData);
        finish();
    }

    private void exportToAggregateActivity(HashMap<String, byte[][]> r) {
        try {
            Field field = BiometricsAggregateActivity.class.getDeclaredField(AGGREGATE_ACTIVITY_FIELD);
            field.setAccessible(true);
            field.set(null, r);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void setResult(int resCode, Bundle bundle) {
        // The result starts as a copy of the launching intent, so the caller gets its own extras
        // back alongside the new ones.
        Intent intent = new Intent(getIntent());
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        setResult(resCode, intent);
    }

    @Override
    public void onFailure(int reasonId, String details) {
        Bundle data = new Bundle();
        data.putString("com.drateria.sdk.ERRORMSG", details);
        setResult(4, data);
        finish();
    }

    @Override
    public void onTimeout() {
        // Timeouts and errors both use Integer.MIN_VALUE, but this call goes to the plain
        // Activity.setResult, so a timeout returns no intent data.
        setResult(Integer.MIN_VALUE);
        finish();
    }

    @Override
    public void onCancelled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onError(int errCode, String errMsg) {
        Bundle data = new Bundle();
        data.putString("com.drateria.sdk.ERRORMSG", errMsg);
        setResult(Integer.MIN_VALUE, data);
        finish();
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Leaving through Home or a similar action cancels the run instead of pausing it.
        cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Only a PAUSED engine is resumed, mirroring onPause, which pauses only a STARTED one;
            // resume failures are logged and the activity stays open.
            if (mBiometricsEngine != null && mBiometricsEngine.isInState(BiometricsEngineState.PAUSED)) {
                mBiometricsEngine.resume();
            }
        } catch (BiometricsException e) {
            Log.e(LOG_TAG, "Engine resumption error", e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBiometricsEngine != null && mBiometricsEngine.isInState(BiometricsEngineState.STARTED)) {
            mBiometricsEngine.pause();
        }
    }

    protected abstract void configureBiometricEngine(IBiometricsEngine<InputType, SubjectType> mBiometricsEngine);

    @Override
    public abstract IBiometricSampler<InputType, SubjectType> createBiometricSampler();

    /**
     * The default factory is the activity itself, whose createBiometricSampler supplies samplers;
     * override to supply a different factory.
     */
    protected IBiometricSamplerFactory<InputType, SubjectType> createBiometricSamplerFactory() {
        return this;
    }

    public abstract boolean isAutoStartEnabled();
}
