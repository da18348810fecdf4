/*
 * Runs an OTP login screen. It takes the phone number, MPIN, customer id and SMS sender from the
 * launching intent, waits for an OTP SMS through the SMS User Consent flow, and sends a login
 * request. setIconSize starts the consent task. The SMS_RETRIEVED receiver is registered in
 * onStart and removed in onStop. The consent result comes back to onActivityResult under request
 * code 200, which hands the message to a reflected helper and sends a flow check request.
 * OtpCheckFlowCallback continues to CrashlyticsBackgroundWorker3 on flow "0", and that method
 * either opens the cool-off screen or saves the session. The countdown, the resend callback and
 * the error paths share the timer, link and input fields, and switch the screen between a waiting
 * state and a resend state.
 */
package o;

import android.app.Activity;
import app.LoginRequest;
import com.google.android.material.textfield.TextInputEditText;
import app.MainApplication;
import app.ApiResponseObserver;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.receiver.SmsBroadcastReceiver;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Screen state sits in package-private fields because OtpWaitCountdown, OtpInputWatcher,
 * ResendOtpCallback and OtpCheckFlowCallback read and change them directly; making those fields
 * private would cut the helpers off.
 */
public class FcmExecutors extends BaseActivity
{

    /**
     * smsSender starts empty and showOtp starts false; onCreate overwrites both from the intent,
     * so these starting values remain only when getIntent returns null.
     */
    public FcmExecutors()
    {
        smsSender = "";
        showOtp = false;
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        try
        {
            // The superclass must finish its own setup before any view or intent work below.
            super.onCreate(bundle);
            // When this activity is not the root of its task, an int is fetched through a
            // reflected static method, and a value above 19 finishes the activity: 20 finishes it,
            // 19 does not. finish() does not return from onCreate, so the setup below still runs
            // either way.
            if (!isTaskRoot())
            {
                int i;
                try
                {
                    // Target methods are resolved reflectively and cached by id
                    Object method = ReflectionSupport.methodCache.get(1476072015);
                    if (method == null)
                    {
                        // The class is resolved only on the first call; after that the cached
                        // Method under this id is reused and resolveClass is not called again.
                        method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 31 - (ViewConfiguration.getScrollBarSize() >> 8), View.getDefaultSize(0, 0) + 86)).getMethod("dispatchDisplayHint", null);
                        ReflectionSupport.methodCache.put(1476072015, method);
                    }
                    i = (Integer) ((Method) method).invoke(null, null);
                }
                catch (Throwable throwable)
                {
                    // Reflective invocation wraps an exception thrown by the target, so its cause
                    // is rethrown when present; a lookup error has no cause and is rethrown
                    // itself.
                    Throwable cause = throwable.getCause();
                    if (cause == null)
                    {
                        throw throwable;
                    } else
                    {
                        throw cause;
                    }
                }
                if (i > 19)
                {
                    finish();
                }
            }
            // The views below can only be found after this layout is inflated; a findViewById
            // before it would return null.
            setContentView(2131558511);
            // One receiver instance serves the whole activity and is reused by every register and
            // unregister call in onStart, onStop, the resend handler, the consent listener and
            // onDestroy.
            smsReceiver = new SmsBroadcastReceiver();
            // The view with id resendButton is held as submitButton; it is the button
            // OtpInputWatcher enables and whose click listener submits the OTP.
            submitButton = (Button)findViewById(R.id.resendButton);
            otpInput = (TextInputEditText)findViewById(2131362271);
            resendOtpView = (TextView)findViewById(R.id.resendOtpView);
            timerText = (TextView)findViewById(2131363708);
            mpinInput = (PinEntryView)findViewById(2131362644);
            // Submit starts grey, disabled and unclickable, and stays that way until
            // OtpInputWatcher sees text in the OTP field.
            submitButton.setBackgroundColor(0xffd3d3d3);
            submitButton.setEnabled(false);
            submitButton.setClickable(false);
            Intent intent = getIntent();
            if (intent != null)
            {
                // Bundle.getString yields null for an absent key, so a missing extra leaves the
                // matching field null instead of failing here.
                loginCustomerId = intent.getExtras().getString("customerIdForLogin");
                phoneNumber = intent.getExtras().getString("phoneNumberLoginFirstTime");
                loginMpin = intent.getExtras().getString("mpinLoginFirstTime");
                smsSender = intent.getExtras().getString("ufoneSender");
                // showOtp falls back to false when the extra is absent, which leaves the inputs
                // disabled below.
                showOtp = intent.getBooleanExtra("showOTP", false);
            }
            resendOtpView.setOnClickListener(this::handleSubmitResendOTP);
            resendOtpView.setText(Html.fromHtml("<font color=#f37927><u>Resend OTP</u></font>"));
            // The countdown lasts MainApplication.getMaxRetries() seconds. A value of 60 gives 60
            // * 1000L = 60000 ms, ticking once a second in OtpWaitCountdown. The long literal
            // makes the product long, so large values do not overflow int.
            otpCountdown = new OtpWaitCountdown(this, MainApplication.getMaxRetries() * 1000L);
            submitButton.setBackgroundColor(0xffd3d3d3);
            submitButton.setEnabled(false);
            submitButton.setClickable(false);
            // With showOtp true, the submit button shows and both the OTP field and the MPIN entry
            // accept input. Otherwise the button is GONE, taking no layout space, and both inputs
            // are disabled, unclickable and unfocusable.
            if (showOtp)
            {
                submitButton.setVisibility(View.VISIBLE);
                otpInput.setEnabled(true);
                otpInput.setClickable(true);
                otpInput.setFocusable(true);
                mpinInput.setEnabled(true);
                mpinInput.setClickable(true);
                mpinInput.setFocusable(true);
            } else
            {
                submitButton.setVisibility(View.GONE);
                otpInput.setEnabled(false);
                otpInput.setClickable(false);
                otpInput.setFocusable(false);
                mpinInput.setEnabled(false);
                mpinInput.setClickable(false);
                mpinInput.setFocusable(false);
            }
            // The watcher is attached after the disabled starting state is set, so typing any
            // character enables submit and clearing the field disables it again.
            otpInput.addTextChangedListener(new OtpInputWatcher(this));
            submitButton.setOnClickListener(new OtpLoginSubmitClickListener(this));
            // Starts the SMS consent task with the sender value. A failure ends the countdown and
            // offers resend.
            setIconSize();
            // The timer starts in the waiting state; when it runs out, its onFinish swaps the
            // timer text for the resend link.
            otpCountdown.start();
        }
        catch (Throwable thrown)
        {
            // Any throwable, checked or not, leaves onCreate as it is through sneakyThrow, so the
            // override needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onActivityResult(int i, int j, Intent intent)
    {
        try
        {
            super.onActivityResult(i, j, intent);
            if (i == 200)
            {
                // A declined consent or missing data falls through to
                // the resend state below.
                if (j == Activity.RESULT_OK && intent != null)
                {
                    // The SMS text is read under the SmsRetriever message extra key and passed as
                    // is, possibly null, to the reflected helper together with the OTP field.
                    String message = intent.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    TextInputEditText otpField = otpInput;
                    Throwable failure;
                    // Each reflective step leaves the labeled block through break with its error
                    // in failure; a normal run ends in the return inside the block, so the code
                    // after the block only runs on failure.
                    invocation:
                    {
                        try
                        {
                            Object[] args = {message, otpField};
                            Object method = ReflectionSupport.methodCache.get(1317656200);
                            if (method == null)
                            {
                                float minVolume = AudioTrack.getMinVolume();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionSupport.resolveClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 31, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 86)).getMethod("ami_", String.class, TextView.class);
                                ReflectionSupport.methodCache.put(1317656200, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable throwable)
                        {
                            failure = throwable;
                            break invocation;
                        }
                        // The progress dialog appears only after the SMS helper call succeeds;
                        // OtpCheckFlowCallback dismisses it on both success and error.
                        showProgressDialog(this);
                        // The flow check request holds three helper outputs: the transformed phone
                        // number, the transformed session device id and a signature.
                        MobileRequest request = new MobileRequest();
                        String mobile = phoneNumber;
                        String mobileNumber;
                        try
                        {
                            Object[] args = {mobile};
                            // This step and the device id step below share cache id 1721664117, so
                            // whichever runs first stores the method and the other reuses it
                            // without resolving its own class.
                            Object method = ReflectionSupport.methodCache.get(1721664117);
                            if (method == null)
                            {
                                method = ((Class) ReflectionSupport.resolveClass((char) (-1 - ImageFormat.getBitsPerPixel(0)), 21 - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.getOffsetBefore("", 0) + 127)).getMethod("getObbDir", String.class);
                                ReflectionSupport.methodCache.put(1721664117, method);
                            }
                            mobileNumber = (String) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable throwable)
                        {
                            failure = throwable;
                            break invocation;
                        }
                        // The request gets the helper's output, not the raw phone number held in
                        // phoneNumber.
                        request.mobileNumber = mobileNumber;
                        String deviceId = MainApplication.getSessionDeviceId();
                        String uniqueIdentifier;
                        try
                        {
                            Object[] args = {deviceId};
                            Object method = ReflectionSupport.methodCache.get(1721664117);
                            if (method == null)
                            {
                                method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", "", 0), 21 - KeyEvent.keyCodeFromString(""), 127 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("getObbDir", String.class);
                                ReflectionSupport.methodCache.put(1721664117, method);
                            }
                            uniqueIdentifier = (String) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable throwable)
                        {
                            failure = throwable;
                            break invocation;
                        }
                        request.mobileUniqueIdentifier = uniqueIdentifier;
                        // The signature input is the raw phone number and raw device id, in that
                        // order, not the transformed values placed in the request.
                        String[] values = {phoneNumber, MainApplication.getSessionDeviceId()};
                        String signature;
                        try
                        {
                            Object[] args = {values};
                            Object method = ReflectionSupport.methodCache.get(-941101221);
                            if (method == null)
                            {
                                char first = (char) Color.blue(0);
                                float length = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionSupport.resolveClass(first, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 21, (ViewConfiguration.getTapTimeout() >> 16) + 127)).getMethod("dispatchDisplayHint", String[].class);
                                ReflectionSupport.methodCache.put(-941101221, method);
                            }
                            signature = (String) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable throwable)
                        {
                            failure = throwable;
                            break invocation;
                        }
                        request.signature = signature;
                        // The subscription below is added to the activity's disposables container,
                        // so it is disposed along with the others it holds.
                        CompositeDisposable container = disposables;
                        isSonyDevice service;
                        try
                        {
                            Object[] args = {this};
                            // The service comes from two reflected calls: a static call taking
                            // this Context returns a client object, and a no-argument call on that
                            // client returns the isSonyDevice service used for the request.
                            Object method = ReflectionSupport.methodCache.get(1512912866);
                            if (method == null)
                            {
                                method = ((Class) ReflectionSupport.resolveClass((char) (-16777216 - Color.rgb(0, 0, 0)), 48 - Color.blue(0), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 20)).getMethod("getObbDir", Context.class);
                                ReflectionSupport.methodCache.put(1512912866, method);
                            }
                            Object client = ((Method) method).invoke(null, args);
                            Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                            if (serviceMethod == null)
                            {
                                char first = (char) TextUtils.getCapsMode("", 0, 0);
                                float length = PointF.length(0.0F, 0.0F);
                                serviceMethod = ((Class) ReflectionSupport.resolveClass(first, 48 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), TextUtils.indexOf("", "") + 20)).getMethod("getObbDir", null);
                                ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                            }
                            service = (isSonyDevice) ((Method) serviceMethod).invoke(client, null);
                        }
                        catch (Throwable throwable)
                        {
                            failure = throwable;
                            break invocation;
                        }
                        // The flow check call is built from the request by dispatchDisplayHint and
                        // then run through the scheduler chain below.
                        getNotification call = service.dispatchDisplayHint(request);
                        TaskScheduler scheduler = SchedulerProvider.background();
                        // A null background scheduler stops here with a NullPointerException
                        // before any subscription is made.
                        if (scheduler == null)
                        {
                            throw new NullPointerException("scheduler is null");
                        }
                        // OtpCheckFlowCallback handles this response and, on flow "0", goes on to the
                        // OTP submit.
                        container.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler).observeOn(GifImageView.setSplashScreenMessageColor()).subscribe(new OtpCheckFlowCallback(this, this)));
                        // Returning here skips the rethrow that follows the labeled block.
                        return;
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw failure;
                }
                // Cancelling stops further ticks and keeps onFinish from running later; the timer
                // text is then hidden and the resend link shown.
                otpCountdown.cancel();
                timerText.setVisibility(View.GONE);
                resendOtpView.setVisibility(View.VISIBLE);
            }
        }
        catch (Throwable thrown)
        {
            // Any throwable leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    private void registerSmsReceiver()
    {
        // Each call sets a new listener before registering, so a broadcast that arrives right
        // after registration already finds the listener in place.
        smsReceiver.listener = new SmsBroadcastReceiver.Listener() {

            @Override
            public final void onConsentIntent(Intent consentIntent)
            {
                // Logs the consent intent before it is started.
                Log.d("OTP_GET", consentIntent.toString());
                try
                {
                    // The receiver is removed before the consent screen opens, so a further
                    // SMS_RETRIEVED broadcast cannot start a second consent intent. The catch
                    // covers a receiver that is already unregistered.
                    FcmExecutors.this.unregisterReceiver(FcmExecutors.this.smsReceiver);
                }
                catch (Exception exception)
                {
                    exception.printStackTrace();
                }
                // Request code 200 is the one onActivityResult checks before reading the SMS text.
                FcmExecutors.this.startActivityForResult(consentIntent, 200);
            }
        };
        // The permission argument below accepts broadcasts only from senders holding the Play
        // services SEND permission.
        IntentFilter intentfilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // Android 13 (TIRAMISU) and later take a flags argument for runtime receivers; 2 is
        // Context.RECEIVER_EXPORTED, so Play services, which runs outside this app, can deliver
        // the broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            registerReceiver(smsReceiver, intentfilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, 2);
            return;
        } else
        {
            registerReceiver(smsReceiver, intentfilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
            return;
        }
    }

    /**
     * Success leaves the screen unchanged; a failure ends the countdown and offers resend.
     */
    public final void setIconSize()
    {
        // Each call asks Play services for a new consent task filtered by smsSender. It is called
        // from onCreate, after a successful resend and after a failed login, so listening starts
        // again each time a new SMS can be expected.
        SmsRetriever.getClient(this).startSmsUserConsent(smsSender).addOnSuccessListener(new SuccessListener() {

            @Override
            public final void onSuccess(Object obj)
            {
                obj = (Void)obj;
            }
        }).addOnFailureListener(new OnFailureListener() {

            @Override
            public final void onFailure(Exception exception)
            {
                // onFinish stops the countdown and offers resend.
                otpCountdown.onFinish();
            }
        });
    }

    /**
     * Unregistering is wrapped because onStop or the consent listener may already have removed the
     * receiver, and unregistering an unknown receiver throws IllegalArgumentException.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        try
        {
            unregisterReceiver(smsReceiver);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
        // The null check covers an onCreate that stopped before the countdown was created.
        // onFinish resets the timer text and the resend link, and cancel stops the timer.
        if (otpCountdown != null)
        {
            otpCountdown.onFinish();
            otpCountdown.cancel();
        }
    }

    /**
     * The receiver is registered each time the activity starts, and onStop removes it, so SMS
     * broadcasts are only handled between these two calls.
     */
    @Override
    public void onStart()
    {
        super.onStart();
        registerSmsReceiver();
    }

    /**
     * Paired with onStart; the catch covers a receiver the consent listener has already removed.
     */
    @Override
    public void onStop()
    {
        super.onStop();
        try
        {
            unregisterReceiver(smsReceiver);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Requests a new OTP. The resend result is handled by ResendOtpCallback.
     */
    public void handleSubmitResendOTP(View view)
    {
        try
        {
            // Taps under 500 ms after the last accepted one are ignored. With lastEventTime 1000,
            // a tap at 1300 (300 ms later) returns, while a tap at 1600 (600 ms later) goes on and
            // becomes the new lastEventTime. elapsedRealtime is monotonic, so changing the wall
            // clock has no effect.
            if (android.os.SystemClock.elapsedRealtime() - lastEventTime < 500L)
            {
                return;
            }
            // The time is stored before any work, so even a resend that later fails blocks taps
            // for the next 500 ms.
            lastEventTime = android.os.SystemClock.elapsedRealtime();
            // The receiver is released first, unless a consent callback already removed it, so
            // registering it again leaves exactly one registration.
            try
            {
                unregisterReceiver(smsReceiver);
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            registerSmsReceiver();
            // The dialog stays open until ResendOtpCallback dismisses it on success or error.
            showProgressDialog(this);
            // Clearing the field fires OtpInputWatcher with empty text, which greys out and
            // disables the submit button.
            otpInput.getText().clear();
            // The countdown restarts and the screen goes back to the waiting state, with the timer
            // shown and the resend link hidden.
            otpCountdown.start();
            timerText.setVisibility(View.VISIBLE);
            resendOtpView.setVisibility(View.GONE);
            // The resend request holds helper outputs for the MPIN, phone number, device id and
            // two "false" flag strings, plus a signature over the raw values.
            LoginRequest request = new LoginRequest();
            String pin = loginMpin;
            Throwable failure;
            invocation:
            {
                String loginPin;
                try
                {
                    Object[] args = {pin};
                    // Every single-string helper call in this method and in
                    // CrashlyticsBackgroundWorker3 uses cache id -249349527, so after the first
                    // lookup each later call reuses that one method, whatever class arguments its
                    // own branch would pass.
                    Object method = ReflectionSupport.methodCache.get(-249349527);
                    if (method == null)
                    {
                        char first = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionSupport.resolveClass(first, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 20, TextUtils.getOffsetBefore("", 0) + 127)).getMethod("cancel", String.class);
                        ReflectionSupport.methodCache.put(-249349527, method);
                    }
                    loginPin = (String) ((Method) method).invoke(null, args);
                }
                catch (Throwable throwable)
                {
                    failure = throwable;
                    break invocation;
                }
                request.loginPin = loginPin;
                String mobile = phoneNumber;
                String mobileNumber;
                try
                {
                    Object[] args = {mobile};
                    Object method = ReflectionSupport.methodCache.get(-249349527);
                    if (method == null)
                    {
                        char first = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionSupport.resolveClass(first, (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1) + 21, 128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))).getMethod("cancel", String.class);
                        ReflectionSupport.methodCache.put(-249349527, method);
                    }
                    mobileNumber = (String) ((Method) method).invoke(null, args);
                }
                catch (Throwable throwable)
                {
                    failure = throwable;
                    break invocation;
                }
                request.mobileNumber = mobileNumber;
                String deviceId = MainApplication.getSessionDeviceId();
                String uniqueIdentifier;
                try
                {
                    Object[] args = {deviceId};
                    Object method = ReflectionSupport.methodCache.get(-249349527);
                    if (method == null)
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionSupport.resolveClass((char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)), View.combineMeasuredStates(0, 0) + 21, 127 - KeyEvent.keyCodeFromString(""))).getMethod("cancel", String.class);
                        ReflectionSupport.methodCache.put(-249349527, method);
                    }
                    uniqueIdentifier = (String) ((Method) method).invoke(null, args);
                }
                catch (Throwable throwable)
                {
                    failure = throwable;
                    break invocation;
                }
                request.mobileUniqueIdentifier = uniqueIdentifier;
                String afterRegistrationLogin;
                try
                {
                    // The literal "false" goes through the same helper as the other fields before
                    // it is stored as afterRegistrationLogin.
                    Object[] args = {"false"};
                    Object method = ReflectionSupport.methodCache.get(-249349527);
                    if (method == null)
                    {
                        method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21, View.getDefaultSize(0, 0) + 127)).getMethod("cancel", String.class);
                        ReflectionSupport.methodCache.put(-249349527, method);
                    }
                    afterRegistrationLogin = (String) ((Method) method).invoke(null, args);
                }
                catch (Throwable throwable)
                {
                    failure = throwable;
                    break invocation;
                }
                request.afterRegistrationLogin = afterRegistrationLogin;
                String afterAllVerifications;
                try
                {
                    Object[] args = {"false"};
                    Object method = ReflectionSupport.methodCache.get(-249349527);
                    if (method == null)
                    {
                        long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionSupport.resolveClass((char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1), 21 - (android.os.Process.myPid() >> 22), 127 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("cancel", String.class);
                        ReflectionSupport.methodCache.put(-249349527, method);
                    }
                    afterAllVerifications = (String) ((Method) method).invoke(null, args);
                }
                catch (Throwable throwable)
                {
                    failure = throwable;
                    break invocation;
                }
                request.afterAllVerifications = afterAllVerifications;
                // The signature input is the raw phone number, MPIN, device id, "false" and
                // "false", in that order; changing a value or the order changes the string the
                // helper signs.
                String[] values = {phoneNumber, loginMpin, MainApplication.getSessionDeviceId(), "false", "false"};
                String s;
                try
                {
                    Object[] args = {values};
                    // Cache id 562193337 is shared with the signature step in
                    // CrashlyticsBackgroundWorker3, so the first of the two to run stores the
                    // method for both.
                    Object method = ReflectionSupport.methodCache.get(562193337);
                    if (method == null)
                    {
                        method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 21, (ViewConfiguration.getJumpTapTimeout() >> 16) + 127)).getMethod("setSplashScreenMessageColor", String[].class);
                        ReflectionSupport.methodCache.put(562193337, method);
                    }
                    s = (String) ((Method) method).invoke(null, args);
                }
                catch (Throwable throwable)
                {
                    failure = throwable;
                    break invocation;
                }
                request.signature = s;
                CompositeDisposable container = disposables;
                isSonyDevice service;
                try
                {
                    Object[] args = {this};
                    Object method = ReflectionSupport.methodCache.get(1512912866);
                    if (method == null)
                    {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionSupport.resolveClass((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1), 48 - TextUtils.getTrimmedLength(""), 20 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, method);
                    }
                    Object client = ((Method) method).invoke(null, args);
                    Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                    if (serviceMethod == null)
                    {
                        float length = PointF.length(0.0F, 0.0F);
                        serviceMethod = ((Class) ReflectionSupport.resolveClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (ViewConfiguration.getPressedStateDuration() >> 16) + 48, MotionEvent.axisFromString("") + 21)).getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                    }
                    service = (isSonyDevice) ((Method) serviceMethod).invoke(client, null);
                }
                catch (Throwable throwable)
                {
                    failure = throwable;
                    break invocation;
                }
                // The resend call is built from the request by getObbDir on the service; on
                // success ResendOtpCallback starts SMS consent again.
                getNotification call = service.getObbDir(request);
                TaskScheduler scheduler = SchedulerProvider.background();
                if (scheduler == null)
                {
                    throw new NullPointerException("scheduler is null");
                }
                // The call runs on the background scheduler, and results arrive on the scheduler
                // returned by GifImageView.setSplashScreenMessageColor(). The subscription is kept
                // in the disposables container.
                container.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler).observeOn(GifImageView.setSplashScreenMessageColor()).subscribe(new ResendOtpCallback(this, this)));
                return;
            }
            // Same unwrapping as in onCreate: the cause of a reflective failure is thrown when
            // present, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sends the final login request once OtpCheckFlowCallback reports flow "0". It reads the
     * stored FCM token, the OTP field and the intent data, passes each through the reflected
     * helper, signs the raw values, and subscribes an inline observer. That observer handles a
     * cool-off, a session save, or a return to the resend state.
     */
    public final void CrashlyticsBackgroundWorker3()
    {
        try
        {
            // A failure to show the dialog is only printed, so the login request is still sent.
            try
            {
                showProgressDialog(this);
            }
            catch (Exception exception)
            {
                exception.printStackTrace();
            }
            Throwable failure;
            invocation:
            {
                AppPreferences prefs;
                try
                {
                    Object[] args = {this};
                    Object method = ReflectionSupport.methodCache.get(1458385675);
                    if (method == null)
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char first = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int second = 31 - (ViewConfiguration.getTouchSlop() >> 8);
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        method = ((Class) ReflectionSupport.resolveClass(first, second, 87 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(1458385675, method);
                    }
                    // The preferences object comes from a reflected static call that takes this
                    // activity as its Context.
                    prefs = (AppPreferences) ((Method) method).invoke(null, args);
                }
                catch (Throwable throwable)
                {
                    failure = throwable;
                    break invocation;
                }
                // A missing prefFcmToken entry gives an empty string, which is then sent and
                // signed like any other token.
                storedFcmToken = prefs.preferences.getString("prefFcmToken", "");
                // The OTP text is read here for the signature and again below for the request
                // field; both reads come from the same field within one call.
                String s = otpInput.getText().toString();
                // String.valueOf turns a null customer id into the text "null", which is what the
                // helper and the signature then receive.
                String s1 = String.valueOf(loginCustomerId);
                LoginRequest loginRequest = new LoginRequest();
                String pin = loginMpin;
                String loginPin;
                try
                {
                    Object[] args = {pin};
                    Object method = ReflectionSupport.methodCache.get(-249349527);
                    if (method == null)
                    {
                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionSupport.resolveClass((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), TextUtils.indexOf("", "", 0, 0) + 127)).getMethod("cancel", String.class);
                        ReflectionSupport.methodCache.put(-249349527, method);
                    }
                    loginPin = (String) ((Method) method).invoke(null, args);
                }
                catch (Throwable throwable)
                {
                    failure = throwable;
                    break invocation;
                }
                loginRequest.loginPin = loginPin;
                String mobile = phoneNumber;
                String mobileNumber;
                try
                {
                    Object[] args = {mobile};
                    Object method = ReflectionSupport.methodCache.get(-249349527);
                    if (method == null)
                    {
                        method = ((Class) ReflectionSupport.resolveClass((char) (android.os.Process.myPid() >> 22), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 21, 127 - TextUtils.indexOf("", "", 0))).getMethod("cancel", String.class);
                        ReflectionSupport.methodCache.put(-249349527, method);
                    }
                    mobileNumber = (String) ((Method) method).invoke(null, args);
                }
                catch (Throwable throwable)
                {
                    failure = throwable;
                    break invocation;
                }
                loginRequest.mobileNumber = mobileNumber;
                String enteredOtp = otpInput.getText().toString();
                String otp;
                try
                {
                    Object[] args = {enteredOtp};
                    Object method = ReflectionSupport.methodCache.get(-249349527);
                    if (method == null)
                    {
                        method = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0)), 21 - (ViewConfiguration.getScrollBarSize() >> 8), Color.green(0) + 127)).getMethod("cancel", String.class);
                        ReflectionSupport.methodCache.put(-249349527, method);
                    }
                    otp = (String) ((Method) method).invoke(null, args);
                }
                catch (Throwable throwable)
                {
                    failure = throwable;
                    break invocation;
                }
                loginRequest.otp = otp;
                String token = storedFcmToken;
                String fcmToken;
                try
                {
                    Object[] args = {token};
                    Object method = ReflectionSupport.methodCache.get(-249349527);
                    if (method == null)
                    {
                        method = ((Class) ReflectionSupport.resolveClass((char) (android.os.Process.myTid() >> 22), 20 - TextUtils.indexOf("", '0', 0, 0), 127 - TextUtils.indexOf("", "", 0))).getMethod("cancel", String.class);
                        ReflectionSupport.methodCache.put(-249349527, method);
                    }
                    fcmToken = (String) ((Method) method).invoke(null, args);
                }
                catch (Throwable throwable)
                {
                    failure = throwable;
                    break invocation;
                }
                loginRequest.fcmToken = fcmToken;
                String customerId;
                try
                {
                    Object[] args = {s1};
                    Object method = ReflectionSupport.methodCache.get(-249349527);
                    if (method == null)
                    {
                        char first = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int second = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionSupport.resolveClass(first, second, 126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))).getMethod("cancel", String.class);
                        ReflectionSupport.methodCache.put(-249349527, method);
                    }
                    customerId = (String) ((Method) method).invoke(null, args);
                }
                catch (Throwable throwable)
                {
                    failure = throwable;
                    break invocation;
                }
                // The customer id goes through setCustomerId, while the other fields are assigned
                // directly.
                loginRequest.setCustomerId(customerId);
                String deviceId = MainApplication.getSessionDeviceId();
                String uniqueIdentifier;
                try
                {
                    Object[] args = {deviceId};
                    Object method = ReflectionSupport.methodCache.get(-249349527);
                    if (method == null)
                    {
                        method = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0)), 21 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (ViewConfiguration.getEdgeSlop() >> 16) + 127)).getMethod("cancel", String.class);
                        ReflectionSupport.methodCache.put(-249349527, method);
                    }
                    uniqueIdentifier = (String) ((Method) method).invoke(null, args);
                }
                catch (Throwable throwable)
                {
                    failure = throwable;
                    break invocation;
                }
                loginRequest.mobileUniqueIdentifier = uniqueIdentifier;
                // The signature input is the phone number, MPIN, customer id text, OTP text, FCM
                // token and device id, in that order. These are raw values, not the helper outputs
                // placed in the request.
                String[] values = {phoneNumber, loginMpin, s1, s, storedFcmToken, MainApplication.getSessionDeviceId()};
                String signature;
                try
                {
                    Object[] args = {values};
                    Object method = ReflectionSupport.methodCache.get(562193337);
                    if (method == null)
                    {
                        method = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1), 21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (ViewConfiguration.getJumpTapTimeout() >> 16) + 127)).getMethod("setSplashScreenMessageColor", String[].class);
                        ReflectionSupport.methodCache.put(562193337, method);
                    }
                    signature = (String) ((Method) method).invoke(null, args);
                }
                catch (Throwable throwable)
                {
                    failure = throwable;
                    break invocation;
                }
                loginRequest.signature = signature;
                CompositeDisposable container = disposables;
                isSonyDevice service;
                try
                {
                    Object[] args = {this};
                    Object method = ReflectionSupport.methodCache.get(1512912866);
                    if (method == null)
                    {
                        method = ((Class) ReflectionSupport.resolveClass((char) Gravity.getAbsoluteGravity(0, 0), android.os.Process.getGidForName("") + 49, View.resolveSize(0, 0) + 20)).getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, method);
                    }
                    Object client = ((Method) method).invoke(null, args);
                    Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                    if (serviceMethod == null)
                    {
                        serviceMethod = ((Class) ReflectionSupport.resolveClass((char) ExpandableListView.getPackedPositionType(0L), 48 - KeyEvent.normalizeMetaState(0), (ViewConfiguration.getJumpTapTimeout() >> 16) + 20)).getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                    }
                    service = (isSonyDevice) ((Method) serviceMethod).invoke(client, null);
                }
                catch (Throwable throwable)
                {
                    failure = throwable;
                    break invocation;
                }
                // The login call is built from the request by getDrawableState on the service.
                getNotification call = service.getDrawableState(loginRequest);
                TaskScheduler scheduler = SchedulerProvider.background();
                if (scheduler == null)
                {
                    throw new NullPointerException("scheduler is null");
                }
                // This observer is an inner class, so it reaches the activity's private fields and
                // methods through FcmExecutors.this.
                container.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler).observeOn(GifImageView.setSplashScreenMessageColor()).subscribe(new ApiResponseObserver(this) {

                    @Override
                    public final void onError(ResponseMeta apiError)
                    {
                        FcmExecutors.this.setIconSize();
                        FcmExecutors.this.otpInput.getText().clear();
                        BaseActivity.dismissProgressDialog();
                        FcmExecutors.dismissProgressDialog();
                        FcmExecutors.this.otpCountdown.cancel();
                        FcmExecutors.this.resendOtpView.setVisibility(View.VISIBLE);
                        FcmExecutors.this.timerText.setVisibility(View.GONE);
                    }

                    @Override
                    public final void onSuccess(Object obj, String s)
                    {
                        try
                        {
                            LoginResponse loginResponse = (LoginResponse)obj;
                            // A cool-off applies only when loginCoolOffPeriod is present and
                            // parses above zero. "30" opens LoginCoolOffActivity with CountDown 30
                            // and closes this screen, while null or "0" saves the session. A
                            // non-numeric value makes parseInt throw NumberFormatException, which
                            // leaves through sneakyThrow.
                            if (loginResponse.loginCoolOffPeriod != null && Integer.parseInt(loginResponse.loginCoolOffPeriod) > 0)
                            {
                                Intent intent = new Intent(FcmExecutors.this, LoginCoolOffActivity.class);
                                intent.putExtra("CountDown", Integer.parseInt(loginResponse.loginCoolOffPeriod));
                                intent.putExtra("mobileNo", FcmExecutors.this.phoneNumber);
                                FcmExecutors.this.startActivity(intent);
                                FcmExecutors.this.finish();
                            } else
                            {
                                // The parameter s is reused to hold the phone number that is
                                // stored as prefMobile.
                                s = FcmExecutors.this.phoneNumber;
                                MainApplication.getInstance();
                                AppPreferences store;
                                try
                                {
                                    Object[] args = {FcmExecutors.this};
                                    Object method = ReflectionSupport.methodCache.get(1458385675);
                                    if (method == null)
                                    {
                                        method = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.normalizeMetaState(0), Drawable.resolveOpacity(0, 0) + 31, 85 - TextUtils.lastIndexOf("", '0'))).getMethod("getDrawableState", Context.class);
                                        ReflectionSupport.methodCache.put(1458385675, method);
                                    }
                                    store = (AppPreferences) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable throwable)
                                {
                                    Throwable cause = throwable.getCause();
                                    if (cause != null)
                                    {
                                        throw cause;
                                    }
                                    throw throwable;
                                }
                                // commit() writes synchronously, so prefMobile is stored before
                                // saveLoginSession runs.
                                store.preferences.edit().putString("prefMobile", s).commit();
                                FcmExecutors.this.saveLoginSession(FcmExecutors.this.phoneNumber, loginResponse, FcmExecutors.this);
                            }
                            // The dialog is dismissed after either branch, once the cool-off
                            // screen has started or the session has been saved.
                            BaseActivity.dismissProgressDialog();
                        }
                        catch (Throwable thrown)
                        {
                            throw sneakyThrow(thrown);
                        }
                    }
                }));
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the throwable is rethrown as it is while
        // callers write throw sneakyThrow(...) to satisfy the compiler; the method never returns
        // normally.
        throw (T) thrown;
    }

    /**
     * Filled from the prefFcmToken preference at the start of CrashlyticsBackgroundWorker3 and
     * used for both the login request and its signature.
     */
    private String storedFcmToken;
    /**
     * The raw phone number from the intent. It feeds every request and signature, goes into the
     * cool-off intent, and is saved as prefMobile after login.
     */
    String phoneNumber;
    /**
     * The raw MPIN from the intent. It is transformed for the request's loginPin and used raw in
     * the resend and login signatures.
     */
    private String loginMpin;
    private SmsBroadcastReceiver smsReceiver;
    /**
     * The resend link and the timer text are shown one at a time: the waiting state shows
     * timerText and hides resendOtpView, and the resend state does the reverse.
     */
    TextView resendOtpView;
    /**
     * Created once in onCreate and started again on each resend; calling onFinish directly also
     * cancels it.
     */
    CountDownTimer otpCountdown;
    TextView timerText;
    /**
     * Read for the login request and cleared on resend and on error; OtpInputWatcher watches it to
     * enable submit.
     */
    TextInputEditText otpInput;
    Button submitButton;
    /**
     * Sender value from the intent, passed to the SMS consent task.
     */
    private String smsSender;
    /**
     * Set from the showOTP extra in onCreate and decides whether the inputs and the submit button
     * are usable.
     */
    private boolean showOtp;
    /**
     * Customer id from the intent; it is converted to text once per login attempt.
     */
    private String loginCustomerId;
    /**
     * Enabled and disabled together with the OTP field, depending on showOtp.
     */
    private PinEntryView mpinInput;

}
