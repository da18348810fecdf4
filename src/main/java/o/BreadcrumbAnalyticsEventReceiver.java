/*
 * Runs the screen that receives a one-time passcode by SMS, verifies it with a remote service, and
 * moves on to SetMpinActivity when verification succeeds. When the screen is created it starts an
 * SMS User Consent request through SmsRetriever and a countdown, and onStart registers a broadcast
 * receiver for the retrieved-SMS broadcast. The receiver launches the consent intent with request
 * code 200, and onActivityResult hands the message to a helper that fills the OTP field, then
 * calls verifyOtp. verifyOtp and handleSubmitResendOTP each build a request from values returned
 * by reflectively resolved static methods, fetch an OtpService the same way, and subscribe to the
 * call on a background scheduler. Failures cancel the countdown and show the resend link.
 */
package o;

import app.MainApplication;
import app.DeviceUtils;
import com.google.android.material.textfield.TextInputEditText;
import app.SetMpinActivity;
import app.ApiResponseObserver;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import com.google.android.gms.tasks.OnFailureListener;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import pk.ixrorix.com.receiver.SmsBroadcastReceiver;
import pk.ixrorix.com.ui.common.BaseActivity;

public class BreadcrumbAnalyticsEventReceiver extends BaseActivity {
    Button resendButton;
    /**
     * Counts down from getMaxRetries() seconds at one-second ticks; when it finishes, the waiting
     * text is hidden and the resend link is shown.
     */
    CountDownTimer resendTimer;
    TextView resendText;
    TextView timerText;
    /**
     * Replaced on each registerSmsReceiver call; onStop and onDestroy unregister whichever
     * instance is held here.
     */
    private SmsBroadcastReceiver smsReceiver;
    TextInputEditText otpInput;
    private PinEntryView mpinInput;

