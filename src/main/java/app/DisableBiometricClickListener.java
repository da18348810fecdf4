/*
 * Turns off biometric login when tapped. It clears the login in the application, tells the user,
 * swaps the settings layouts, then stores false under the biometric preference key and asks the
 * fragment to refresh. The preferences come from a static method found by reflection, and any
 * throwable is passed on unchecked through rethrow.
 */
package app;

import app.MainApplication;
import core.ReflectionSupport;
import o.AppPreferences;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Method;

public final class DisableBiometricClickListener implements View.OnClickListener {
    private BiometricSettingsFragment owner;

    public DisableBiometricClickListener(BiometricSettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        try {
            BiometricSettingsFragment fragment = this.owner;
            // Runs before any UI or preference change, so if it throws, the screen and the stored
            // flag stay as they were.
            MainApplication.disableBiometricLogin();
            BiometricSettingsFragment.showAlert("Success", "Your Finger Print/Face Login has been disabled", fragment.hostContext);
            // The enable option shows and the disable option hides.
            fragment.enableLayout.setVisibility(View.VISIBLE);
            fragment.disableLayout.setVisibility(View.GONE);
            fragment.biometricLayout.setVisibility(View.GONE);
            fragment.biometricLayout.setVisibility(View.VISIBLE);
            FragmentActivity activity = fragment.getActivity();
            AppPreferences store;
            try {
                // Hidden method is resolved once and cached by key.
                Object[] args = {activity};
                Object method = ReflectionSupport.methodCache.get(1458385675);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) Color.red(0), 31 - TextUtils.indexOf("", ""),
                            TextUtils.indexOf("", "", 0) + 86)).getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, method);
                }
                // A null receiver makes this a static call with the activity as its one Context
                // argument, and the result supplies the preferences edited below.
                store = (AppPreferences) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps an error thrown inside the target in an exception whose cause
                // is the real error, so the cause is thrown when present and the wrapper is thrown
                // otherwise.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // commit writes synchronously, so the flag is stored before refreshState runs.
            store.preferences.edit().putBoolean("prefKeyBiometricCheck", false).commit();
            fragment.refreshState();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws any throwable without declaring it. The cast to the type parameter is unchecked and
     * erased, so checked exceptions can escape onClick, which cannot declare them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
