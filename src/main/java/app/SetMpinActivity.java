/*
 * Drives the MPIN setup screen. onCreate wires both fields to this activity's onTextChanged, which
 * enables submit only when the two entries are four characters long and equal. handleSubmit
 * encodes the entries and posts setMpin. performLogin later builds a login request from the mpin,
 * mobileNumber, uniqueId and fcmToken fields stored on the instance. Encoding, signing, preference
 * access and ApiService creation all go through static methods found by reflection and cached in
 * ReflectionSupport.methodCache. Both subscriptions join the activity's disposables.
 */
package app;

import core.ReflectionSupport;
import o.AppPreferences;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.google.android.material.textfield.TextInputLayout;
import o.getNotification;
import o.CompositeDisposable;
import com.google.android.material.textfield.TextInputEditText;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.TaskScheduler;

/**
 * Screen where the user sets a 4-digit MPIN and confirms it. The activity is its own TextWatcher
 * for both fields. A submit chains three calls: setMpin, then checkFlow in SetMpinCallback, then
 * login through performLogin, which CheckFlowCallback calls.
 */
public class SetMpinActivity extends BaseActivity implements TextWatcher {

    private Button submitButton;
    /**
     * Both fields report to the same onTextChanged, which tells them apart by comparing hash
     * codes.
     */
    private TextInputEditText mpinField, confirmMpinField;
    private TextInputLayout errorLayout;
    /**
     * Holds the latest confirm entry. handleSubmit declares a local of the same name that shadows
     * it.
     */
    private String confirmMpin ;
    private String otp;
    /**
     * mobileNumber comes from the launch intent and is null when there are no extras. mpin is set
     * only in onTextChanged's first-field branch. uniqueId is set in handleSubmit, and fcmToken is
     * set in performLogin. performLogin reads all four.
     */
    String mobileNumber, fcmToken, mpin, uniqueId;
    private String hraFlag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The reflected Integer is fetched only when this activity isn't its task's root.
            // finish() does not return early, so the layout below is still inflated and wired.
            if (!isTaskRoot()) {
                int apiLevel;
                try {
                    // Reflected members are cached in ReflectionSupport.methodCache under a fixed key.
                    // The class lookup and getMethod run only on a miss, and every block sharing a
                    // key reuses whatever was stored first.
                    Object method = ReflectionSupport.methodCache.get(1476072015);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionSupport.resolveClass((char) (1
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 31,
                                AndroidCharacter.getMirror('0') + 38)).getMethod("dispatchDisplayHint", null);
                        ReflectionSupport.methodCache.put(1476072015, method);
                    }
                    apiLevel = (Integer) ((Method) method).invoke(null, null);
                } catch (Throwable t) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException.
                    // Throwing the cause surfaces the target's own exception, and the outer catch
                    // passes it on through rethrow. A throwable without a cause is rethrown as is.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                if (apiLevel > 19) {
                    finish();
                }
            }

            setContentView(R.layout.activity_mpin_2);
            mpinField = findViewById(R.id.pinTwo);
            confirmMpinField = findViewById(R.id.confirmMpinField);
            errorLayout = findViewById(R.id.errorLayout);
            submitButton = findViewById(R.id.nextButton);
            Intent intent = getIntent();
            // Without extras, otp, mobileNumber and hraFlag stay null. The view with id 2131363242
            // then keeps its layout's visibility.
            if (getIntent().getExtras() != null) {
                otp = intent.getStringExtra("OTP");
                mobileNumber = intent.getStringExtra("mobileNumber");
                hraFlag = getIntent().getExtras().getString("HraFlag");
                // The view is shown only when formRegister is true. A missing extra counts as
                // false and hides it.
                boolean formRegister = intent.getBooleanExtra("formRegister", false);
                if (formRegister) {
                    findViewById(2131363242).setVisibility(View.VISIBLE);
                } else {
                    findViewById(2131363242).setVisibility(View.GONE);
                }
            }
            // Submit starts grey and disabled. Only onTextChanged turns it dark and clickable,
            // once both fields hold the same four characters.
            submitButton.setOnClickListener(this::handleSubmit);
            submitButton.setBackgroundColor(0xFFD3D3D3);
            submitButton.setEnabled(false);
            submitButton.setClickable(false);
            // Registering the activity on both fields means every keystroke, and every setText
            // made from the watcher itself, re-enters onTextChanged.
            mpinField.addTextChangedListener(this);
            confirmMpinField.addTextChangedListener(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends the new MPIN. Each value goes through the same cached static method before it is set
     * on SetMpinRequest. The response goes to SetMpinCallback.
     */
    public void handleSubmit(View view) {
        try {
            // Taps within 500 ms of the last accepted tap are dropped, and lastEventTime moves
            // only on an accepted tap. For example, after a tap at 10,000 ms, a tap at 10,300 ms
            // is ignored and one at 10,600 ms goes through.
            if (SystemClock.elapsedRealtime() - lastEventTime < 500) {
                return;
            } else {
                lastEventTime = SystemClock.elapsedRealtime();
            }

            // The dialog stays up while the request chain runs. CheckFlowCallback dismisses it on
            // both of its outcomes.
            showProgressDialog(this);
            // This value is kept on the instance because performLogin reads it later. refId below
            // comes from a separate getUniqueId call.
            uniqueId = DeviceUtils.getUniqueId();
            // These are the raw entries. The request receives encoded copies, and the signature is
            // computed over the raw ones.
            final String newMpin = mpinField.getText().toString();
            final String confirmMpin = confirmMpinField.getText().toString();
            final String refId = DeviceUtils.getUniqueId();
            SetMpinRequest enterMpinAsyncTask = new SetMpinRequest();

            String encodedUniqueId;
            try {
                Object[] args = {uniqueId};
                // Key 1721664117 is shared by these four encodings and by SetMpinCallback, so
                // whichever site misses first resolves the method for all of them.
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) Color.green(0),
                            KeyEvent.keyCodeFromString("") + 21, View.resolveSizeAndState(0, 0, 0) + 127))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedUniqueId = (String) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Each field is encoded with the same String-to-String method under key 1721664117
            // before it goes on the request.
            enterMpinAsyncTask.setUniqueId(encodedUniqueId);

            String encodedNewMpin;
            try {
                Object[] args = {newMpin};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (ExpandableListView.getPackedPositionChild(0L)
                            + 1), MotionEvent.axisFromString("") + 22,
                            ExpandableListView.getPackedPositionChild(0L) + 128))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedNewMpin = (String) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            enterMpinAsyncTask.newMpin = encodedNewMpin;

            String encodedConfirmMpin;
            try {
                Object[] args = {confirmMpin};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    int index = 21 - View.MeasureSpec.getMode(0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class) ReflectionSupport.resolveClass(key, index,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedConfirmMpin = (String) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            enterMpinAsyncTask.confirmMpin = encodedConfirmMpin;

            String encodedRefId;
            try {
                Object[] args = {refId};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ReflectionSupport.resolveClass((char) ((globalActionKeyTimeout < 0L ? -1
                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1), 21 - (KeyEvent.getMaxKeyCode() >> 16),
                            127 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedRefId = (String) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            enterMpinAsyncTask.referenceId = encodedRefId;

            // The signature takes the unencoded values in this order: uniqueId, newMpin,
            // confirmMpin, refId. Reordering the array changes the input to the signing method.
            String[] signatureFields = {uniqueId, newMpin, confirmMpin, refId};
            String signature;
            try {
                Object[] args = {signatureFields};
                // Key -941101221 is shared with the checkFlow signature in SetMpinCallback.
                Object method = ReflectionSupport.methodCache.get(-941101221);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21,
                            126 - (byte) KeyEvent.getModifierMetaStateMask()))
                            .getMethod("dispatchDisplayHint", String[].class);
                    ReflectionSupport.methodCache.put(-941101221, method);
                }
                signature = (String) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // After this line the request holds every encoded field and its signature, so the
            // network call can be built.
            enterMpinAsyncTask.signature = signature;

            ApiService apiInterface;
            try {
                // Getting the ApiService takes two steps. A static method turns this context into
                // a client, then a no-argument getter on that client returns the service. Each
                // step has its own cache key, and both keys are reused in performLogin and
                // SetMpinCallback.
                Object[] args = {this};
                Object method = ReflectionSupport.methodCache.get(1512912866);
                if (method == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ReflectionSupport.resolveClass((char) (1
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                            android.os.Process.getGidForName("") + 49,
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 20))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, method);
                }
                // The first step is a static call, so it is invoked with a null receiver. The
                // returned client is the receiver for the getter below.
                Object client = ((Method) method).invoke(null, args);
                Object getter = ReflectionSupport.methodCache.get(-1440637462);
                if (getter == null) {
                    char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    getter = ((Class) ReflectionSupport.resolveClass(key,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 48,
                            20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, getter);
                }
                apiInterface = (ApiService) ((Method) getter).invoke(client, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // Building the call does not send anything. The request runs only when the
            // subscription below is made.
            getNotification call = apiInterface.setMpin(enterMpinAsyncTask);
            CompositeDisposable disposables = this.disposables;
            // A null scheduler throws before anything is subscribed, and rethrow passes the
            // NullPointerException up to the click handler.
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // The subscription goes into this activity's disposables, and SetMpinCallback
            // receives the result.
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new SetMpinCallback(this, this)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Logs in right after the MPIN is set. CheckFlowCallback calls this when checkFlow returns
     * flow "0". activity.mpin, mobileNumber and uniqueId must already be set. The response goes to
     * SetMpinLoginCallback.
     */
    static void performLogin(SetMpinActivity activity) {
        try {
            LoginRequest loginRequest = new LoginRequest();

            // The preferences come from the same reflected method and key as in CheckFlowCallback.
            AppPreferences preferenceHelper;
            try {
                Object[] args = {activity};
                Object method = ReflectionSupport.methodCache.get(1458385675);
                if (method == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    method = ((Class) ReflectionSupport.resolveClass((char) (complexToFraction > 0.0F ? 1
                            : complexToFraction == 0.0F ? 0 : -1),
                            31 - (ViewConfiguration.getJumpTapTimeout() >> 16), Color.alpha(0) + 86))
                            .getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, method);
                }
                preferenceHelper = (AppPreferences) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // A missing token becomes the empty string. The raw value is also stored on
            // activity.fcmToken because the signature array below reads it from there.
            String token = activity.fcmToken = preferenceHelper.preferences.getString("prefFcmToken", "");
            String encodedToken;
            try {
                Object[] args = {token};
                // Every login field, including the two constant flags, goes through the
                // String-to-String method under key -249349527. That is a different key from the
                // one handleSubmit uses.
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            21 - (KeyEvent.getMaxKeyCode() >> 16), (android.os.Process.myPid() >> 22) + 127))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedToken = (String) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            loginRequest.fcmToken = encodedToken;

            // This is the last value onTextChanged stored from the first field. Submit was enabled
            // only when it equaled the confirm entry.
            String pin = activity.mpin;
            String encodedPin;
            try {
                Object[] args = {pin};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int index = 21 - (android.os.Process.myPid() >> 22);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) ReflectionSupport.resolveClass(key, index,
                            128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedPin = (String) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            loginRequest.loginPin = encodedPin;

            // This is the intent's mobileNumber, which is null if the activity started without
            // extras.
            String mobile = activity.mobileNumber;
            String encodedMobile;
            try {
                Object[] args = {mobile};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                            Color.rgb(0, 0, 0) + 16777237, 126 - TextUtils.lastIndexOf("", '0', 0, 0)))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedMobile = (String) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            loginRequest.mobileNumber = encodedMobile;

            // This is the uniqueId saved by handleSubmit, so performLogin depends on handleSubmit
            // having run first.
            String id = activity.uniqueId;
            String encodedId;
            try {
                Object[] args = {id};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectionSupport.resolveClass(key,
                            22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedId = (String) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            loginRequest.setUniqueId(encodedId);

            // The literal flags are encoded just like user data. The signature array uses the same
            // literals in raw form.
            String encodedTrue;
            try {
                Object[] args = {"true"};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                            >> 16), Color.alpha(0) + 21, TextUtils.lastIndexOf("", '0') + 128))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedTrue = (String) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            loginRequest.afterRegistrationLogin = encodedTrue;

            String encodedFalse;
            try {
                Object[] args = {"false"};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                            Color.blue(0) + 21, 127 - KeyEvent.normalizeMetaState(0)))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedFalse = (String) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            loginRequest.afterAllVerifications = encodedFalse;

            // The identifier is fetched here for the encoded field and again inside the signature
            // array.
            String mobileUniqueIdentifier = DeviceUtils.getMobileUniqueIdentifier();
            String encodedIdentifier;
            try {
                Object[] args = {mobileUniqueIdentifier};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    char key = (char) View.getDefaultSize(0, 0);
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class) ReflectionSupport.resolveClass(key,
                            21 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedIdentifier = (String) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            loginRequest.mobileUniqueIdentifier = encodedIdentifier;

            // The signature covers the raw values in this order: mobileNumber, mpin, uniqueId,
            // fcmToken, device identifier, "true", "false". This matches the fields set above.
            String[] signatureFields = {activity.mobileNumber, activity.mpin, activity.uniqueId,
                    activity.fcmToken, DeviceUtils.getMobileUniqueIdentifier(), "true", "false"};
            String signature;
            try {
                Object[] args = {signatureFields};
                // Key 562193337 and its method are separate from the setMpin signature's key
                // -941101221.
                Object method = ReflectionSupport.methodCache.get(562193337);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (android.os.Process.myTid() >> 22),
                            Gravity.getAbsoluteGravity(0, 0) + 21, TextUtils.lastIndexOf("", '0', 0, 0) + 128))
                            .getMethod("setSplashScreenMessageColor", String[].class);
                    ReflectionSupport.methodCache.put(562193337, method);
                }
                signature = (String) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            loginRequest.signature = signature;

            // The activity's disposables are used because this static method has no instance of
            // its own. The login subscription is tied to the same activity as setMpin.
            CompositeDisposable disposables = activity.disposables;
            ApiService apiService;
            try {
                Object[] args = {activity};
                // The same two cache keys as in handleSubmit are used, so both sites share one
                // resolved client factory and one getter.
                Object method = ReflectionSupport.methodCache.get(1512912866);
                if (method == null) {
                    char key = (char) TextUtils.indexOf("", "", 0, 0);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) ReflectionSupport.resolveClass(key,
                            48 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            20 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, method);
                }
                Object client = ((Method) method).invoke(null, args);
                Object getter = ReflectionSupport.methodCache.get(-1440637462);
                if (getter == null) {
                    char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    int index = 48 - (android.os.Process.myPid() >> 22);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    getter = ((Class) ReflectionSupport.resolveClass(key, index,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20))
                            .getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, getter);
                }
                apiService = (ApiService) ((Method) getter).invoke(client, null);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            getNotification call = apiService.login(loginRequest);
            // As in handleSubmit, a null scheduler throws before the login call is subscribed.
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // Login results go to SetMpinLoginCallback.
            disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new SetMpinLoginCallback(activity, activity)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The first-field branch clears any error and resets the error layout's top margin to 8
        // dp. It then rereads both fields. Submit is enabled only when mpin has exactly 4
        // characters and equals the confirm entry.
        if (mpinField.getText().hashCode() == s.hashCode()) {
            errorLayout.setError("");
            int dpTopValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
            if (errorLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlpMobileError = (ViewGroup.MarginLayoutParams) errorLayout.getLayoutParams();
                mlpMobileError.setMargins(0, dpTopValue, 0, 0);
                errorLayout.requestLayout();
            }
            confirmMpin = confirmMpinField.getText().toString();
            mpin = mpinField.getText().toString();
            if (mpin.length() == 4) {
                // A mismatch is reported only once the confirm entry also has 4 characters. For
                // example, mpin "1234" with confirm "" goes to the else branch and leaves submit
                // disabled. With confirm "1235" both fields are cleared instead.
                if (!mpin.equals(confirmMpin) && confirmMpin.length() == 4) {
                    submitButton.setBackgroundColor(0xFFD3D3D3);
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                    // Each setText("") re-enters onTextChanged, and the nested first-field pass
                    // calls setError(""). Setting the error after both clears keeps it from being
                    // wiped.
                    confirmMpinField.setText("");
                    mpinField.setText("");
                    confirmMpinField.setClickable(false);
                    mpinField.setClickable(true);
                    mpinField.requestFocus();
                    errorLayout.setError("MPIN didn't match");
                } else {
                    errorLayout.setError("");
                    confirmMpinField.setClickable(true);
                    // A 4-character mpin with a shorter confirm entry clears the error but leaves
                    // submit in its current state.
                    if (mpin.equals(confirmMpin)) {
                        submitButton.setBackgroundColor(0xFF232323);
                        submitButton.setEnabled(true);
                        submitButton.setClickable(true);
                    }
                }

            } else {
                submitButton.setBackgroundColor(0xFFD3D3D3);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
            }
        }
        if (confirmMpinField.getText().hashCode() == s.hashCode()) {
            confirmMpin = confirmMpinField.getText().toString();
            // In this branch submit is enabled when confirm has exactly 4 characters and
            // equals mpin.
            if (confirmMpin.length() == 4) {
                errorLayout.setError("");
                confirmMpin = confirmMpinField.getText().toString();
                if (confirmMpin != null || mpin != null) {
                    // mpin is still null if the first field has never changed. Typing four
                    // characters into confirm first therefore clears both fields and reports a
                    // mismatch.
                    if (mpin == null || mpin.equals(null)) {
                        submitButton.setBackgroundColor(0xFFD3D3D3);
                        submitButton.setEnabled(false);
                        submitButton.setClickable(false);
                        confirmMpinField.setText("");
                        mpinField.setText("");
                        confirmMpinField.setClickable(false);
                        mpinField.setClickable(true);
                        mpinField.requestFocus();
                        errorLayout.setError("MPIN didn't match");
                    } else {
                        // mpin is not reread here, so the comparison uses the value stored by the
                        // last first-field pass.
                        if (mpin.equals(confirmMpin)) {
                            submitButton.setBackgroundColor(0xFF232323);
                            submitButton.setEnabled(true);
                            submitButton.setClickable(true);
                            confirmMpinField.setClickable(true);
                        } else {
                            submitButton.setBackgroundColor(0xFFD3D3D3);
                            submitButton.setEnabled(false);
                            submitButton.setClickable(false);
                            confirmMpinField.setText("");
                            mpinField.setText("");
                            confirmMpinField.setClickable(false);
                            mpinField.setClickable(true);
                            mpinField.requestFocus();
                            errorLayout.setError("MPIN didn't match");
                        }
                    }
                }
            } else {
                submitButton.setBackgroundColor(0xFFD3D3D3);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
            }
        }
    }

    /**
     * All checks run in onTextChanged, so nothing is needed before a change.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Nothing is needed after a change either. The state was already updated in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // compiler treats it as unchecked, and the RuntimeException return type lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
