/*
 * Lets the user switch biometric login on or off. onViewCreated gets an AppPreferences store
 * through a cached reflective static call and reads the "prefKeyBiometricCheck" flag. If the flag
 * is set it shows the cancel option, otherwise the login option. showBiometricPrompt runs a
 * BiometricPrompt whose success callback sets that flag, swaps the login option for the cancel
 * option and reports the result through showMessageDialog. Throwables from these paths are
 * rethrown unchecked by sneakyThrow. The views and the activity field are shared between these
 * steps, so onViewCreated must run before the callbacks touch the views.
 */
package app;

import core.ReflectionSupport;
import o.AppPreferences;
import o.FingerprintClickListener;
import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import pk.ixrorix.com.R;
import pk.ixrorix.com.ui.common.BaseActivity;
import shared.AppAlertDialog;

public final class BiometricLoginFragment extends Fragment {
    /**
     * Filled in onViewCreated from the activity passed to the constructor.
     */
    public FingerprintManagerCompat biometricHelper;
    Button loginButton;
    Button cancelButton;
    /**
     * Set only on API 23 (M) and above; on older devices it stays null.
     */
    public FingerprintManager fingerprintManager;
    TextView cancelLabel;
    private BiometricPrompt.PromptInfo promptInfo;
    private BiometricPrompt biometricPrompt;
    private Executor executor;
    private ImageButton infoButton;
    TextView loginLabel;
    /**
     * The activity given to the constructor, used for system services, preferences and dialogs.
     * onViewCreated needs it to be non-null.
     */
    public Activity activity;

