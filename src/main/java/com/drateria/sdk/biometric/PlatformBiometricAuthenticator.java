/*
 * Adapts the platform FingerprintManager to the SDK's BiometricAuthenticator. It turns the SDK's
 * CryptoObject into the platform's, starts a scan, and hands each platform callback to the
 * caller's callback through the caller's executor. The platform delivers callbacks on a
 * main-looper handler, and the executor then decides which thread the SDK callback runs on. Both
 * availability checks answer false when the context offered no fingerprint service.
 */
package com.drateria.sdk.biometric;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import com.drateria.sdk.core.biometric.BiometricAuthenticator;
import com.drateria.sdk.core.biometric.CryptoObject;

import java.util.concurrent.Executor;

/**
 * The device's own fingerprint sensor.
 */
public class PlatformBiometricAuthenticator implements BiometricAuthenticator {

    /**
     * Null when the context has no fingerprint service; isHardwareDetected checks for this.
     */
    private final FingerprintManager fingerprintManager;

    private PlatformBiometricAuthenticator(FingerprintManager fingerprintManager) {
        this.fingerprintManager = fingerprintManager;
    }

    /**
     * The constructor is private, so instances come only from this lookup on the given context.
     */
    public static PlatformBiometricAuthenticator from(Context context) {
        return new PlatformBiometricAuthenticator((FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE));
    }

    @Override
    public void authenticate(CancellationSignal cancel, Executor executor, AuthenticationCallback callback) {
        // Delegates with no crypto object, so the scan verifies the user without unlocking a key
        // operation.
        authenticate(null, cancel, executor, callback);
    }

    @Override
    public void authenticate(CryptoObject crypto, CancellationSignal cancel, final Executor executor, final AuthenticationCallback callback) {
        FingerprintManager.CryptoObject platformCrypto = null;
        if (crypto != null) {
            // Checks signature, then cipher, then MAC; each public CryptoObject constructor sets
            // exactly one of them, so only one branch can match.
            platformCrypto = crypto.getSignature() != null ? new FingerprintManager.CryptoObject(crypto.getSignature())
                    : crypto.getCipher() != null ? new FingerprintManager.CryptoObject(crypto.getCipher())
                    : new FingerprintManager.CryptoObject(crypto.getMac());
        }
        // Flags are 0. The handler pins platform callbacks to the main thread, and each callback
        // is re-posted to the caller's executor.
        fingerprintManager.authenticate(platformCrypto, cancel, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(final int errorCode, final CharSequence errString) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAuthenticationError(errorCode, errString);
                    }
                });
            }

            @Override
            public void onAuthenticationHelp(final int helpCode, final CharSequence helpString) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAuthenticationHelp(helpCode, helpString);
                    }
                });
            }

            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // The platform result is dropped; the caller gets an empty result that
                        // says only that the scan matched.
                        callback.onAuthenticationSucceeded(new AuthenticationResult() { });
                    }
                });
            }

            @Override
            public void onAuthenticationFailed() {
                // A fingerprint was read but not recognised; this is not an error.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onAuthenticationFailed();
                    }
                });
            }
        }, new Handler(Looper.getMainLooper()));
    }

    @Override
    public boolean isHardwareDetected() {
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    @Override
    public boolean hasEnrolledTemplates() {
        // Hardware is checked first, so a missing service or sensor answers false before enrolled
        // fingerprints are queried.
        return isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }
}
