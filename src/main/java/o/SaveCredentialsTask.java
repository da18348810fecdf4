/*
 * Handles the outcome of the PIN change request made for an MpinActivity. On success it closes the
 * progress dialog and uses reflectively looked-up members to build an encryption helper, fetch the
 * preference manager and encrypt the second PIN text. It stores the result in shared preferences
 * under a fixed key, then shows a success dialog leading to DashboardActivity and passes the
 * message on with the screen's tag. On error it only closes the dialog and makes the submit button
 * usable again so the request can be retried. Each reflective member is resolved once and then
 * reused from a shared cache keyed by an integer.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.Button;

import app.ApiResponseObserver;
import core.ReflectionSupport;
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

import pk.ixrorix.com.ui.common.BaseActivity;

final class SaveCredentialsTask extends ApiResponseObserver {
    /**
     * This is the screen whose PIN text is saved and whose button is restored, and it also
     * supplies the Context for the helper and preference lookups.
     */
    private MpinActivity owner;

    SaveCredentialsTask(MpinActivity owner, Activity activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    public final void onSuccess(Object response, String message) {
        try {
            // The dialog is closed first so it does not stay up whichever branch follows.
            BaseActivity.dismissProgressDialog();
            Object encryptionHelper;
            try {
                // Create the encryption helper through its reflectively loaded constructor.
                try {
                    Object[] args = {this.owner};
                    // The shared cache is checked first, and only on a miss is the class resolved
                    // from three computed arguments and its Context constructor stored for later
                    // calls.
                    Object constructor = ReflectionSupport.methodCache.get(1494441880);
                    if (constructor == null) {
                        char key = (char) (17379 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        constructor = ((Class) ReflectionSupport.resolveClass(key,
                                (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 19,
                                android.os.Process.myPid() >> 22)).getDeclaredConstructor(Context.class);
                        ReflectionSupport.methodCache.put(1494441880, constructor);
                    }
                    encryptionHelper = ((Constructor) constructor).newInstance(args);
                } catch (Throwable e) {
                    // Reflection wraps errors thrown inside the called code, so the cause is
                    // rethrown instead, letting the crypto catch below see the real exception
                    // type.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (NoSuchPaddingException | CertificateException | IOException | javax.security.cert.CertificateException | KeyStoreException | NoSuchAlgorithmException | InvalidAlgorithmParameterException | NoSuchProviderException e) {
                e.printStackTrace();
                // A failed helper setup is printed and leaves the helper null, which skips the PIN
                // save entirely but still shows the success dialog.
                encryptionHelper = null;
            }

            if (encryptionHelper != null) try {
                AppPreferences sharedPreferenceManager;
                // Obtain the preference manager from its reflectively loaded static factory.
                try {
                    Object[] args = {this.owner};
                    Object factory = ReflectionSupport.methodCache.get(1458385675);
                    if (factory == null) {
                        factory = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.getDeadChar(0, 0),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 31, ImageFormat.getBitsPerPixel(0) + 87))
                                .getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(1458385675, factory);
                    }
                    // The method is invoked with a null target, so the looked-up method must be
                    // static.
                    sharedPreferenceManager = (AppPreferences) ((Method) factory).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Context applicationContext = this.owner.getApplicationContext();
                // This is the confirmed PIN, and onTextChanged only enables submit when it equals
                // the third field, so either field holds the same text.
                String newPin = owner.pin2Text;
                String encryptedPin;
                // Encrypt the new PIN through the helper's reflectively loaded method.
                try {
                    Object[] args = {applicationContext, newPin};
                    Object encryptMethod = ReflectionSupport.methodCache.get(163247800);
                    if (encryptMethod == null) {
                        encryptMethod = ((Class) ReflectionSupport.resolveClass((char) (Color.argb(0, 0, 0, 0) + 17379),
                                KeyEvent.keyCodeFromString("") + 20, KeyEvent.getMaxKeyCode() >> 16))
                                .getMethod("getObbDir", Context.class, String.class);
                        ReflectionSupport.methodCache.put(163247800, encryptMethod);
                    }
                    encryptedPin = (String) ((Method) encryptMethod).invoke(encryptionHelper, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // commit writes synchronously, so the encrypted PIN is stored before the dialog
                // appears, while an encryption exception caught below is printed and nothing is
                // stored.
                sharedPreferenceManager.preferences.edit().putString("prefKey", encryptedPin).commit();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException | NoSuchProviderException | IllegalBlockSizeException | UnsupportedEncodingException | BadPaddingException e) {
                e.printStackTrace();
            }

            BaseActivity.showMessageDialog("Success", message, this.owner, app.DashboardActivity.class);
            // This hands the server message to MpinActivity together with the tag the owner
            // carries.
            MpinActivity.handleTransactionResult(this.owner, this.owner.screenTag, message);
        } catch (Throwable thrown) {
            // Any remaining throwable, checked or not, leaves onSuccess with its type unchanged
            // instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onError(ResponseMeta serverResponse) {
        BaseActivity.dismissProgressDialog();
        Button button = this.owner.submitButton;
        // This restores the same enabled look that onTextChanged gives a valid form, so the user
        // can submit again without retyping, although the inputs are not re-checked here.
        button.setClickable(true);
        button.setEnabled(true);
        int color = 0xff232323;
        button.setBackgroundColor(color);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so this cast checks nothing at runtime and the original throwable
        // propagates, while the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
