/*
 * Handles the reply to the login made after an MPIN is set. A positive cool-off sends the user to
 * the cool-off screen and stops there. Otherwise an object is built reflectively from the owner
 * activity, and the login session is saved. Three AppPreferences writes then store the base
 * customer id, the mobile number and the MPIN value from that object, each preferences instance
 * fetched through the same cached static method. Reflective lookups go through
 * ReflectionSupport.methodCache, so only the first call for a key resolves the class and member.
 * Wrapped exceptions are unwrapped to their cause so the typed catch clauses see the real failure,
 * and anything uncaught escapes through rethrow.
 */
package app;

import core.ReflectionSupport;
import o.LoginResponse;
import o.AppPreferences;
import o.LoginCoolOffActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import o.ResponseMeta;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Handles the login response after the MPIN is set. A positive cool-off period sends the user to
 * LoginCoolOffActivity. Otherwise the session is saved, and the mobile number, base customer id and
 * encrypted MPIN are stored.
 */
final class SetMpinLoginCallback extends ApiResponseObserver {
    /**
     * Supplies the mobile number, MPIN and application context, and is the activity used for
     * navigation, session saving and preference access.
     */
    private SetMpinActivity owner;

    /**
     * The activity goes to ApiResponseObserver, while owner is the SetMpinActivity whose fields
     * this callback reads.
     */
    SetMpinLoginCallback(SetMpinActivity owner, Activity activity) {
        super(activity);
        this.owner = owner;
    }

