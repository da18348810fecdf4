/*
 * Waits for a one-time code by SMS through the Play services SMS Retriever user-consent flow,
 * submits it for verification and lets the user ask for a new code. onCreate builds the form and
 * starts both the consent request and the countdown. onStart registers the broadcast receiver,
 * whose consent intent is launched with request code 200; onActivityResult hands the returned
 * message and the OTP field to a reflected helper, then calls submitOtp. submitOtp and
 * handleSubmitResendOTP each build a request whose fields and signature come from reflected static
 * methods, get the ApiService through a reflected provider, and subscribe on a background
 * scheduler. The countdown, the resend link and the timer text are shared state that the success,
 * error, failed-request and declined-consent paths switch.
 */
package o;

import app.MainApplication;
import app.DeviceUtils;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import app.MpinActivity;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.widget.EditText;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import app.ApiResponseObserver;
import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.R;
import pk.ixrorix.com.receiver.SmsBroadcastReceiver;

/**
 * Screen that waits for an OTP by SMS through the user-consent flow, sends it for verification
 * and, on success, moves on to the MPIN screen. The launching intent must carry extras: the code
 * reads them without a null check.
 */
public class ResendOtpActivity extends BaseActivity {
    /**
     * Hidden, grey and disabled in onCreate; a ResendOtpSubmitClickListener is attached, but
     * nothing in this class shows the button again.
     */
    Button submitButton;
    TextView resendText;
    EditText otpInput;
    /**
     * Sender passed to startSmsUserConsent, read from the ufoneSender extra; a missing key leaves
     * it null.
     */
    private String ufoneSender = "";
    /**
     * Created once in onCreate, registered in onStart and on each resend, and unregistered in
     * onStop and onDestroy.
     */
    private SmsBroadcastReceiver smsReceiver;
    /**
     * Built once in onCreate, so its length stays fixed for the life of the activity even if
     * getMaxRetries later returns another value.
     */
    CountDownTimer countDownTimer;
    TextView timerText;
    private Bundle extras;
    /**
     * These four are read from the extras only when a resend is requested, so they are null until
     * the first resend.
     */
    private String cnic;
    private String cnicIssuance;
    private String nadraPlaceOfBirth;
    private String mobileNumber;
    /**
     * When non-null, a successful verification passes LEVEL_UPDATE_2 on to the MPIN screen.
     */
    private String levelUpdateFlow;
    private PinEntryView inputView;

    private boolean verifying = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // When this activity is not the root of its task, a count is read from a reflected static
        // method, and a value above 19 finishes it. The rest of onCreate still runs after
        // finish(), because nothing returns early.
        if (!isTaskRoot()) {
            int count;
            // methods below are looked up reflectively and cached
            try {
                // The Method is looked up once and cached under this key. If the lookup or the
                // call throws, the cause is rethrown when there is one, so a throw inside the
                // invoked method surfaces as itself rather than wrapped.
                Object method = ReflectionSupport.methodCache.get(1476072015);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass(
                            (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 31,
                            (ViewConfiguration.getEdgeSlop() >> 16) + 86)).getMethod("dispatchDisplayHint");
                    ReflectionSupport.methodCache.put(1476072015, method);
                }
                // Invoked with a null receiver, so the looked-up method must be static.
                count = (Integer) ((Method) method).invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            if (count > 19) {
                finish();
            }
        }

        setContentView(R.layout.activity_otp);
        otpInput = (EditText) findViewById(R.id.otp_edit_box);
        resendText = findViewById(R.id.resendTxt);
        timerText = findViewById(R.id.tv_timer_txt);
        submitButton = (Button) findViewById(R.id.button2);
        submitButton.setVisibility(View.GONE);
        inputView = findViewById(R.id.otp_view);

        // The submit button starts grey, disabled and hidden; the same settings are applied again
        // below after the extras are read.
        submitButton.setBackgroundColor(0xffd3d3d3);
        submitButton.setEnabled(false);
        submitButton.setClickable(false);
        extras = this.getIntent().getExtras();
        // Taps on the resend link go to handleSubmitResendOTP, which drops taps that come within
        // 500 ms of the last accepted one.
        resendText.setOnClickListener(this::handleSubmitResendOTP);
        resendText.setText(Html.fromHtml("<font color=#f37927><u>Resend OTP</u></font>"));

        ufoneSender = extras.getString("ufoneSender");
        levelUpdateFlow = extras.getString("level_update_flow");
        // The length passed is getMaxRetries() * 1000; a value of 60, for example, gives 60000.
        countDownTimer = new ResendTimer(this, MainApplication.getMaxRetries() * 1000);