    public BiometricLoginFragment(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_biometric_login, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            // FingerprintManager exists only from API 23, so the lookup is skipped below that
            // level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                fingerprintManager = (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
            biometricHelper = FingerprintManagerCompat.from(activity);
            infoButton = view.findViewById(R.id.btn_info);
            loginButton = view.findViewById(R.id.btn_login_biometric);
            cancelLabel = view.findViewById(R.id.lbl_cancel);
            loginLabel = view.findViewById(R.id.lbl_login);
            cancelButton = view.findViewById(R.id.btn_cancel_biometric);
            Context context = getContext();
            // The preference store is obtained through a cached reflective lookup
            AppPreferences preferenceStore;
            try {
                Object[] args = {context};
                // The Method object is cached under a fixed int key. The first call resolves the
                // class through ReflectionSupport.resolveClass, finds its
                // getDrawableState(Context) method and stores it. Later calls reuse the cached
                // object, and invoke(null, ...) shows the method is static.
                Object method = ReflectionSupport.methodCache.get(1458385675);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                            View.resolveSizeAndState(0, 0, 0) + 31, 85 - ImageFormat.getBitsPerPixel(0)))
                            .getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, method);
                }
                preferenceStore = (AppPreferences) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Show the cancel option once biometric login is configured, else the login option
            if (preferenceStore.preferences.getBoolean("prefKeyBiometricCheck", false)) {
                cancelButton.setVisibility(View.VISIBLE);
                cancelLabel.setVisibility(View.VISIBLE);
                cancelButton.setOnClickListener(new CancelBiometricClickListener(this));
            } else {
                loginButton.setVisibility(View.VISIBLE);
                loginLabel.setVisibility(View.VISIBLE);
                loginButton.setOnClickListener(new FingerprintClickListener(this));
            }
            // The info button gets its listener in both branches.
            infoButton.setOnClickListener(new BiometricInfoClickListener(this));
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves onViewCreated unchanged and undeclared.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Brings each option's label in line with its button, after a click may have switched them.
     */
    public final void updateViews() {
        loginLabel.setVisibility(loginButton.getVisibility());
        cancelLabel.setVisibility(cancelButton.getVisibility());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds a new prompt on every call. It is bound to getActivity(), so the fragment must be
     * attached.
     */
    public final void showBiometricPrompt() {
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setTitle("Login Authentication");
        builder.setSubtitle("Login using Finger Print/Face Login");
        // BiometricPrompt.PromptInfo.Builder.build() requires negative button text when device
        // credentials are not allowed, so this line cannot be dropped.
        builder.setNegativeButtonText("Cancel");

        this.promptInfo = builder.build();

        // With the main-thread executor, the callbacks below can change views directly.
        executor = ContextCompat.getMainExecutor(getActivity());

        biometricPrompt = new BiometricPrompt(getActivity(), executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public final void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // 7 is BiometricPrompt.ERROR_LOCKOUT. Every other error, including a user cancel,
                // is ignored here, and the progress dialog is left as it is.
                if (errorCode == 7) {
                    BaseActivity.dismissProgressDialog();
                    BiometricLoginFragment.showMessageDialog("Error", "Too many incorrect attempts. Please enter MPIN to login.", activity);
                }
            }

            @Override
            public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authResult) {
                try {
                    super.onAuthenticationSucceeded(authResult);
                    // This shadows the field so the reflective call and the dialog use the
                    // fragment's stored activity.
                    Activity activity = BiometricLoginFragment.this.activity;
                    AppPreferences preferenceStore;
                    try {
                        Object[] args = {activity};
                        Object method = ReflectionSupport.methodCache.get(1458385675);
                        if (method == null) {
                            // This is the same lookup and cache key as in onViewCreated, so
                            // whichever path runs first fills the cache for the other.
                            method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    android.os.Process.getGidForName("") + 32,
                                    86 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("getDrawableState", Context.class);
                            ReflectionSupport.methodCache.put(1458385675, method);
                        }
                        preferenceStore = (AppPreferences) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // commit() writes synchronously, so the flag is stored before the UI switches.
                    // The next onViewCreated then shows the cancel option.
                    preferenceStore.preferences.edit().putBoolean("prefKeyBiometricCheck", true).commit();
                    // The visibility is switched first so that updateViews copies it to the
                    // labels: the login label becomes GONE and the cancel label VISIBLE.
                    loginButton.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.VISIBLE);
                    cancelButton.setOnClickListener(new CancelBiometricClickListener(BiometricLoginFragment.this));
                    updateViews();
                    BaseActivity.dismissProgressDialog();
                    BiometricLoginFragment.showMessageDialog("Success", "Your Finger Print/Face Login has been configured successfully!", activity);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            // Rethrows any throwable without declaring it
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Shows the prompt. The outcome arrives only through the callback above.
        biometricPrompt.authenticate(this.promptInfo);
    }

    /**
     * Only one message dialog exists at a time in BaseActivity.alertDialog; a showing one is
     * dismissed first. On any exception the message falls back to a long toast.
     */
    public static void showMessageDialog(String title, String message, Activity context) {
        try {
            // BaseActivity.alertDialog holds a single shared dialog, so a showing one is closed
            // before it is replaced.
            if (BaseActivity.alertDialog != null && BaseActivity.alertDialog.isShowing()) {
                dismissMessageDialog();
            }
            View dialogView = LayoutInflater.from(context).inflate(R.layout.view_base_activity_3, null);
            TextView txtTitle = dialogView.findViewById(pk.ixrorix.com.R.id.txtMerchantId);
            TextView txtMessage = dialogView.findViewById(R.id.txt_dialog_message);
            Button dialogButton = dialogView.findViewById(R.id.btn_dialog_ok);

            txtTitle.setText(title);
            txtMessage.setText(message);

            AppAlertDialog.Builder builder = new AppAlertDialog.Builder(context);
            builder.params.view = dialogView;
            builder.params.viewLayoutResId = 0;
            builder.params.viewSpacingSpecified = false;
            // Not cancelable, so back or outside touches do not close it and only the OK button
            // does.
            builder.params.cancelable = false;

            BaseActivity.alertDialog = builder.create();
            // A transparent window background leaves only the inflated layout visible.
            BaseActivity.alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // The dialog is still created and stored when the activity is finishing, but it is
            // shown only while the activity is alive.
            if (context != null && !context.isFinishing()) {
                BaseActivity.alertDialog.show();
            }
            dialogButton.setOnClickListener(new DismissMessageDialogListener());
        } catch (Exception ex) {
            // Any failure while building or showing the dialog still gets the message to the user
            // as a toast.
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    static void dismissMessageDialog() {
        // BaseActivity.alertDialog must be non-null here; showMessageDialog checks this before
        // calling.
        BaseActivity.alertDialog.dismiss();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type and the cast is erased, so the original throwable is
        // thrown as is. The RuntimeException return type lets callers write "throw
        // sneakyThrow(t)".
        throw (T) thrown;
    }
}