    private Bundle extras;
    /**
     * Both values are read from the launching intent's extras in onCreate, so that intent must
     * carry a bundle or getString throws a NullPointerException.
     */
    private String phoneNumber;
    private String ufoneSender = "";
    /**
     * Device identifier read once in onCreate; verifyOtp sends it and uses it with the OTP to
     * compute the signature.
     */
    private String userKey;
    private boolean jailbroken = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reflective check runs only when this activity is not the root of its task.
        if (!isTaskRoot()) {
            int result;
            try {
                // Hidden static methods are looked up once and cached; the computed
                // arguments only select the class that holds them
                Object method = ReflectionSupport.methodCache.get(1476072015);
                if (method == null) {
                    char c = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                    int i = 31 - KeyEvent.keyCodeFromString("");
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class<?>) ReflectionSupport.resolveClass(c, i,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 85))
                            .getMethod("dispatchDisplayHint", null);
                    ReflectionSupport.methodCache.put(1476072015, method);
                }
                // The resolved method takes no arguments and is invoked statically; its result is
                // unboxed to an int, so a null return would throw.
                result = (Integer) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                // Reflection wraps the callee's exception in an InvocationTargetException, so its
                // cause is rethrown in preference to the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw rethrow(cause);
                }
                throw rethrow(e);
            }
            // finish() only requests that the activity close, so the layout and listeners below
            // are still set up in this call.
            if (result > 19) {
                finish();
            }
        }
        setContentView(2131558511);
        otpInput = findViewById(2131362271);
        resendText = findViewById(R.id.resendOtpView);
        timerText = findViewById(2131363708);
        resendButton = findViewById(R.id.resendButton);
        mpinInput = findViewById(2131362644);
        resendButton.setBackgroundColor(0xFFD3D3D3);
        resendButton.setEnabled(false);
        resendButton.setClickable(false);
        // Taps on the resend link are routed to handleSubmitResendOTP, which debounces them.
        resendText.setOnClickListener(this::handleSubmitResendOTP);
        resendText.setText(Html.fromHtml("<font color=#f37927><u>Resend OTP</u></font>"));
        extras = getIntent().getExtras();
        phoneNumber = extras.getString("phoneNumber");
        ufoneSender = extras.getString("ufoneSender");
        userKey = DeviceUtils.getMobileUniqueIdentifier();
        // For example, if getMaxRetries() returns 60, the timer runs for 60000 ms and updates the
        // waiting text once per second.
        resendTimer = new CountDownTimer(MainApplication.getMaxRetries() * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                timerText.setText(formatWaiting(millisUntilFinished));
            }

            // Calling cancel here has no further effect on the finished timer; this same method is
            // also called directly from onDestroy to reset the views.
            public void onFinish() {
                resendTimer.cancel();
                timerText.setVisibility(View.GONE);
                resendText.setVisibility(View.VISIBLE);
            }
        };
        resendButton.setBackgroundColor(0xFFD3D3D3);
        resendButton.setEnabled(false);
        resendButton.setClickable(false);
        resendButton.setVisibility(View.GONE);

        // The OTP field accepts no user input; its text is filled by the reflective helper called
        // from onActivityResult.
        otpInput.setEnabled(false);
        otpInput.setClickable(false);
        otpInput.setFocusable(false);

        mpinInput.setEnabled(false);
        mpinInput.setClickable(false);
        mpinInput.setFocusable(false);
        otpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button turns dark and becomes clickable only while the field holds at least
                // one character, and goes back to light grey when it is cleared.
                if (s.length() > 0) {
                    resendButton.setBackgroundColor(0xFF232323);
                    resendButton.setEnabled(true);
                    resendButton.setClickable(true);
                } else {
                    resendButton.setBackgroundColor(0xFFD3D3D3);
                    resendButton.setEnabled(false);
                    resendButton.setClickable(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The consent request is started before the countdown so that a failure, which cancels the
        // timer, is reported through the same views.
        requestOtp();

        resendTimer.start();
        // The click listener receives this activity; the button stays hidden after setup, as the
        // next line sets it to GONE.
        resendButton.setOnClickListener(new VerifyClickListener(this));
        resendButton.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers again on every start, because onStop unregisters the receiver.
        registerSmsReceiver();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 matches the request code used by the receiver's listener in
        // registerSmsReceiver.
        if (requestCode == 200) {
            // The OTP is only processed when the user allowed access and the intent is present; a
            // denial or cancel ends the countdown and shows the resend link at once.
            if (resultCode == RESULT_OK && data != null) {
                // The SMS text is read from the extra key defined by the SMS User Consent API.
                String otpMessage = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                // Hands the message and the OTP field to a hidden static method
                try {
                    Object method = ReflectionSupport.methodCache.get(1317656200);
                    if (method == null) {
                        method = ((Class<?>) ReflectionSupport.resolveClass((char) TextUtils.getOffsetBefore("", 0),
                                31 - Gravity.getAbsoluteGravity(0, 0), 86 - TextUtils.indexOf("", "", 0)))
                                .getMethod("ami_", String.class, TextView.class);
                        ReflectionSupport.methodCache.put(1317656200, method);
                    }
                    ((Method) method).invoke(null, new Object[]{otpMessage, otpInput});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(e);
                }
                // Verification runs only after the helper has written into otpInput, because
                // verifyOtp reads the OTP from that field.
                verifyOtp();
            } else {
                // Same reset as the timer's onFinish, done here so the user can request a new code
                // without waiting.
                resendTimer.cancel();
                timerText.setVisibility(View.GONE);
                resendText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void registerSmsReceiver() {
        // Each call unregisters any earlier receiver, then registers a new one held in this field.
        // onStop and onDestroy unregister the receiver held here.
        if (smsReceiver != null) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which happens when onStop already removed it.
            try {
                unregisterReceiver(smsReceiver);
            } catch (IllegalArgumentException e) {
                // Already unregistered in onStop
            }
        }
        smsReceiver = new SmsBroadcastReceiver();
        // The receiver passes the consent intent here, and request code 200 routes the result back
        // to onActivityResult.
        smsReceiver.listener = intent -> startActivityForResult(intent, 200);
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

        // From API 33 the registerReceiver overload takes an export flag; RECEIVER_EXPORTED lets
        // the broadcast from Play services reach this receiver. The permission argument restricts
        // delivery to senders holding that permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // SDK is 33 or above
            registerReceiver(smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND",
                    null, Context.RECEIVER_EXPORTED);
        } else {
            // SDK is below 33
            registerReceiver(smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
        }

    }

    final void requestOtp() {
        // Starts one SMS User Consent listen for messages from the sender passed in the extras;
        // the success callback does nothing because the code arrives later through the receiver.
        SmsRetriever.getClient(this)
                .startSmsUserConsent(ufoneSender).addOnSuccessListener(new SuccessListener() {
                    @Override
                    public void onSuccess(Object result) {
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        // On failure the countdown stops and the resend link replaces the waiting
                        // text.
                        resendTimer.cancel();
                        timerText.setVisibility(View.GONE);
                        resendText.setVisibility(View.VISIBLE);
                    }
                });
    }

    final void verifyOtp() {
        // Re-registers so that a fresh receiver is ready in case this attempt fails and another
        // SMS arrives.
        registerSmsReceiver();
        try {
            // A failure to show the dialog is only logged, so verification still proceeds.
            showProgressDialog(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String otp = otpInput.getText().toString();
        OtpVerificationRequest data = new OtpVerificationRequest();
        String encodedOtp;
        try {
            // Each hidden method is resolved once and cached under a fixed key; the computed
            // arguments only select the declaring class.
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) TextUtils.getOffsetBefore("", 0),
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 21,
                        ExpandableListView.getPackedPositionChild(0L) + 128))
                        .getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            // The raw OTP is passed through the resolved static String-to-String method, and its
            // return value is what the request carries.
            encodedOtp = (String) ((Method) method).invoke(null, new Object[]{otp});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        data.otp = encodedOtp;
        String encodedKey;
        try {
            // This lookup shares its cache key with the one above, so after the first call the
            // method cached there is reused here.
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                        21 - (ViewConfiguration.getScrollBarSize() >> 8),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 127))
                        .getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            encodedKey = (String) ((Method) method).invoke(null, new Object[]{userKey});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        // The device identifier's transformed value is stored through setDeviceModel.
        data.setDeviceModel(encodedKey);

        String enc;
        try {
            Object method = ReflectionSupport.methodCache.get(-941101221);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21,
                        127 - (android.os.Process.myPid() >> 22)))
                        .getMethod("dispatchDisplayHint", String[].class);
                ReflectionSupport.methodCache.put(-941101221, method);
            }
            // The signature method receives a two-element array in the order userKey then OTP,
            // both untransformed.
            enc = (String) ((Method) method).invoke(null, new Object[]{new String[]{userKey, otp}});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        data.signature = enc;

        OtpService otpService;
        try {
            Object method = ReflectionSupport.methodCache.get(1512912866);
            if (method == null) {
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                method = ((Class<?>) ReflectionSupport.resolveClass((char) (-1
                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                        48 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        20 - Gravity.getAbsoluteGravity(0, 0))).getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, method);
            }
            // A static factory taking this Context returns a holder object, and an instance getter
            // on that holder yields the OtpService.
            Object holder = ((Method) method).invoke(null, new Object[]{this});
            Object getter = ReflectionSupport.methodCache.get(-1440637462);
            if (getter == null) {
                getter = ((Class<?>) ReflectionSupport.resolveClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        48 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        20 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("getObbDir", null);
                ReflectionSupport.methodCache.put(-1440637462, getter);
            }
            otpService = (OtpService) ((Method) getter).invoke(holder, null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }

        // The call returns a deferred source; nothing is sent until it is subscribed below.
        getNotification mobileService = otpService.verifyOtp(data);
        TaskScheduler scheduler = SchedulerProvider.background();
        Objects.requireNonNull(scheduler, "scheduler is null");
        // The request is subscribed on the background scheduler and its results are observed on
        // the scheduler returned by setSplashScreenMessageColor; the subscription is added to
        // disposables.
        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(mobileService, scheduler).observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(this) {
                    @Override
                    public void onSuccess(Object o, String message) {
                        dismissProgressDialog();

                        // Stop the resendTimer
                        resendTimer.cancel();

                        // The next screen receives the OTP as typed, not its transformed value,
                        // together with the phone number from the extras.
                        Intent intent = new Intent(BreadcrumbAnalyticsEventReceiver.this, SetMpinActivity.class);
                        intent.putExtra("OTP", otp);
                        intent.putExtra("mobileNumber", phoneNumber);
                        intent.putExtra("mpinnotavailable", "mpinnotavailable");
                        startActivity(intent);
                        // Finishing removes this screen from the back stack once SetMpinActivity
                        // has been started.
                        finish();
                        // Dismiss progress dialog
                        BaseActivity.dismissProgressDialog();
                    }

                    @Override
                    public void onError(ResponseMeta throwable) {
                        // Clear the OTP input, stop the resendTimer and show the resend option
                        otpInput.getText().clear();
                        dismissProgressDialog();
                        resendTimer.cancel();
                        resendText.setVisibility(View.VISIBLE);
                        timerText.setVisibility(View.GONE);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onStop normally unregisters the receiver first, so the exception from a second
        // unregister is caught and only logged.
        try {
            unregisterReceiver(smsReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (resendTimer != null) {
            // Calling onFinish directly hides the waiting text and shows the resend link before
            // the timer is cancelled.
            resendTimer.onFinish();
            resendTimer.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // This unregister has no catch, so it relies on onStart having registered the receiver
        // held in smsReceiver.
        unregisterReceiver(smsReceiver);
    }


    /**
     * Splits the remaining time into whole minutes and leftover seconds without zero padding; for
     * example, 125000 ms gives 2 minutes and 125 minus 120 equals 5 seconds, producing "Waiting
     * for OTP: 2 : 5 " with a trailing space.
     */
    private static String formatWaiting(long millisUntilFinished) {
        return "Waiting for OTP: " + String.format("%d : %d ",
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
    }

    public void handleSubmitResendOTP(View view) {
        // lastEventTime is updated only when a tap is accepted, so taps within 500 ms of the last
        // accepted one are dropped.
        if (SystemClock.elapsedRealtime() - lastEventTime < 500) { //500 milliseconds delay
            return;
        }
        lastEventTime = SystemClock.elapsedRealtime();

        // A fresh receiver is registered before the new code is requested, so the coming SMS can
        // be delivered.
        registerSmsReceiver();
        otpInput.getText().clear();
        // The countdown restarts from its full duration, and the waiting text replaces the resend
        // link.
        resendTimer.start();
        timerText.setVisibility(View.VISIBLE);
        resendText.setVisibility(View.GONE);
        try {
            showProgressDialog(this);
        } catch (Exception e) {
            // Ignored
        }
        ResendOtpRequest mobileNumberData = new ResendOtpRequest();
        String encodedNumber;
        try {
            // The phone number and the device identifier are each passed through the cached
            // String-to-String method, like the values in verifyOtp.
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                method = ((Class<?>) ReflectionSupport.resolveClass((char) ((elapsedRealtimeNanos < 0L ? -1
                        : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                        20 - (byte) KeyEvent.getModifierMetaStateMask(),
                        127 - (ViewConfiguration.getScrollBarSize() >> 8))).getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            encodedNumber = (String) ((Method) method).invoke(null, new Object[]{phoneNumber});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        mobileNumberData.mobileNumber = encodedNumber;
        String deviceIdentifier = DeviceUtils.getMobileUniqueIdentifier();
        String encodedIdentifier;
        try {
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                        >> 16), 20 - TextUtils.lastIndexOf("", '0', 0, 0), AndroidCharacter.getMirror('0') + 79))
                        .getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            encodedIdentifier = (String) ((Method) method).invoke(null, new Object[]{deviceIdentifier});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        mobileNumberData.mobileUniqueIdentifier = encodedIdentifier;
        String myCardName = phoneNumber;
        String myUnique = DeviceUtils.getMobileUniqueIdentifier();
        String signature;
        try {
            Object method = ReflectionSupport.methodCache.get(-941101221);
            if (method == null) {
                char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                method = ((Class<?>) ReflectionSupport.resolveClass(c,
                        22 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        Color.blue(0) + 127)).getMethod("dispatchDisplayHint", String[].class);
                ReflectionSupport.methodCache.put(-941101221, method);
            }
            // Here the signature array is phone number then device identifier, while verifyOtp
            // passes the device identifier then the OTP.
            signature = (String) ((Method) method).invoke(null, new Object[]{new String[]{myCardName, myUnique}});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        mobileNumberData.signature = signature;
        OtpService otpService;
        try {
            // The service is obtained with the same factory-then-getter pair as in verifyOtp,
            // sharing both cache keys.
            Object method = ReflectionSupport.methodCache.get(1512912866);
            if (method == null) {
                char c = (char) TextUtils.getOffsetAfter("", 0);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                method = ((Class<?>) ReflectionSupport.resolveClass(c,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 47,
                        (android.os.Process.myPid() >> 22) + 20)).getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, method);
            }
            Object holder = ((Method) method).invoke(null, new Object[]{this});
            Object getter = ReflectionSupport.methodCache.get(-1440637462);
            if (getter == null) {
                char c = (char) TextUtils.indexOf("", "", 0, 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                getter = ((Class<?>) ReflectionSupport.resolveClass(c,
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 47,
                        (android.os.Process.myTid() >> 22) + 20)).getMethod("getObbDir", null);
                ReflectionSupport.methodCache.put(-1440637462, getter);
            }
            otpService = (OtpService) ((Method) getter).invoke(holder, null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
        // The resend request is subscribed with the same schedulers and added to disposables as in
        // verifyOtp.
        getNotification mobileService = otpService.resendOtp(mobileNumberData);
        TaskScheduler scheduler = SchedulerProvider.background();
        Objects.requireNonNull(scheduler, "scheduler is null");

        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(mobileService, scheduler).observeOn(GifImageView
                .setSplashScreenMessageColor()).subscribe(new ApiResponseObserver(this) {

            @Override
            public void onSuccess(Object o, String message) {
                // Handle successful OTP resend
                OtpResponse response = (OtpResponse) o;
                // The result is cast to OtpResponse, so any other result type would throw a
                // ClassCastException; its otpTimeout is stored in MainApplication through
                // Integer.valueOf.
                MainApplication.setOtpTimeout(Integer.valueOf(response.otpTimeout));
                // A new consent request is started for the code this resend triggers, since each
                // startSmsUserConsent call serves one message.
                requestOtp();
                // Dismiss progress dialog
                BaseActivity.dismissProgressDialog();
            }

            @Override
            public void onError(ResponseMeta throwable) {
                // Handle error and reset the resend timer
                otpInput.getText().clear();
                dismissProgressDialog();
                resendTimer.cancel();
                resendText.setVisibility(View.VISIBLE);
                timerText.setVisibility(View.GONE);
            }

        }));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
