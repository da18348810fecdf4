/*
 * Runs a screen where the user types a 4-character MPIN and its confirmation, sends them to a
 * remote service, and then, depending on the extras and responses, sends a full-KYC upgrade
 * request and a login. onCreate attaches both input fields to this class's own TextWatcher
 * methods. onTextChanged keeps the submit button disabled until both values match at length 4, and
 * clears both fields on a mismatch. handleSubmit calls setMpin or resetMpin; its success leads to
 * handleUpgradeToFullKycSuccess, which may call performLogin, which saves session values to
 * preferences. Each request field and signature comes from a static method resolved through
 * ReflectionSupport.resolveClass and cached in ReflectionSupport.methodCache under an integer key,
 * and each network call is subscribed on SchedulerProvider.background() with its subscription
 * added to disposables.
 */
package app;

import app.MainApplication;
import core.ReflectionSupport;
import o.LoginResponse;
import o.LoginCoolOffActivity;
import o.AppPreferences;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import o.AndroidExecutorsUIThreadExecutor;
import o.GifImageView;
import o.ResponseMeta;
import com.google.android.material.textfield.TextInputLayout;
import o.getNotification;
import com.google.android.material.textfield.TextInputEditText;
import pk.ixrorix.com.ui.common.BaseActivity;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.TaskScheduler;

/**
 * Screen for entering an MPIN twice. Both fields share this watcher, and the submit button is
 * enabled only when both fields hold the same 4 characters.
 */
public class MpinActivity extends BaseActivity implements TextWatcher {

    /**
     * Wraps the first MPIN field. Mismatch messages appear only in its error text, and
     * onTextChanged also changes its top margin.
     */
    private TextInputLayout mpinInputLayout;
    /**
     * First entry. onTextChanged compares the hash code of this field's text with its argument to
     * decide whether the first-field block runs.
     */
    private TextInputEditText mpinField;
    /**
     * Confirmation entry. It is checked against the watcher argument the same way, which selects
     * the second block of onTextChanged.
     */
    private TextInputEditText confirmMpinField;
    /**
     * onCreate sets it grey and disabled, only onTextChanged enables it, and a click calls
     * handleSubmit.
     */
    private Button submitButton;
    /**
     * Taken from the sender_activity extra. When it equals OtpForgetPinActivity, ignoring case,
     * handleSubmit calls resetMpin; any other value, including null, calls setMpin.
     */
    private String senderActivity;
    /**
     * Taken from the OTP extra. It is passed raw into the signature parts and, after the cached
     * conversion, stored in request.otp.
     */
    private String otp;
    /**
     * First-field text as last captured by onTextChanged. It stays null until that field fires.
     * performLogin sends it as the login pin, so it must hold the submitted value.
     */
    String mpinValue;
    /**
     * Confirmation text captured by onTextChanged and compared with mpinValue.
     */
    private String confirmMpinValue;

    /**
     * Filled lazily from MainApplication.getMobileNumber() by handleUpgradeToFullKycSuccess and
     * performLogin. The login callback reads it for the cool-off intent and the prefMobile
     * preference.
     */
    String mobileNumber = null;
    /**
     * Set by performLogin from the prefFcmToken preference. It becomes an empty string when that
     * entry is absent.
     */
    String fcmToken;
    /**
     * Taken from the level_update_flow extra. Any non-null value makes
     * handleUpgradeToFullKycSuccess only hide the progress dialog instead of sending the upgrade
     * request.
     */
    String levelUpdateFlow;