    /**
     * Runs the cool-off check, then the saving steps in a fixed order; any throwable not caught
     * inside ends in the outer catch and is rethrown unchanged.
     */
    @Override
    public final void onSuccess(Object result, String message) {
        try {
            // A result of another type throws ClassCastException, which reaches the outer catch
            // and is rethrown.
            LoginResponse setMPINResponse = (LoginResponse) result;
            // A null result skips everything except hiding the progress indicator.
            if (setMPINResponse == null) {
                BaseActivity.dismissProgressDialog();
            }
            // Everything that follows, including the final dismissal, happens only for a non-null
            // response.
            if (setMPINResponse != null) {
                // loginCoolOffPeriod must parse as an integer, and a non-numeric value throws
                // NumberFormatException, which is rethrown. Zero or a negative value falls through
                // to saving the session.
                if (setMPINResponse.loginCoolOffPeriod != null && Integer.parseInt(setMPINResponse.loginCoolOffPeriod) > 0) {
                    Intent intent = new Intent(this.owner, LoginCoolOffActivity.class);
                    // The same string is parsed a second time, so the extra equals the tested
                    // value: for "30", CountDown is 30, while "0" never reaches this line.
                    intent.putExtra("CountDown", Integer.parseInt(setMPINResponse.loginCoolOffPeriod));
                    intent.putExtra("mobileNo", this.owner.mobileNumber);
                    this.owner.startActivity(intent);
                    // Returning after finish() keeps all of the session saving below from running.
                    this.owner.finish();
                    return;
                }
                // If the constructor fails with one of the listed crypto or I/O exceptions,
                // progress is hidden and nothing is saved.
                Object encryptor;
                try {
                    SetMpinActivity activity = this.owner;
                    try {
                        Object[] args = {activity};
                        // Key 1494441880 caches the Constructor; on a miss the class is resolved
                        // and its Context constructor stored, so later successes skip the lookup.
                        Object constructor = ReflectionSupport.methodCache.get(1494441880);
                        if (constructor == null) {
                            constructor = ((Class) ReflectionSupport.resolveClass((char) (View.combineMeasuredStates(0, 0) + 17379),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20,
                                    -1 - TextUtils.indexOf("", '0', 0))).getDeclaredConstructor(Context.class);
                            ReflectionSupport.methodCache.put(1494441880, constructor);
                        }
                        // The constructor takes the activity as its Context.
                        encryptor = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable t) {
                        // newInstance wraps constructor failures in InvocationTargetException;
                        // throwing its cause lets a NoSuchPaddingException or KeyStoreException
                        // raised inside match the catch below instead of escaping as a wrapper.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                } catch (NoSuchPaddingException | CertificateException | IOException | javax.security.cert.CertificateException | KeyStoreException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchProviderException e) {
                    e.printStackTrace();
                    encryptor = null;
                    BaseActivity.dismissProgressDialog();
                    return;
                }
                // The session is saved before any of the preferences below are written.
                this.owner.saveLoginSession(this.owner.mobileNumber, setMPINResponse, this.owner);

                AppPreferences customerPreferences;
                try {
                    Object[] args = {this.owner};
                    // All three preference lookups share key 1458385675, so once this first one
                    // fills the cache, the later lookups reuse the same Method and their
                    // resolveClass calls do not run.
                    Object method = ReflectionSupport.methodCache.get(1458385675);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31,
                                86 - TextUtils.indexOf("", "", 0, 0))).getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(1458385675, method);
                    }
                    // Invoking with a null receiver means the cached method is static; it gets the
                    // owner as its Context and returns the AppPreferences.
                    customerPreferences = (AppPreferences) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // Unwrapped as above, so a failure inside the static method surfaces as itself
                    // through the outer catch.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // PREF_BASE_CUSTOMER_ID gets a fresh getUniqueId() value, not owner.uniqueId.
                customerPreferences.preferences.edit().putString("PREF_BASE_CUSTOMER_ID", DeviceUtils.getUniqueId()).commit();

                AppPreferences mobilePreferences;
                try {
                    Object[] args = {this.owner};
                    Object method = ReflectionSupport.methodCache.get(1458385675);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                >> 16), 31 - TextUtils.indexOf("", "", 0, 0),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 87))
                                .getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(1458385675, method);
                    }
                    mobilePreferences = (AppPreferences) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Stored after the session and the base customer id; commit writes synchronously
                // before the next step runs.
                mobilePreferences.preferences.edit().putString("prefMobile", this.owner.mobileNumber).commit();

                String mobile = this.owner.mobileNumber;
                // prepareEncryption runs before the MPIN is encrypted with the application context
                // and stored under prefKey.
                DeviceUtils.prepareEncryption();
                try {
                    AppPreferences keyPreferences;
                    try {
                        Object[] args = {this.owner};
                        Object method = ReflectionSupport.methodCache.get(1458385675);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionSupport.resolveClass((char) ((maxVolume > 0.0F ? 1
                                    : maxVolume == 0.0F ? 0 : -1) - 1), 30 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    View.resolveSizeAndState(0, 0, 0) + 86))
                                    .getMethod("getDrawableState", Context.class);
                            ReflectionSupport.methodCache.put(1458385675, method);
                        }
                        keyPreferences = (AppPreferences) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    Context applicationContext = this.owner.getApplicationContext();
                    // The MPIN is passed exactly as the owner holds it, and a null value reaches
                    // the reflected method unchanged.
                    String pin = this.owner.mpin;
                    String encryptedPin;
                    try {
                        Object[] args = {applicationContext, pin};
                        // Key 163247800 caches a method found by name with a (Context, String)
                        // signature on the resolved class; encryptor must be an instance of that
                        // class for the invoke below to succeed.
                        Object method = ReflectionSupport.methodCache.get(163247800);
                        if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass((char) (17379
                                    - (ViewConfiguration.getScrollBarSize() >> 8)), TextUtils.indexOf("", "") + 20,
                                    ViewConfiguration.getMinimumFlingVelocity() >> 16))
                                    .getMethod("getObbDir", Context.class, String.class);
                            ReflectionSupport.methodCache.put(163247800, method);
                        }
                        // This is an instance method, invoked on encryptor rather than statically.
                        encryptedPin = (String) ((Method) method).invoke(encryptor, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Written only when the call returns; a crypto failure caught below leaves
                    // prefKey unwritten while the session, customer id and mobile number stay
                    // saved.
                    keyPreferences.preferences.edit().putString("prefKey", encryptedPin).commit();
                } catch (NoSuchAlgorithmException e2) {
                    e2.printStackTrace();
                } catch (NoSuchPaddingException | NoSuchProviderException | IllegalBlockSizeException | UnsupportedEncodingException | BadPaddingException e3) {
                    e3.printStackTrace();
                }
                // Reached after a successful write or a caught crypto failure; any other throwable
                // skips it and leaves through the outer catch.
                BaseActivity.dismissProgressDialog();
            }
        } catch (Throwable thrown) {
            // rethrow lets checked throwables from reflection leave onSuccess, which declares
            // none.
            throw rethrow(thrown);
        }
    }

    /**
     * A failure only hides progress.
     */
    @Override
    public final void onError(ResponseMeta error) {
        BaseActivity.dismissProgressDialog();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // declared RuntimeException is never produced and only lets a caller write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
