/*
 * Verifies a one-time code taken from an SMS: onCreate reads the customer's details from the
 * intent extras and starts an SMS User Consent request and a countdown, and onStart registers a
 * receiver whose consent intent is launched with request code 200. When the user allows it,
 * onActivityResult hands the message and otpInput to a reflected method and calls submitOtp, which
 * sends an encoded, signed OtpRequest through OtpApi and opens DormancyMpinActivity on success.
 * handleSubmitResendOTP sends a similar request without the code, and OtpSubmitCallback then
 * starts a new consent request. The countdown, timer, resend and input views are package-visible
 * so both callbacks can update them.
 */
package o;

import android.widget.EditText;
import app.ApiResponseObserver;
import app.MainApplication;
import com.google.android.gms.auth.api.phone.SmsRetriever;

import com.google.android.gms.tasks.OnFailureListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.AndroidCharacter;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.R;
import pk.ixrorix.com.receiver.SmsBroadcastReceiver;
import pk.ixrorix.com.ui.common.BaseActivity;

public class OtpVerificationActivity extends BaseActivity {

    /**
     * Package-visible so that OtpSubmitCallback and the listeners in this package can stop the
     * countdown, switch between timer and resend, and clear the input.
     */
    CountDownTimer countDownTimer;
    TextView timerView, resendView;
    Button submitButton;
    EditText otpInput;
    /**
     * Sender passed to startSmsUserConsent; the initial empty string is replaced in onCreate by
     * the "ufoneSender" extra, which may itself be null.
     */
    private String ufoneSender = "";
    private String senderActivity;
    /**
     * These values are kept raw: submitOtp and handleSubmitResendOTP encode copies for the
     * request, sign the raw values and pass the raw values to DormancyMpinActivity.
     */
    private String customerId;
    private String phoneNumber;
    private String cnicNumber;
    private String requestId;
    private String cnicIssuanceDate;
    /**
     * Created once in onCreate; registerSmsReceiver replaces its listener and registers it, and
     * onStop, onDestroy and handleSubmitResendOTP unregister it.
     */
    private SmsBroadcastReceiver smsReceiver;
    private OtpContainerView otpContainer;