    /**
     * Sets up the layout, reads the extras and attaches listeners. The whole body sits in one try,
     * so any throwable, including checked ones from reflection, leaves through sneakyThrow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The reflective check below runs only when this activity is not the root of its task.
            if (!isTaskRoot()) {
                int value;
                try {
                    // Looks up a cached Method under this key. On a miss, it resolves a class
                    // through ReflectionSupport.resolveClass from the three computed arguments,
                    // takes its no-argument dispatchDisplayHint and caches it, so later calls skip
                    // resolution.
                    Object method = ReflectionSupport.methodCache.get(1476072015);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) View.MeasureSpec.getMode(0),
                                (ViewConfiguration.getEdgeSlop() >> 16) + 31, 86 - TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("dispatchDisplayHint", null);
                        ReflectionSupport.methodCache.put(1476072015, method);
                    }
                    // Invoked statically with no arguments, and the result is unboxed as Integer.
                    // A null result would throw NullPointerException, and a non-Integer result
                    // would throw ClassCastException.
                    value = (Integer) ((Method) method).invoke(null, null);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. Throwing its cause surfaces the target's own
                    // exception, and a throwable with no cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // finish() does not end onCreate, so the layout and listeners below are still set
                // up for an activity that is finishing.
                if (value > 19) {
                    finish();
                }
            }

            // The layout must be set before the findViewById calls below, which would otherwise
            // find no views.
            setContentView(R.layout.activity_mpin_2);
            Intent intent = getIntent();

            // Extras are read only when a bundle exists. Without one, all three fields stay null,
            // which selects setMpin in handleSubmit and the upgrade request after it succeeds.
            if (getIntent().getExtras() != null) {
                senderActivity = intent.getStringExtra("sender_activity");
                otp = intent.getStringExtra("OTP");
                // A missing level_update_flow extra leaves the field null even when other extras
                // are present.
                levelUpdateFlow = intent.getStringExtra("level_update_flow");
            }

            mpinField = findViewById(R.id.pinTwo);
            confirmMpinField = findViewById(R.id.confirmMpinField);
            mpinInputLayout = findViewById(R.id.mpinInputLayout);
            submitButton = findViewById(R.id.nextButton);
            // The method reference sends clicks to handleSubmit, whose 500 ms check drops repeated
            // taps.
            submitButton.setOnClickListener(this::handleSubmit);

            // Grey, disabled and non-clickable is the starting state. onTextChanged changes all
            // three together whenever it switches the button.
            submitButton.setBackgroundColor(0xFFD3D3D3);
            submitButton.setEnabled(false);
            submitButton.setClickable(false);
            // Because the same watcher is registered on both fields, onTextChanged has to work out
            // which field s belongs to.
            mpinField.addTextChangedListener(this);
            confirmMpinField.addTextChangedListener(this);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Required by TextWatcher. Nothing needs to happen before a change.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs for every edit of either field. Two blocks follow, one per field, each chosen by
     * comparing the hash code of that field's text with s. They are not exclusive, so both run in
     * one call if both comparisons hold.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (mpinField.getText().hashCode() == s.hashCode()) {

            // Any edit to the first field clears a previous mismatch error before the values are
            // checked again.
            mpinInputLayout.setError("");
            // Converts 8 dp to pixels using the display density, and the cast truncates. At
            // density 2.0 this gives 16 px; at 2.75 it gives 22 px.
            int marginInDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            View view = mpinInputLayout;
            // The margin is set only when the parent supplied MarginLayoutParams; with any other
            // params this step is skipped.
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                params.setMargins(0, marginInDp, 0, 0); // Set extra top margin
                view.requestLayout();
            }

            // Both values are read fresh, so the comparison below uses the current confirmation
            // text rather than an older copy.
            confirmMpinValue = confirmMpinField.getText().toString();
            mpinValue = mpinField.getText().toString();

            // Anything other than exactly 4 characters in the first field disables the button,
            // whatever the confirmation holds.
            if (mpinValue.length() == 4) {

                // Taken when the two values match or the confirmation is not yet 4 characters.
                // Example: first field 1234 with an empty confirmation clears the error and leaves
                // the button unchanged; with confirmation 1234 the button is enabled; with 1243
                // the else branch clears both fields.
                if (mpinValue.equals(confirmMpinValue) || confirmMpinValue.length() != 4) {
                    mpinInputLayout.setError("");
                    confirmMpinField.setClickable(true);
                    if (mpinValue.equals(confirmMpinValue)) {
                        submitButton.setBackgroundColor(0xFF232323);
                        submitButton.setEnabled(true);
                        submitButton.setClickable(true);
                    }
                } else {

                    submitButton.setBackgroundColor(0xFFD3D3D3);
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);

                    // Each setText call fires this watcher again for that field. Those nested
                    // calls see length 0 and keep the button disabled, and the nested first-field
                    // call clears the error text.
                    confirmMpinField.setText("");
                    mpinField.setText("");

                    // After a reset, only the first field stays clickable and it takes focus. A
                    // later match restores the confirmation's clickability.
                    confirmMpinField.setClickable(false);
                    mpinField.setClickable(true);
                    mpinField.requestFocus();
                    // The error is set only after both setText calls, so the nested watcher call
                    // that clears the error has already run and this message stays visible.
                    mpinInputLayout.setError("MPIN didn't match");
                }
            } else {

                submitButton.setBackgroundColor(0xFFD3D3D3);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
            }
        }

        // Handles the confirmation field, comparing it with mpinValue as last stored by the first
        // block.
        if (confirmMpinField.getText().hashCode() == s.hashCode()) {

            confirmMpinValue = confirmMpinField.getText().toString();

            // A length other than 4 disables the button without clearing either field.
            if (confirmMpinValue.length() == 4) {
                mpinInputLayout.setError("");
                confirmMpinValue = confirmMpinField.getText().toString();

                if (confirmMpinValue == null && mpinValue == null) {
                    return;
                }

                // A null mpinValue means the first field has not fired yet. A complete
                // confirmation then counts as a mismatch, and both fields are reset.
                if (mpinValue == null || mpinValue.equals(null)) {

                    submitButton.setBackgroundColor(0xFFD3D3D3);
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);

                    confirmMpinField.setText("");
                    mpinField.setText("");

                    confirmMpinField.setClickable(false);
                    mpinField.setClickable(true);
                    mpinField.requestFocus();
                    mpinInputLayout.setError("MPIN didn't match");

                } else if (mpinValue.equals(confirmMpinValue)) {

                    // The button becomes enabled and clickable, with the dark colour, here and
                    // when the MPIN field is edited back to equal the confirmation.
                    submitButton.setBackgroundColor(0xFF232323);
                    submitButton.setEnabled(true);
                    submitButton.setClickable(true);
                    // Restores the clickability that an earlier mismatch reset took away.
                    confirmMpinField.setClickable(true);

                } else {

                    // Two different 4-character values get the same reset as in the first block:
                    // both fields cleared, focus on the first, and the error set last.
                    submitButton.setBackgroundColor(0xFFD3D3D3);
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                    confirmMpinField.setText("");
                    mpinField.setText("");
                    confirmMpinField.setClickable(false);
                    mpinField.setClickable(true);
                    mpinField.requestFocus();
                    mpinInputLayout.setError("MPIN didn't match");
                }
            } else {

                submitButton.setBackgroundColor(0xFFD3D3D3);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
            }
        }

    }

    /**
     * Required by TextWatcher. All handling happens in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Sends the MPIN to the service. It shows the progress dialog, builds a SetMpinRequest, picks
     * setMpin or resetMpin from senderActivity, and on success continues in
     * handleUpgradeToFullKycSuccess. Checked throwables from reflection leave through sneakyThrow.
     */
    public void handleSubmit(View container) {
        try {
            // Ignores repeated taps within 500 ms
            if (SystemClock.elapsedRealtime() - lastEventTime < 500L) return;
            // lastEventTime is stored only after a tap is accepted, so a run of fast taps is
            // measured from the first accepted one.
            lastEventTime = SystemClock.elapsedRealtime();

            // onError dismisses this dialog. On success, handleUpgradeToFullKycSuccess or its own
            // callbacks dismiss it.
            showProgressDialog(MpinActivity.this);

            // The raw values are captured once here. Each goes through the cached conversion into
            // a request field and also, unchanged, into the signature parts.
            String mobile = MainApplication.getCustomerId();
            String otpp = otp;
            // Reads the fields at submit time rather than mpinValue, so the request carries the
            // text shown on screen.
            String newMpin = mpinField.getText().toString();
            String confirmMpin = confirmMpinField.getText().toString();
            String flow = MainApplication.getReferenceId();

            SetMpinRequest request = new SetMpinRequest();

            String encodedMobile;
            try {
                Object[] args = {mobile};
                // Every single-String conversion in handleSubmit and handleUpgradeToFullKycSuccess
                // shares key 1721664117. Whichever block runs first fills the cache, and the rest
                // reuse that Method without evaluating their own resolveClass arguments, so all of
                // them must resolve the same class and getObbDir method.
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) ReflectionSupport.resolveClass(c,
                            22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            Gravity.getAbsoluteGravity(0, 0) + 127)).getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                // Static call with the raw customer id. The returned String is what the request
                // carries.
                encodedMobile = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.setCustomerId(encodedMobile);

            String encodedOtp;
            try {
                Object[] args = {otpp};
                // Usually a cache hit, because the block above stores the same key; the resolution
                // here runs only on a miss.
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.indexOf("", '0') + 1),
                            ExpandableListView.getPackedPositionChild(0L) + 22,
                            127 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedOtp = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The OTP from the intent extra may be null when no bundle was present, and it is
            // passed to the conversion as it is.
            request.otp = encodedOtp;

            String encodedNewMpin;
            try {
                Object[] args = {newMpin};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    char c = (char) View.MeasureSpec.getMode(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) ReflectionSupport.resolveClass(c,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 20, 127 - Color.red(0)))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedNewMpin = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.newMpin = encodedNewMpin;

            String encodedConfirmMpin;
            try {
                Object[] args = {confirmMpin};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
                            21 - View.MeasureSpec.getSize(0), (byte) KeyEvent.getModifierMetaStateMask() + 128))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedConfirmMpin = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.confirmMpin = encodedConfirmMpin;

