/*
 * Binds an activity to an SDK instance and a biometric component chosen by the launching intent,
 * and lets subclasses test which SDK action started them. onCreate looks up the SDK multiton by
 * the INSTANCEUID extra and resolves the component from the uid extra. Any failure, including an
 * unresolved component, is logged and the activity finishes.
 */
package com.drateria.sdk.support;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.drateria.sdk.IVeridiumSDK;
import com.drateria.sdk.VeridiumSDK;
import com.drateria.sdk.licensing.exception.LicenseException;
import com.drateria.sdk.model.domain.MetaBiometricComponent;
import com.drateria.sdk.support.base.VeridiumBaseActivity;

public class BiometricBaseActivity extends VeridiumBaseActivity {

    public IVeridiumSDK mBiometricSDK;
    protected MetaBiometricComponent meta;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        try {
            this.mBiometricSDK = VeridiumSDK.getMultiton(intent.getStringExtra("com.drateria.sdk.INSTANCEUID"));
            final String uid = intent.getStringExtra("uid");
            meta = this.mBiometricSDK.resolveComponent(uid);
            // A null component is thrown so the generic handler below logs it and finishes, rather
            // than letting subclasses run without meta.
            if (meta == null) {
                throw new IllegalStateException("Could not resolve biometric component for UID " + uid);
            }
        } catch (LicenseException e) {
            // finish() does not stop a subclass's onCreate that continues after super.onCreate, so
            // such code must expect mBiometricSDK or meta to be unset.
            Log.e(getClass().getSimpleName(), "SDK license is invalid", e);
            finish();
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Could not get or create SDK instance", e);
            finish();
            return;
        }
    }


    /**
     * Each of these checks compares the intent action with one fixed SDK action string, so at most
     * one of them is true.
     */
    public boolean isEnrollment() {
        return "com.drateria.sdk.ENROLL".equals(getIntent().getAction());
    }

    public boolean isAuthentication() {
        return "com.drateria.sdk.AUTHENTICATE".equals(getIntent().getAction());
    }

    public boolean isExport() {
        return "com.drateria.sdk.EXPORT".equals(getIntent().getAction());
    }

    public boolean isEnrollExport() {
        return "com.drateria.sdk.ENROLL_EXPORT".equals(getIntent().getAction());
    }

    protected boolean isAuthenticationExport() {
        return "com.drateria.sdk.AUTHENTICATE_EXPORT".equals(getIntent().getAction());
    }

}