    private boolean flag = false;
    private Bundle extras;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The whole body is wrapped so that checked throwables from the reflected calls leave
        // through sneakyThrow unchanged instead of being wrapped.
        try {
            super.onCreate(savedInstanceState);
            // Only when this activity is not the root of its task is a static no-argument method
            // looked up and invoked; if its Integer result is above 19, finish() is called, but
            // the setup below still runs.
            if (!isTaskRoot()) {
                int apiLevel;
                // Methods resolved by reflection are cached in ReflectionSupport.methodCache.
                try {
                    Object method = ReflectionSupport.methodCache.get(1476072015);
                    if (method == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionSupport.resolveClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                31 - TextUtils.indexOf("", "", 0), TextUtils.lastIndexOf("", '0', 0, 0) + 87))
                                .getMethod("dispatchDisplayHint", null);
                        ReflectionSupport.methodCache.put(1476072015, method);
                    }
                    apiLevel = (Integer) ((Method) method).invoke(null, null);
                } catch (Throwable th) {
                    // Method.invoke wraps anything the target throws in an
                    // InvocationTargetException, so its cause is rethrown to surface the original
                    // exception; throwables without a cause, such as a failed lookup, are rethrown
                    // as they are. Every reflected call below uses this same pattern.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                if (apiLevel > 19) {
                    finish();
                }
            }
            // The layout must be set before the findViewById calls below, or they would return
            // null.
            setContentView(R.layout.otp_sms_verification);

            this.otpInput = (EditText) this.findViewById(R.id.editText);
            this.resendView = (TextView) this.findViewById(R.id.resendCode);
            this.timerView = (TextView) this.findViewById(R.id.timerTextView);
            this.submitButton = (Button) this.findViewById((R.id.buttonContinue));

            // The submit button starts hidden, greyed (0xffd3d3d3) and disabled; in this class the
            // code is submitted from onActivityResult, not from this button.
            submitButton.setVisibility(View.GONE);

            this.otpContainer = (OtpContainerView) findViewById((R.id.otpView));

            submitButton.setBackgroundColor(0xffd3d3d3);
            submitButton.setEnabled(false);
            submitButton.setClickable(false);

            // Tapping "Resend OTP" runs handleSubmitResendOTP.
            this.resendView.setOnClickListener(this::handleSubmitResendOTP);
            this.resendView.setText(Html.fromHtml("<font color=#f37927><u>Resend OTP</u></font>"));

            Intent senderIntent = getIntent();
            // The launching intent must carry extras: getExtras returns null otherwise and the
            // next line throws a NullPointerException.
            extras = senderIntent.getExtras();
            this.senderActivity = extras.getString("sender_activity");
            this.ufoneSender = extras.getString("ufoneSender");
            this.phoneNumber = extras.getString("phoneNumber");
            this.cnicIssuanceDate = extras.getString("cnicIssuanceDate");
            this.cnicNumber = extras.getString("cnicNumber");
            this.customerId = extras.getString("customerId");
            this.requestId = extras.getString("requestId");
            // The second argument is the value from MainApplication.getMaxRetries() multiplied by
            // 1000, so for example 30 becomes 30000.
            countDownTimer = new OtpVerificationCountdownTimer(OtpVerificationActivity.this, MainApplication.getMaxRetries() * 1000);
            submitButton.setBackgroundColor(0xffd3d3d3);
            submitButton.setEnabled(false);
            submitButton.setClickable(false);
            submitButton.setVisibility(View.GONE);

            // Input and container are disabled and unfocusable so the user cannot type; in this
            // class otpInput changes only through the reflected call in onActivityResult or
            // through clear().
            otpInput.setEnabled(false);
            otpInput.setClickable(false);
            otpInput.setFocusable(false);
            otpContainer.setEnabled(false);
            otpContainer.setClickable(false);
            otpContainer.setFocusable(false);

            // The watcher is attached before any text is set, so it sees every later change to
            // otpInput.
            otpInput.addTextChangedListener(new OtpVerificationTextWatcher(this));
            // The consent request's failure listener runs later on the main thread, so the
            // countdown started on the next line is already running when that listener cancels it.
            requestOtp();
            countDownTimer.start();

            // Must exist before onStart, because registerSmsReceiver assigns its listener and
            // would otherwise throw a NullPointerException.
            smsReceiver = new SmsBroadcastReceiver();
            submitButton.setOnClickListener(new SubmitOtpClickListener(this));

            submitButton.setVisibility(View.GONE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration follows the visible lifetime: each onStart registers and the matching
        // onStop unregisters.
        registerSmsReceiver();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // 200 is the request code registerSmsReceiver uses when it starts the consent intent,
            // so only that result is handled here.
            if (requestCode == 200) {
                // RESULT_OK with data means the user allowed the message to be read; the extra
                // below is the key SmsRetriever uses for the message text.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    String receivedOtp = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                    EditText target = otpInput;
                    try {
                        // The message and otpInput go to a static reflected method taking (String,
                        // TextView), cached under key 1317656200; submitOtp reads otpInput right
                        // after, so whatever this call writes there is what gets submitted.
                        Object[] args = {receivedOtp, target};
                        Object method = ReflectionSupport.methodCache.get(1317656200);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionSupport.resolveClass((char) (complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1), 79 - AndroidCharacter.getMirror('0'),
                                    86 - (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getMethod("ami_", String.class, TextView.class);
                            ReflectionSupport.methodCache.put(1317656200, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }

                    // Submission follows at once, with no further tap from the user.
                    submitOtp();
                } else {
                    // Denied consent or missing data stops the countdown and offers resend
                    // immediately.
                    countDownTimer.cancel();
                    timerView.setVisibility(View.GONE);
                    resendView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void registerSmsReceiver() {
        // The listener is replaced on every registration; it starts the consent intent Play
        // services sends so that the user can allow or deny reading the message.
        smsReceiver.listener = new SmsBroadcastReceiver.ConsentListener() {
            @Override
            public final void onConsentIntent(Intent consentIntent) {
                OtpVerificationActivity.this.startActivityForResult(consentIntent, 200);
            }
        };
        // This action string is the one SmsRetriever broadcasts when a message matching the
        // consent request arrives.
        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        // From Android 13 (TIRAMISU) registerReceiver takes an export flag; the broadcast comes
        // from Play services, another app, so the receiver is registered as exported and limited
        // to senders holding the SEND permission named here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND",
                    null, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(smsReceiver, intentFilter,
                    "com.google.android.gms.auth.api.phone.permission.SEND", null);
        }
    }

    /**
     * Starts one SMS user consent request for the sender taken from the extras. On failure the
     * countdown stops and resend is offered straight away.
     */
    final void requestOtp() {
        // The success listener does nothing with its result: the message itself arrives later as
        // the SMS_RETRIEVED broadcast handled by smsReceiver.
        SmsRetriever.getClient(this).startSmsUserConsent(this.ufoneSender).addOnSuccessListener(new SuccessListener() {
            @Override
            public final void onSuccess(Object obj) {
                Void result = (Void) obj;
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public final void onFailure(Exception exc) {
                countDownTimer.cancel();
                timerView.setVisibility(View.GONE);
                resendView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Builds the OtpRequest, where every field is one value passed through the same reflected
     * String-to-String method, adds a signature over the raw values, and sends it in the
     * background; success moves on to DormancyMpinActivity, failure clears the input and offers
     * resend.
     */
    final void submitOtp() {
        try {
            // A failing progress dialog is only logged, so the submission still goes ahead.
            try {
                showProgressDialog(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The code is read once and this same string is encoded for the request, signed and
            // passed to the next activity, so all three match.
            String otpText = this.otpInput.getText().toString();
            OtpRequest bankAccountRequest = new OtpRequest();

            String encodedPhone;
            try {
                Object[] args = {this.phoneNumber};
                // All seven encoding blocks in this class use cache key 1721664117 with the same
                // method name and parameter type, so after the first lookup the class expressions
                // inside "if (method == null)" are skipped and the cached Method is reused.
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int i = 21 - Color.green(0);
                    float length = PointF.length(0.0F, 0.0F);
                    method = ((Class) ReflectionSupport.resolveClass(c, i,
                            127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedPhone = (String) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            bankAccountRequest.mobileNumber = encodedPhone;

            String encodedIssuance;
            try {
                Object[] args = {this.cnicIssuanceDate};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", "", 0),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 21,
                            127 - ExpandableListView.getPackedPositionGroup(0L)))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedIssuance = (String) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            bankAccountRequest.cnicIssuance = encodedIssuance;

            String encodedCnic;
            try {
                Object[] args = {this.cnicNumber};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getOffsetAfter("", 0),
                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21,
                            ExpandableListView.getPackedPositionChild(0L) + 128))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedCnic = (String) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            bankAccountRequest.cnic = encodedCnic;

            String encodedOtp;
            try {
                Object[] args = {otpText};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    char c = (char) View.MeasureSpec.getSize(0);
                    int i = (android.os.Process.myTid() >> 22) + 21;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) ReflectionSupport.resolveClass(c, i,
                            127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedOtp = (String) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            bankAccountRequest.otp = encodedOtp;

            String encodedChannel;
            try {
                // The channel is the fixed string "20"; the same literal goes raw into the
                // signature below, and both must stay equal.
                Object[] args = {"20"};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            21 - Color.alpha(0), Color.green(0) + 127)).getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedChannel = (String) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            bankAccountRequest.channelId = encodedChannel;

            String encodedCustomerId;
            try {
                Object[] args = {this.customerId};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    char c = (char) (android.os.Process.myPid() >> 22);
                    int i = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21;
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) ReflectionSupport.resolveClass(c, i,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedCustomerId = (String) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            bankAccountRequest.setCustomerId(encodedCustomerId);

            String encodedRequestId;
            try {
                Object[] args = {this.requestId};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                            21 - TextUtils.getOffsetBefore("", 0),
                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedRequestId = (String) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            bankAccountRequest.requestId = encodedRequestId;

            // The seven raw, unencoded values are passed as one array, so their order (cnic,
            // phone, issuance date, customer id, channel, code, request id) is part of the signed
            // input; the resend request signs the same list without the code.
            String[] signatureParts = new String[7];
            signatureParts[0] = this.cnicNumber;
            signatureParts[1] = this.phoneNumber;
            signatureParts[2] = this.cnicIssuanceDate;
            signatureParts[3] = this.customerId;
            signatureParts[4] = "20";
            signatureParts[5] = otpText;
            signatureParts[6] = this.requestId;
            String signature;
            try {
                Object[] args = {signatureParts};
                // Key -941101221 caches the one String[] method, shared with
                // handleSubmitResendOTP.
                Object method = ReflectionSupport.methodCache.get(-941101221);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            21 - Color.red(0), 127 - View.combineMeasuredStates(0, 0)))
                            .getMethod("dispatchDisplayHint", String[].class);
                    ReflectionSupport.methodCache.put(-941101221, method);
                }
                signature = (String) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            bankAccountRequest.signature = signature;

            // The subscription is added to this.subscriptions, the CompositeDisposable the
            // activity keeps for its requests.
            CompositeDisposable subscriptionBag = this.subscriptions;
            OtpApi otpApi;
            try {
                Object[] args = {this};
                // Getting OtpApi takes two reflected steps, each cached under its own key: a
                // static method taking this Context returns a provider object, and that object's
                // no-argument method returns the OtpApi instance.
                Object method = ReflectionSupport.methodCache.get(1512912866);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            TextUtils.indexOf("", "", 0) + 48, 20 - View.resolveSize(0, 0)))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, method);
                }
                Object apiProvider = ((Method) method).invoke(null, args);
                Object getter = ReflectionSupport.methodCache.get(-1440637462);
                if (getter == null) {
                    getter = ((Class) ReflectionSupport.resolveClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 48,
                            (android.os.Process.myPid() >> 22) + 20)).getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, getter);
                }
                otpApi = (OtpApi) ((Method) getter).invoke(apiProvider, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            getNotification call = otpApi.sendOtpRequest(bankAccountRequest);
            // The request is subscribed on this background scheduler and its result observed on
            // the scheduler returned by GifImageView.setSplashScreenMessageColor(); because the
            // callbacks change views, that scheduler has to deliver on the main thread.
            TaskScheduler scheduler = SchedulerProvider.background();
            // A null scheduler becomes a NullPointerException with a message, which the outer
            // catch rethrows.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            subscriptionBag.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ApiResponseObserver(this) {
                        @Override
                        public final void onSuccess(Object obj2, String str) {
                            OtpResponse response = (OtpResponse) obj2;
                            // The countdown is stopped before leaving, so it cannot reveal resend
                            // on a finishing screen. The raw, unencoded values are passed on to
                            // DormancyMpinActivity.
                            OtpVerificationActivity.this.countDownTimer.cancel();
                            Intent verifiedIntent = new Intent(OtpVerificationActivity.this, DormancyMpinActivity.class);
                            verifiedIntent.putExtra("OTP", otpText);
                            verifiedIntent.putExtra("customerId", OtpVerificationActivity.this.customerId);
                            verifiedIntent.putExtra("phoneNumber", OtpVerificationActivity.this.phoneNumber);
                            verifiedIntent.putExtra("cnic", OtpVerificationActivity.this.cnicNumber);
                            verifiedIntent.putExtra("cnicIssuance", OtpVerificationActivity.this.cnicIssuanceDate);
                            verifiedIntent.putExtra("requestId", OtpVerificationActivity.this.requestId);
                            OtpVerificationActivity.this.startActivity(verifiedIntent);
                            // finish() follows startActivity so that going back from the new
                            // screen does not return here.
                            OtpVerificationActivity.this.finish();
                            BaseActivity.dismissProgressDialog();
                        }

                        @Override
                        public final void onError(ResponseMeta error) {
                            // A fresh consent request is started so that a later SMS can again be
                            // offered for consent, then the screen returns to the resend state
                            // with an empty input.
                            OtpVerificationActivity.this.requestOtp();
                            OtpVerificationActivity.this.otpInput.getText().clear();
                            BaseActivity.dismissProgressDialog();
                            OtpVerificationActivity.this.countDownTimer.cancel();
                            OtpVerificationActivity.this.resendView.setVisibility(View.VISIBLE);
                            OtpVerificationActivity.this.timerView.setVisibility(View.GONE);
                        }
                    }));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    @Override
    public void onDestroy() {
        // The base class runs first; the receiver and timer are released afterwards.
        super.onDestroy();
        try {
            unregisterReceiver(this.smsReceiver);
        } catch (Exception e) {
            // The receiver may already have been unregistered in onStop.
        }
        // The timer can be null if onCreate threw before creating it; otherwise its onFinish is
        // run directly once and then any remaining ticks are cancelled.
        if (this.countDownTimer != null) {
            this.countDownTimer.onFinish();
            this.countDownTimer.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; that is caught and logged so onStop still completes.
            unregisterReceiver(this.smsReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The View argument is unused; this runs as the click listener that onCreate sets on
     * resendView.
     */
    public void handleSubmitResendOTP(View handleSubmitResendOTP) {
        try {
            // Clicks less than 500 ms after the last accepted click are dropped, measured on the
            // monotonic elapsedRealtime clock; with clicks at 1000, 1300 and 1600 ms, the one at
            // 1300 is dropped (300 < 500) and the one at 1600 is accepted (600 ms after 1000).
            if (android.os.SystemClock.elapsedRealtime() - lastEventTime < 500L) {
                return;
            }
            lastEventTime = android.os.SystemClock.elapsedRealtime();
            // The receiver registered in onStart is released first, so registering it again
            // before the new SMS can arrive leaves exactly one registration.
            try {
                unregisterReceiver(this.smsReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            registerSmsReceiver();
            // The input is emptied so the next code does not mix with the old one.
            otpInput.getText().clear();

            // The timer is shown and resend hidden while the countdown runs; the error paths
            // switch them back.
            countDownTimer.start();

            timerView.setVisibility(View.VISIBLE);
            resendView.setVisibility(View.GONE);

            // OtpSubmitCallback dismisses this dialog in both outcomes.
            try {
                showProgressDialog(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Built like the request in submitOtp, but no otp is set: this request only asks for a
            // new code.
            OtpRequest bankAccountRequest = new OtpRequest();

            String encodedPhone;
            try {
                Object[] args = {this.phoneNumber};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    char c = (char) View.MeasureSpec.getSize(0);
                    int i = 20 - TextUtils.lastIndexOf("", '0');
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    method = ((Class) ReflectionSupport.resolveClass(c, i,
                            128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedPhone = (String) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            bankAccountRequest.mobileNumber = encodedPhone;

            String encodedIssuance;
            try {
                Object[] args = {this.cnicIssuanceDate};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) View.MeasureSpec.getSize(0),
                            21 - View.combineMeasuredStates(0, 0),
                            126 - ExpandableListView.getPackedPositionChild(0L)))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedIssuance = (String) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            bankAccountRequest.cnicIssuance = encodedIssuance;

            String encodedCnic;
            try {
                Object[] args = {this.cnicNumber};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class) ReflectionSupport.resolveClass((char) ((packedPositionForChild < 0L ? -1
                            : packedPositionForChild == 0L ? 0 : 1) + 1), View.resolveSizeAndState(0, 0, 0) + 21,
                            127 - View.resolveSizeAndState(0, 0, 0))).getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedCnic = (String) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            bankAccountRequest.cnic = encodedCnic;

            String encodedChannel;
            try {
                // The same fixed channel "20" as in submitOtp, raw in the signature and encoded
                // here.
                Object[] args = {"20"};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                            -16777195 - Color.rgb(0, 0, 0), 127 - TextUtils.getOffsetAfter("", 0)))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedChannel = (String) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            bankAccountRequest.channelId = encodedChannel;

            String encodedCustomerId;
            try {
                Object[] args = {this.customerId};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (KeyEvent.getMaxKeyCode() >> 16) + 21,
                            ExpandableListView.getPackedPositionChild(0L) + 128))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedCustomerId = (String) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            bankAccountRequest.setCustomerId(encodedCustomerId);

            String encodedRequestId;
            try {
                Object[] args = {this.requestId};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class) ReflectionSupport.resolveClass((char) (1
                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                            TextUtils.indexOf("", "") + 21, Color.red(0) + 127))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedRequestId = (String) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            bankAccountRequest.requestId = encodedRequestId;

            // Six parts in the same order as submitOtp with the code left out, signed by the same
            // cached method under key -941101221.
            String[] signatureParts = new String[6];
            signatureParts[0] = this.cnicNumber;
            signatureParts[1] = this.phoneNumber;
            signatureParts[2] = this.cnicIssuanceDate;
            signatureParts[3] = this.customerId;
            signatureParts[4] = "20";
            signatureParts[5] = this.requestId;
            String signature;
            try {
                Object[] args = {signatureParts};
                Object method = ReflectionSupport.methodCache.get(-941101221);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                            21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            126 - TextUtils.indexOf("", '0', 0, 0)))
                            .getMethod("dispatchDisplayHint", String[].class);
                    ReflectionSupport.methodCache.put(-941101221, method);
                }
                signature = (String) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            bankAccountRequest.signature = signature;

            CompositeDisposable subscriptionBag = this.subscriptions;
            OtpApi otpApi;
            try {
                Object[] args = {this};
                Object method = ReflectionSupport.methodCache.get(1512912866);
                if (method == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) ReflectionSupport.resolveClass((char) (1
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                            48 - TextUtils.indexOf("", "", 0, 0),
                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 20))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, method);
                }
                Object apiProvider = ((Method) method).invoke(null, args);
                Object getter = ReflectionSupport.methodCache.get(-1440637462);
                if (getter == null) {
                    char c = (char) (android.os.Process.myTid() >> 22);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float length = PointF.length(0.0F, 0.0F);
                    getter = ((Class) ReflectionSupport.resolveClass(c,
                            49 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            20 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1))).getMethod("getObbDir", null);
                    ReflectionSupport.methodCache.put(-1440637462, getter);
                }
                otpApi = (OtpApi) ((Method) getter).invoke(apiProvider, null);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }

            // The same OtpApi call as submitOtp, but the reply goes to OtpSubmitCallback, which on
            // success stores the new timeout and starts a consent request for the SMS that should
            // follow.
            getNotification call = otpApi.sendOtpRequest(bankAccountRequest);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            subscriptionBag.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new OtpSubmitCallback(this, this)));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