            getNotification observable2;
            // A null senderActivity, or any value other than OtpForgetPinActivity in any letter
            // case, takes this setMpin branch.
            if (!(senderActivity != null && senderActivity.equalsIgnoreCase("OtpForgetPinActivity"))) {
                String encodedFlow;
                try {
                    // Only this branch converts the reference id and sets request.referenceId. The
                    // resetMpin request leaves that field unset.
                    Object[] args = {flow};
                    Object method = ReflectionSupport.methodCache.get(1721664117);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (android.os.Process.myTid() >> 22),
                                MotionEvent.axisFromString("") + 22, 126 - MotionEvent.axisFromString("")))
                                .getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, method);
                    }
                    encodedFlow = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                request.referenceId = encodedFlow;

                // The five raw values are passed in this order as one String[] to the
                // dispatchDisplayHint method cached under -941101221. Reordering them changes the
                // input that method receives.
                String[] signatureParts = {mobile, otpp, newMpin, confirmMpin, flow};
                String signature;
                try {
                    Object[] args = {signatureParts};
                    Object method = ReflectionSupport.methodCache.get(-941101221);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.keyCodeFromString(""),
                                21 - TextUtils.getOffsetAfter("", 0), (android.os.Process.myTid() >> 22) + 127))
                                .getMethod("dispatchDisplayHint", String[].class);
                        ReflectionSupport.methodCache.put(-941101221, method);
                    }
                    signature = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                request.signature = signature;

                ApiService service;
                // A two-step lookup. A static method taking this Context returns a client object,
                // then a no-argument instance method on that client returns the ApiService; each
                // step has its own cache key.
                try {
                    Object[] args = {this};
                    Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
                    if (clientMethod == null) {
                        clientMethod = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getTrimmedLength(""),
                                Color.red(0) + 48, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, clientMethod);
                    }
                    Object client = ((Method) clientMethod).invoke(null, args);
                    Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                    if (serviceMethod == null) {
                        serviceMethod = ((Class) ReflectionSupport.resolveClass((char) ExpandableListView.getPackedPositionType(0L),
                                Drawable.resolveOpacity(0, 0) + 48, 20 - TextUtils.getOffsetAfter("", 0)))
                                .getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                    }
                    // The cast requires the returned object to be an ApiService; anything else
                    // throws ClassCastException, which the catch rethrows.
                    service = (ApiService) ((Method) serviceMethod).invoke(client, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The object setMpin returns is the source that SubscribeOnSource wraps below.
                observable2 = service.setMpin(request);
            } else {
                // The reset path signs only four raw values, with no reference id, which matches
                // request.referenceId being unset on this path.
                String[] signatureParts = {mobile, otpp, newMpin, confirmMpin};
                String signature;
                try {
                    Object[] args = {signatureParts};
                    Object method = ReflectionSupport.methodCache.get(-941101221);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionSupport.resolveClass((char) (1
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 21,
                                127 - View.MeasureSpec.getSize(0))).getMethod("dispatchDisplayHint", String[].class);
                        ReflectionSupport.methodCache.put(-941101221, method);
                    }
                    signature = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                request.signature = signature;

                ApiService service;
                try {
                    Object[] args = {this};
                    Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
                    if (clientMethod == null) {
                        clientMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                48 - KeyEvent.normalizeMetaState(0), KeyEvent.getDeadChar(0, 0) + 20))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, clientMethod);
                    }
                    Object client = ((Method) clientMethod).invoke(null, args);
                    Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                    if (serviceMethod == null) {
                        serviceMethod = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.indexOf("", '0', 0) + 1),
                                Color.green(0) + 48, 20 - View.resolveSize(0, 0))).getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                    }
                    service = (ApiService) ((Method) serviceMethod).invoke(client, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // resetMpin receives the same request type as setMpin; only the signature and the
                // reference id differ.
                observable2 = service.resetMpin(request);
            }

            // The explicit check turns a missing scheduler into a NullPointerException with a
            // message before any subscription is made. The outer catch rethrows it through
            // sneakyThrow.
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // Wraps the request with the scheduler, attaches a handler and passes the result to
            // this.disposables. Both branches share this wiring.
            this.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(observable2, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ApiResponseObserver(MpinActivity.this) {
                        @Override
                        public final void onSuccess(Object response, String message) {
                            // Success ignores the response body and message and moves on to the
                            // upgrade step, without dismissing the progress dialog here.
                            handleUpgradeToFullKycSuccess();
                        }

                        @Override
                        public final void onError(ResponseMeta error) {
                            // Failure only hides the dialog. The fields keep their text, so the
                            // user can submit again.
                            BaseActivity.dismissProgressDialog();
                        }
                    }));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs after a successful set or reset. When levelUpdateFlow is null, it sends an
     * upgradeToFullKyc request built from the mobile number and device id. The response's flow
     * then decides between performLogin and clearing the stored mobile number.
     */
    private void handleUpgradeToFullKycSuccess() {
        try {
            // With a levelUpdateFlow extra present, only the progress dialog is hidden here.
            if (this.levelUpdateFlow != null) {
                BaseActivity.dismissProgressDialog();
            }
            // The two conditions are exact opposites, so exactly one of these branches runs.
            if (this.levelUpdateFlow == null) {
                // The dialog is shown again for the upgrade request, and either callback below
                // dismisses it.
                showProgressDialog(this);
                UpgradeKycRequest requestUpgradeToFullKyc = new UpgradeKycRequest();
                // Reads the mobileNumber field, filling it from the session when it is not yet set.
                if (this.mobileNumber == null) {
                    // Once set, the field keeps this value for the signature below and for
                    // performLogin's callbacks.
                    this.mobileNumber = MainApplication.getMobileNumber();
                }
                String str = this.mobileNumber;
                String encodedMobile;
                try {
                    Object[] args = {str};
                    Object method = ReflectionSupport.methodCache.get(1721664117);
                    if (method == null) {
                        char c = (char) View.getDefaultSize(0, 0);
                        int i = TextUtils.indexOf("", "", 0) + 21;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionSupport.resolveClass(c, i,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126))
                                .getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, method);
                    }
                    encodedMobile = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                requestUpgradeToFullKyc.mobileNumber = encodedMobile;

                // The raw device id goes through the shared single-String conversion into
                // mobileUniqueIdentifier. It is read from MainApplication again for the signature.
                String str2 = MainApplication.getSessionDeviceId();
                String encodedDeviceId;
                try {
                    Object[] args = {str2};
                    Object method = ReflectionSupport.methodCache.get(1721664117);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                21 - (android.os.Process.myPid() >> 22), MotionEvent.axisFromString("") + 128))
                                .getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, method);
                    }
                    encodedDeviceId = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                requestUpgradeToFullKyc.mobileUniqueIdentifier = encodedDeviceId;

                // The signature covers the raw mobile number and device id, in that order, via the
                // same String[] method under key -941101221 that handleSubmit uses.
                String[] signatureParts = {this.mobileNumber, MainApplication.getSessionDeviceId()};
                String signature;
                try {
                    Object[] args = {signatureParts};
                    Object method = ReflectionSupport.methodCache.get(-941101221);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                21 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                126 - TextUtils.indexOf("", '0'))).getMethod("dispatchDisplayHint", String[].class);
                        ReflectionSupport.methodCache.put(-941101221, method);
                    }
                    signature = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                requestUpgradeToFullKyc.signature = signature;

                ApiService service;
                try {
                    Object[] args = {this};
                    Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
                    if (clientMethod == null) {
                        char c = (char) Color.green(0);
                        int i = View.MeasureSpec.getSize(0) + 48;
                        float maxVolume = AudioTrack.getMaxVolume();
                        clientMethod = ((Class) ReflectionSupport.resolveClass(c, i,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, clientMethod);
                    }
                    Object client = ((Method) clientMethod).invoke(null, args);
                    Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                    if (serviceMethod == null) {
                        serviceMethod = ((Class) ReflectionSupport.resolveClass((char) (AndroidCharacter.getMirror('0') - 48),
                                ExpandableListView.getPackedPositionChild(0L) + 49,
                                20 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                    }
                    service = (ApiService) ((Method) serviceMethod).invoke(client, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Uses the same scheduling as handleSubmit: background scheduler checked for null,
                // observeOn with GifImageView.setSplashScreenMessageColor(), and the subscription
                // added to disposables.
                getNotification requestReferralBonusObservable = service.upgradeToFullKyc(requestUpgradeToFullKyc);
                TaskScheduler scheduler = SchedulerProvider.background();
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                this.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(requestReferralBonusObservable,
                        scheduler).observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(new ApiResponseObserver(MpinActivity.this) {
                            @Override
                            public final void onSuccess(Object response, String message) {
                                try {
                                    // A flow equal to "0", ignoring case, goes on to performLogin;
                                    // any other value clears the stored mobile number and shows
                                    // the message. A null flow throws NullPointerException inside
                                    // the try, which sneakyThrow rethrows.
                                    if (((UpgradeKycResponse) response).flow.equalsIgnoreCase("0")) {
                                        BaseActivity.dismissProgressDialog();
                                        // The dialog is dismissed first, because performLogin
                                        // sends its login request without showing a dialog of its
                                        // own.
                                        performLogin();
                                        return;
                                    }
                                    BaseActivity.dismissProgressDialog();
                                    MpinActivity parameters = MpinActivity.this;
                                    AppPreferences store;
                                    try {
                                        Object[] args = {parameters};
                                        // Key 1458385675 caches a static getDrawableState method
                                        // that takes a Context and returns AppPreferences.
                                        // performLogin and its callback use the same key, so every
                                        // block using it must resolve the same method.
                                        Object method = ReflectionSupport.methodCache.get(1458385675);
                                        if (method == null) {
                                            method = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.keyCodeFromString(""),
                                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 31,
                                                    86 - View.combineMeasuredStates(0, 0)))
                                                    .getMethod("getDrawableState", Context.class);
                                            ReflectionSupport.methodCache.put(1458385675, method);
                                        }
                                        store = (AppPreferences) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // Passing null to SharedPreferences.Editor.putString removes
                                    // the prefMobile entry. commit writes synchronously, before
                                    // the application is notified on the next line.
                                    store.preferences.edit().putString("prefMobile", null).commit();
                                    MainApplication.onMobileNumberCleared();
                                    // message is the second onSuccess argument, shown in a dialog
                                    // titled Error.
                                    BaseActivity.showLinkDialog("Error", message, MpinActivity.this);
                                } catch (Throwable throwable) {
                                    throw sneakyThrow(throwable);
                                }
                            }

                            @Override
                            public final void onError(ResponseMeta error) {
                                BaseActivity.dismissProgressDialog();
                            }
                        }));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Logs in with the newly set MPIN. It reads the FCM token from preferences, refreshes and
     * stores the mobile number, passes each login field through the static method cached under
     * -249349527, signs the raw values and calls login. On success it opens LoginCoolOffActivity
     * or saves the session, customer id and mobile number.
     */
    private void performLogin() {
        try {
            String customerId = MainApplication.getCustomerId();
            LoginRequest loginRequest = new LoginRequest();

            AppPreferences tokenStore;
            try {
                Object[] args = {this};
                Object method = ReflectionSupport.methodCache.get(1458385675);
                if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) ReflectionSupport.resolveClass((char) (1
                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 30,
                            (ViewConfiguration.getEdgeSlop() >> 16) + 86))
                            .getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, method);
                }
                tokenStore = (AppPreferences) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An absent token becomes an empty string, which is still converted and included in
            // the signature.
            fcmToken = tokenStore.preferences.getString("prefFcmToken", "");

            // The session mobile number replaces the field only when it is non-null; otherwise the
            // field keeps any value set earlier by handleUpgradeToFullKycSuccess.
            if (MainApplication.getMobileNumber() != null) {
                mobileNumber = MainApplication.getMobileNumber();
                AppPreferences mobileStore;
                try {
                    Object[] args = {this};
                    Object method = ReflectionSupport.methodCache.get(1458385675);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24), (ViewConfiguration.getWindowTouchSlop() >> 8) + 31,
                                86 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(1458385675, method);
                    }
                    mobileStore = (AppPreferences) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                String savedMobile = MainApplication.getMobileNumber();
                // commit stores the number synchronously before onMobileNumberSaved is called.
                mobileStore.preferences.edit().putString("prefMobile", savedMobile).commit();
                MainApplication.getMobileNumber();
                MainApplication.onMobileNumberSaved();
            }

            String token = fcmToken;
            String encodedToken;
            try {
                Object[] args = {token};
                // Key -249349527 caches the static cancel method taking one String, used for every
                // login field. As with the other keys, the first block to run fills the cache for
                // all later ones.
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    char c = (char) TextUtils.indexOf("", "", 0, 0);
                    int i = 21 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ReflectionSupport.resolveClass(c, i,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedToken = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loginRequest.fcmToken = encodedToken;

            // Uses mpinValue from the watcher rather than the field text, so the pin sent is the
            // value captured when the first field last changed.
            String pin = mpinValue;
            String encodedPin;
            try {
                Object[] args = {pin};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char c = (char) (1
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    int i = 21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ReflectionSupport.resolveClass(c, i,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedPin = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loginRequest.loginPin = encodedPin;

            String mobile = mobileNumber;
            String encodedMobile;
            try {
                Object[] args = {mobile};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) ReflectionSupport.resolveClass((char) ((elapsedRealtimeNanos < 0L ? -1
                            : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                            22 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            View.getDefaultSize(0, 0) + 127)).getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedMobile = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loginRequest.mobileNumber = encodedMobile;

            String encodedCustomerId;
            try {
                Object[] args = {customerId};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int i = 21 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) ReflectionSupport.resolveClass(c, i,
                            127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedCustomerId = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loginRequest.setCustomerId(encodedCustomerId);

            String deviceId = MainApplication.getSessionDeviceId();
            String encodedDeviceId;
            try {
                Object[] args = {deviceId};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            TextUtils.lastIndexOf("", '0') + 22, (android.os.Process.myTid() >> 22) + 127))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedDeviceId = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loginRequest.mobileUniqueIdentifier = encodedDeviceId;

            String encodedFalse;
            try {
                // The literal false goes through the same conversion and is stored in
                // afterRegistrationLogin.
                Object[] args = {"false"};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    char c = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int i = 21 - View.resolveSize(0, 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ReflectionSupport.resolveClass(c, i,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 126))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedFalse = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loginRequest.afterRegistrationLogin = encodedFalse;

            String encodedTrue;
            try {
                // The literal true is converted the same way and stored in afterAllVerifications.
                Object[] args = {"true"};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    char c = (char) TextUtils.indexOf("", "", 0, 0);
                    int i = (ViewConfiguration.getEdgeSlop() >> 16) + 21;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ReflectionSupport.resolveClass(c, i,
                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedTrue = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loginRequest.afterAllVerifications = encodedTrue;

            // Seven raw values are passed in this order, with the two literals matching the flag
            // fields above. They go to the String[] method cached under 562193337, which differs
            // from the one used for the set, reset and upgrade signatures.
            String[] signatureParts = {mobileNumber, mpinValue, customerId, fcmToken,
                    MainApplication.getSessionDeviceId(), "false", "true"};
            String signature;
            try {
                Object[] args = {signatureParts};
                Object method = ReflectionSupport.methodCache.get(562193337);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectionSupport.resolveClass((char) (minVolume > 0.0F ? 1
                            : minVolume == 0.0F ? 0 : -1), 21 - TextUtils.indexOf("", ""),
                            Color.argb(0, 0, 0, 0) + 127)).getMethod("setSplashScreenMessageColor", String[].class);
                    ReflectionSupport.methodCache.put(562193337, method);
                }
                signature = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            loginRequest.signature = signature;

            ApiService service;
            try {
                Object[] args = {this};
                Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
                if (clientMethod == null) {
                    // Same two-step client and ApiService lookup as handleSubmit, sharing cache
                    // keys 1512912866 and -1440637462.
                    clientMethod = ((Class) ReflectionSupport.resolveClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                            TextUtils.indexOf("", '0', 0, 0) + 49,
                            20 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, clientMethod);
                }
                Object client = ((Method) clientMethod).invoke(null, args);
                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceMethod == null) {
                    serviceMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                            Color.alpha(0) + 48, 20 - TextUtils.getOffsetAfter("", 0))).getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                }
                service = (ApiService) ((Method) serviceMethod).invoke(client, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            getNotification loginObservable = service.login(loginRequest);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            this.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(loginObservable, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ApiResponseObserver(MpinActivity.this) {
                        @Override
                        public final void onSuccess(Object response, String message) {
                            try {
                                LoginResponse loginResponse = (LoginResponse) response;
                                // A null response only hides the progress dialog.
                                if (loginResponse != null) {
                                    // A positive cool-off opens LoginCoolOffActivity and finishes
                                    // this screen. Example: "30" starts it with CountDown 30,
                                    // while "0" or null falls through to saving the session. A
                                    // non-numeric value makes parseInt throw
                                    // NumberFormatException, which sneakyThrow rethrows.
                                    if (loginResponse.loginCoolOffPeriod != null
                                            && Integer.parseInt(loginResponse.loginCoolOffPeriod) > 0) {
                                        Intent intent = new Intent(MpinActivity.this, LoginCoolOffActivity.class);
                                        intent.putExtra("CountDown", Integer.parseInt(loginResponse.loginCoolOffPeriod));
                                        intent.putExtra("mobileNo", MpinActivity.this.mobileNumber);
                                        MpinActivity.this.startActivity(intent);
                                        // Returning here means no session, customer id or mobile
                                        // number is saved during a cool-off.
                                        MpinActivity.this.finish();
                                        return;
                                    }
                                    // saveLoginSession runs before the customer id and mobile
                                    // number are saved below.
                                    MpinActivity.this.saveLoginSession(MpinActivity.this.mobileNumber, loginResponse,
                                            MpinActivity.this);

                                    AppPreferences customerStore;
                                    try {
                                        Object[] args = {MpinActivity.this};
                                        Object method = ReflectionSupport.methodCache.get(1458385675);
                                        if (method == null) {
                                            method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                                    >> 16), 31 - TextUtils.getCapsMode("", 0, 0),
                                                    86 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                    .getMethod("getDrawableState", Context.class);
                                            ReflectionSupport.methodCache.put(1458385675, method);
                                        }
                                        customerStore = (AppPreferences) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // The customer id from MainApplication is stored under
                                    // PREF_BASE_CUSTOMER_ID with a synchronous commit.
                                    String customerId = MainApplication.getCustomerId();
                                    customerStore.preferences.edit().putString("PREF_BASE_CUSTOMER_ID", customerId).commit();

                                    AppPreferences mobileStore;
                                    try {
                                        Object[] args = {MpinActivity.this};
                                        Object method = ReflectionSupport.methodCache.get(1458385675);
                                        if (method == null) {
                                            method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                                                    31 - Color.red(0), View.getDefaultSize(0, 0) + 86))
                                                    .getMethod("getDrawableState", Context.class);
                                            ReflectionSupport.methodCache.put(1458385675, method);
                                        }
                                        mobileStore = (AppPreferences) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    String mobile = MpinActivity.this.mobileNumber;
                                    // prefMobile is written again with the field's value, then
                                    // onMobileNumberSaved and the dialog dismissal follow.
                                    mobileStore.preferences.edit().putString("prefMobile", mobile).commit();
                                    String savedMobile = MpinActivity.this.mobileNumber;
                                    MainApplication.onMobileNumberSaved();
                                    BaseActivity.dismissProgressDialog();
                                } else {
                                    BaseActivity.dismissProgressDialog();
                                }
                            } catch (Throwable throwable) {
                                throw sneakyThrow(throwable);
                            }
                        }

                        @Override
                        public final void onError(ResponseMeta error) {
                            // Failure only hides the dialog; no preferences are changed.
                            BaseActivity.dismissProgressDialog();
                        }
                    }));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged,
        // checked or not. Callers write throw sneakyThrow(x) so the compiler treats the call as
        // ending the method, and no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
