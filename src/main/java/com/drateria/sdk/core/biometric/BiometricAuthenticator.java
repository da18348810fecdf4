/*
 * Declares the contract for a biometric authenticator: two authenticate overloads, one of which
 * also takes a crypto object, plus queries for sensor hardware and enrolled templates. Outcomes
 * are reported through the nested AuthenticationCallback. AuthenticationResult and Identifier are
 * the data types that travel alongside these calls.
 */
package com.drateria.sdk.core.biometric;

import android.os.CancellationSignal;
import android.os.Parcelable;

import java.util.concurrent.Executor;

public interface BiometricAuthenticator {

    /**
     * The callback receives the events of this attempt, and the CancellationSignal is how the
     * caller stops it.
     */
    void authenticate(CancellationSignal cancel,
                      Executor executor,
                      AuthenticationCallback callback);


    void authenticate(CryptoObject crypto,
                      CancellationSignal cancel,
                      Executor executor,
                      AuthenticationCallback callback);


    boolean isHardwareDetected();


    boolean hasEnrolledTemplates();

    /**
     *
     * Container for callback data from {@link BiometricAuthenticator} operations.
     *
     */
    abstract class AuthenticationResult {}

    /**
     * Container for an opaque value that {@link BiometricAuthenticator} can use to identify a particular
     * biometric on the system.
     */
    abstract static class Identifier implements Parcelable {
        /**
         * mBiometricId has no setter, so only the three-argument constructor can set it. The
         * no-argument constructor leaves the name and id null and the device id 0.
         */
        private CharSequence mName;
        private String mBiometricId;
        private long mDeviceId;

        public Identifier() { }

        /**
         * Identifier is abstract and implements Parcelable without defining its methods, so a
         * concrete subclass must supply writeToParcel and describeContents.
         */
        public Identifier(CharSequence name, String biometricId, long deviceId) {
            mName = name;
            mBiometricId = biometricId;
            mDeviceId = deviceId;
        }

        public CharSequence getName() {
            return mName;
        }

        public String getBiometricId() {
            return mBiometricId;
        }

        public long getDeviceId() {
            return mDeviceId;
        }

        public void setName(CharSequence name) {
            mName = name;
        }

        public void setDeviceId(long deviceId) {
            mDeviceId = deviceId;
        }
    }

    /**
     * Callback structure provided to {@link BiometricAuthenticator#authenticate(CancellationSignal, Executor, AuthenticationCallback)}
     * or {@link BiometricAuthenticator#authenticate(CryptoObject, CancellationSignal, Executor, AuthenticationCallback)}
     *
     */
    abstract static class AuthenticationCallback {

        /**
         * Every callback method has an empty body, so a subclass overrides only the events it
         * cares about and ignores the rest.
         */
        public void onAuthenticationError(int errorCode, CharSequence errString) { }


        public void onAuthenticationHelp(int helpCode, CharSequence helpString) { }


        public void onAuthenticationSucceeded(AuthenticationResult result) { }


        public void onAuthenticationFailed() { }

        public void onAuthenticationAcquired(int acquiredInfo) { }

    }

}