        submitButton.setBackgroundColor(0xffd3d3d3);
        submitButton.setEnabled(false);
        submitButton.setClickable(false);
        submitButton.setVisibility(View.GONE);
        // The OTP field and pin view are made disabled and unfocusable, so the user cannot type
        // into them.
        otpInput.setEnabled(false);
        otpInput.setClickable(false);
        otpInput.setFocusable(false);
        inputView.setEnabled(false);
        inputView.setClickable(false);
        inputView.setFocusable(false);
        // The watcher also sees the clear() calls that the error and resend paths make on this
        // field.
        otpInput.addTextChangedListener(new ResendOtpTextWatcher(this));

        // The receiver is created here but registered only in onStart, which runs after onCreate.
        // The consent request and the countdown start together.
        smsReceiver = new SmsBroadcastReceiver();
        requestOtp();
        countDownTimer.start(); // start timer
        submitButton.setOnClickListener(new ResendOtpSubmitClickListener(this));
        submitButton.setVisibility(View.GONE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 200 is the request code that the receiver's consent listener uses to launch the consent
        // intent.
        if (requestCode == 200) {
            // RESULT_OK with data means the user allowed the message to be read; its text is under
            // the SMS Retriever EXTRA_SMS_MESSAGE key.
            if (resultCode == RESULT_OK && data != null) {
                String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                try {
                    // The reflected helper gets the message text and the OTP field. submitOtp
                    // reads the field's text afterwards, so this call must come before it.
                    Object method = ReflectionSupport.methodCache.get(1317656200);
                    if (method == null) {
                        char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        long uptime = SystemClock.elapsedRealtime();
                        method = ((Class<?>) ReflectionSupport.resolveClass(classKey,
                                31 - Long.signum(groupPosition),
                                Long.signum(uptime) + 85))
                                .getMethod("ami_", String.class, TextView.class);
                        ReflectionSupport.methodCache.put(1317656200, method);
                    }
                    ((Method) method).invoke(null, message, otpInput);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                submitOtp(); // auto submit OTP

            } else {
                // The consent was declined or returned no data: the countdown stops and the resend
                // link replaces the timer, so the user can ask again.
                countDownTimer.cancel(); // cancel timer
                timerText.setVisibility(View.GONE);
                resendText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sets the consent listener and registers the receiver for SMS_RETRIEVED, so only a sender
     * holding the Play services SEND permission can deliver it. Called from onStart and from every
     * resend.
     */
    private void registerSmsReceiver() {
        smsReceiver.listener = new SmsBroadcastReceiver.ConsentListener() {
            @Override
            public void onConsentIntent(Intent intent) {
                startActivityForResult(intent, 200);
            }
        };

        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // From API 33 a runtime receiver must state whether it is exported. It is exported because
        // the broadcast comes from Play services, which runs outside this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND",
                    null, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND",
                    null);
        }
    }

    /**
     * Asks Play services to watch for the next SMS from ufoneSender. Success needs no action
     * because the message arrives by broadcast. It is called again after a failed verification so
     * that a fresh code can be caught.
     */
    final void requestOtp() {
        // Starts waiting for an SMS from the sender
        SmsRetriever.getClient(this).startSmsUserConsent(ufoneSender).addOnSuccessListener(new SuccessListener() {
            @Override
            public void onSuccess(Object result) {
                // nothing to do
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // If the consent request cannot start, the countdown stops and the resend link is
                // offered at once.
                countDownTimer.cancel(); // cancel timer
                timerText.setVisibility(View.GONE);
                resendText.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The receiver is paired with onStop, so it is registered only while the screen is visible
        // and registered again when the user returns.
        registerSmsReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // onStop may already have unregistered the receiver, in which case this call throws; the
        // exception is swallowed.
        try {
            unregisterReceiver(smsReceiver);
        } catch (Exception e) {

        }


        if (countDownTimer != null) {
            // onFinish is called directly before cancel, so whatever ResendTimer does at the end
            // of a countdown also runs when the screen is destroyed.
            countDownTimer.onFinish(); // cancel timer
            countDownTimer.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(smsReceiver);
    }

    /**
     * Builds an OtpVerificationRequest and sends it to resetMpinVerifyOtp. The device identifier
     * and the code each go through the same reflected single-string method. The signature comes
     * from another reflected method applied to the raw values, not to the converted fields.
     */
    public final void submitOtp() {
        try {
            // A failure to show the progress dialog is ignored, so the request is still sent.
            showProgressDialog(this);
        } catch (Exception ex) {
        }
        final String model = DeviceUtils.getMobileUniqueIdentifier();

        // Read once here; onSuccess passes on this captured value even though the error path later
        // clears the field.
        final String otp = otpInput.getText().toString();
        final OtpVerificationRequest userProfile = new OtpVerificationRequest();
        String hashedModel;
        // methods below are looked up reflectively and cached
        try {
            // Key 1721664117 is shared by every single-string conversion in this class. Whichever
            // block runs first caches the method, and later blocks skip their own lookup.
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                char classKey = (char) Drawable.resolveOpacity(0, 0);
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                method = ((Class<?>) ReflectionSupport.resolveClass(classKey,
                        22 - Long.signum(zoomTimeout),
                        127 - Long.signum(groupPosition)))
                        .getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            hashedModel = (String) ((Method) method).invoke(null, model);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        userProfile.setDeviceModel(hashedModel);
        String hashedOtp;
        try {
            // Same key as the block above, so the method it cached is reused here.
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int middle = 21 - ExpandableListView.getPackedPositionType(0L);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                method = ((Class<?>) ReflectionSupport.resolveClass(classKey, middle,
                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 127))
                        .getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            hashedOtp = (String) ((Method) method).invoke(null, otp);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        userProfile.otp = hashedOtp;
        String mergedParams;
        try {
            // The signature covers model then otp, in that order, as raw values.
            String[] params = {model, otp};
            Object method = ReflectionSupport.methodCache.get(-941101221);
            if (method == null) {
                char classKey = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                int middle = 21 - View.MeasureSpec.makeMeasureSpec(0, 0);
                long uptime = SystemClock.elapsedRealtime();
                method = ((Class<?>) ReflectionSupport.resolveClass(classKey, middle,
                        Long.signum(uptime) + 126))
                        .getMethod("dispatchDisplayHint", String[].class);
                ReflectionSupport.methodCache.put(-941101221, method);
            }
            // Wrapping params in an Object[] passes the array as the single varargs argument
            // instead of spreading its elements.
            mergedParams = (String) ((Method) method).invoke(null, new Object[]{params});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        userProfile.signature = mergedParams;
        ApiService apiService;
        try {
            // A reflected static factory that takes this context returns a provider, and a
            // reflected no-argument getter on that provider returns the ApiService. Each Method is
            // cached under its own key.
            Object method = ReflectionSupport.methodCache.get(1512912866);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) (Process.myTid() >> 22),
                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 48,
                        KeyEvent.normalizeMetaState(0) + 20)).getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, method);
            }
            Object provider = ((Method) method).invoke(null, this);
            Object getter = ReflectionSupport.methodCache.get(-1440637462);
            if (getter == null) {
                getter = ((Class<?>) ReflectionSupport.resolveClass((char) ExpandableListView.getPackedPositionGroup(0L),
                        48 - (Process.getThreadPriority(0) + 20 >> 6),
                        TextUtils.getOffsetAfter("", 0) + 20)).getMethod("getObbDir");
                ReflectionSupport.methodCache.put(-1440637462, getter);
            }
            apiService = (ApiService) ((Method) getter).invoke(provider);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        getNotification verifyCall = apiService.resetMpinVerifyOtp(userProfile);
        TaskScheduler scheduler = SchedulerProvider.background();
        // A null background scheduler is reported as a NullPointerException before anything is
        // subscribed.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // The call runs on the background scheduler, its result is delivered on the scheduler
        // GifImageView supplies, and the subscription is added to the inherited disposables.
        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(verifyCall, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(
                        new ApiResponseObserver(ResendOtpActivity.this) {
                            @Override
                            public void onSuccess(Object object, String s) {
                                // On success the countdown stops, the MPIN screen opens and this
                                // screen finishes, so the back key does not return to it.
                                dismissProgressDialog();
                                countDownTimer.cancel();
                                final Intent intent = new Intent(ResendOtpActivity.this, MpinActivity.class);
                                intent.putExtra("sender_activity", "OtpForgetPinActivity");
                                if (levelUpdateFlow != null) {
                                    intent.putExtra("level_update_flow", "LEVEL_UPDATE_2");
                                }
                                // The code is passed as typed, not converted like the request
                                // field.
                                intent.putExtra("OTP", otp);

                                startActivity(intent);
                                finish();
                            }

                            @Override
                            public void onError(ResponseMeta apiError) {
                                // On error a new consent request is started, the field is cleared,
                                // and the resend link replaces the timer.
                                requestOtp();
                                otpInput.getText().clear();
                                dismissProgressDialog();
                                countDownTimer.cancel();
                                resendText.setVisibility(View.VISIBLE);
                                timerText.setVisibility(View.GONE);
                            }
                        }));
    }

    /**
     * Requests a new OTP.
     */
    public void handleSubmitResendOTP(View view) {
        // lastEventTime is inherited; a tap less than 500 ms after the last accepted one does
        // nothing.
        if (SystemClock.elapsedRealtime() - lastEventTime < 500)
            return;
        lastEventTime = SystemClock.elapsedRealtime();
        // The receiver registered in onStart is released first, so it stays registered once.
        try {
            unregisterReceiver(smsReceiver);
        } catch (Exception e) {
        }
        registerSmsReceiver();

        try {
            showProgressDialog(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        this.otpInput.getText().clear();
        // These extras are read on every resend; a missing key yields null, which is passed on to
        // the conversions as it is.
        cnic = extras.getString("cnic");
        cnicIssuance = extras.getString("cnicIssuance");
        nadraPlaceOfBirth = extras.getString("nadraPlaceOfBirth");
        mobileNumber = extras.getString("mobileNumber");


        // MainApplication is told of each resend. The timer keeps the length it was built with in
        // onCreate.
        MainApplication.onOtpResend();


        // Starting the same CountDownTimer again restarts the full countdown from its first
        // length.
        countDownTimer.start(); // start timer
        timerText.setVisibility(View.VISIBLE);
        resendText.setVisibility(View.GONE);

        // Each of the four fields goes through the cached single-string conversion, and the
        // signature through the cached multi-string one.
        final ResendOtpRequest userProfile = new ResendOtpRequest();
        String hashedCnic;
        // methods below are looked up reflectively and cached
        try {
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) KeyEvent.normalizeMetaState(0),
                        View.getDefaultSize(0, 0) + 21, 127 - View.getDefaultSize(0, 0)))
                        .getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            hashedCnic = (String) ((Method) method).invoke(null, cnic);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        userProfile.cnic = hashedCnic;
        String hashedMobileNumber;
        try {
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                char classKey = (char) TextUtils.getOffsetAfter("", 0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                long threadTime1 = SystemClock.currentThreadTimeMillis();
                method = ((Class<?>) ReflectionSupport.resolveClass(classKey,
                        22 - Long.compare(threadTime, -1L),
                        128 - Long.compare(threadTime1, -1L)))
                        .getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            hashedMobileNumber = (String) ((Method) method).invoke(null, mobileNumber);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        userProfile.mobileNumber = hashedMobileNumber;
        String hashedCnicIssuance;
        try {
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                int middle = 21 - (Process.getThreadPriority(0) + 20 >> 6);
                float maxVolume = AudioTrack.getMaxVolume();
                method = ((Class<?>) ReflectionSupport.resolveClass(classKey, middle,
                        128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                        .getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            hashedCnicIssuance = (String) ((Method) method).invoke(null, cnicIssuance);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        userProfile.cnicIssuance = hashedCnicIssuance;
        String hashedPlaceOfBirth;
        try {
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int middle = TextUtils.indexOf("", "", 0, 0) + 21;
                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                method = ((Class<?>) ReflectionSupport.resolveClass(classKey, middle,
                        128 - Long.signum(keyTimeout)))
                        .getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            hashedPlaceOfBirth = (String) ((Method) method).invoke(null, nadraPlaceOfBirth);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        userProfile.nadraPlaceOfBirth = hashedPlaceOfBirth;

        String model;
        try {
            // The signature covers the raw values in the order cnic, mobileNumber, cnicIssuance,
            // nadraPlaceOfBirth.
            String[] params = {cnic, mobileNumber, cnicIssuance, nadraPlaceOfBirth};
            Object method = ReflectionSupport.methodCache.get(-941101221);
            if (method == null) {
                long uptimeNanos = SystemClock.elapsedRealtimeNanos();
                method = ((Class<?>) ReflectionSupport.resolveClass((char) (1 - Long.signum(uptimeNanos)),
                        KeyEvent.keyCodeFromString("") + 21,
                        127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("dispatchDisplayHint", String[].class);
                ReflectionSupport.methodCache.put(-941101221, method);
            }
            model = (String) ((Method) method).invoke(null, new Object[]{params});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        userProfile.signature = model;
        ApiService apiService;
        try {
            // The ApiService is obtained the same way as in submitOtp, and these cache keys are
            // shared with it.
            Object method = ReflectionSupport.methodCache.get(1512912866);
            if (method == null) {
                char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                int middle = Color.green(0) + 48;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                method = ((Class<?>) ReflectionSupport.resolveClass(classKey, middle,
                        (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 20))
                        .getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, method);
            }
            Object provider = ((Method) method).invoke(null, this);
            Object getter = ReflectionSupport.methodCache.get(-1440637462);
            if (getter == null) {
                getter = ((Class<?>) ReflectionSupport.resolveClass((char) TextUtils.getOffsetAfter("", 0),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 48,
                        20 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("getObbDir");
                ReflectionSupport.methodCache.put(-1440637462, getter);
            }
            apiService = (ApiService) ((Method) getter).invoke(provider);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        getNotification resendCall = apiService.resendOtp(userProfile);
        TaskScheduler scheduler = SchedulerProvider.background();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // The outcome goes to VerifyCallback, which is given this activity for both of its
        // arguments.
        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(resendCall, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(
                        new VerifyCallback(this, this)));
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown
        // unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
