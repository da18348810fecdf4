/*
 * Drives an OTP verification screen. On creation it turns off manual entry, starts a countdown and
 * asks the SMS Retriever for one consent SMS from the sender named in the extras. The receiver
 * registered in onStart turns the consent broadcast into an activity started with request code
 * 200. onActivityResult hands the returned message and the OTP field to a reflected helper, then
 * calls submitOtp, which encrypts and signs the request, posts it on a background scheduler and
 * opens the next screen on success. The resend link picks its request by the sender_activity
 * extra, and the separate callback classes handle those results.
 */
package o;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import android.widget.EditText;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.ApiResponseObserver;
import app.MainApplication;
import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.receiver.SmsBroadcastReceiver;
import pk.ixrorix.com.ui.common.BaseActivity;

public class OtpActivity extends BaseActivity {
    EditText otpInput;
    TextView resendText;
    TextView timerText;
    Button submitButton;
    CountDownTimer cTimer;
    private Bundle extras;
    private SmsBroadcastReceiver smsReceiver;
    /**
     * Sender address passed to startSmsUserConsent; onCreate overwrites the default with the
     * ufoneSender extra.
     */
    private String ufoneSender = "";
    private String sourceActivity;
    /**
     * mobileNo and cnic are read from the intent in submitOtp; whether cnic is null picks the
     * signature layout, and it is forwarded as userCnic on operator success.
     */
    private String mobileNo = null;
    private String cnic = null;
    /**
     * Forwarded as the HraFlag extra on success; nothing in this class changes it.
     */
    private String hraFlag = "false";

    private PinEntryView otpView;
    private boolean JailbrokenStatus = false;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // When this activity is not the task root, a reflected static method returns an int; above 19
    // the activity finishes. finish() only schedules closing, so the rest of onCreate still runs.
    if (!isTaskRoot()) {
      int apiLevel;
      try {
        // Reflected Method objects are cached in methodCache under a fixed key, so each lookup
        // happens once. invoke wraps failures in InvocationTargetException, so the catch unwraps
        // the cause and rethrows it unchecked.
        Object method = ReflectionSupport.methodCache.get(1476072015);
        if (method == null) {
          method = ((Class) ReflectionSupport.resolveClass((char) 0, 31, 86)).getMethod("dispatchDisplayHint");
          ReflectionSupport.methodCache.put(1476072015, method);
        }
        apiLevel = (Integer) ((Method) method).invoke(null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        throw rethrow(cause != null ? cause : e);
      }
      if (apiLevel > 19) {
        finish();
      }
    }

    setContentView(R.layout.activity_otp);
    otpInput = (EditText) findViewById(R.id.et_otp);
    resendText = (TextView) findViewById(R.id.resend_text);
    timerText = (TextView) findViewById(R.id.time_text);
    submitButton = (Button) findViewById(R.id.btn_submit);
    otpView = (PinEntryView) findViewById(R.id.otp_view);
    findViewById(2131363242).setVisibility(View.VISIBLE);
    // Starts in the same colour and disabled state that OtpTextWatcher applies to an empty field.
    submitButton.setBackgroundColor(-2894893);
    submitButton.setEnabled(false);
    submitButton.setClickable(false);
    resendText.setOnClickListener(v -> handleSubmitResendOTP(v));
    resendText.setText(Html.fromHtml("<font color=#f37927><u>Resend OTP</u></font>"));
    extras = getIntent().getExtras();
    sourceActivity = extras.getString("sender_activity");
    ufoneSender = extras.getString("ufoneSender");

    // The countdown lasts getMaxRetries() seconds: a value of 60 gives 60000 ms, ticking once per
    // second.
    int countDownTimeMilli = MainApplication.getMaxRetries()  * 1000;
    cTimer = new OtpCountdownTimer(OtpActivity.this, countDownTimeMilli);

    submitButton.setBackgroundColor(-2894893);
    submitButton.setEnabled(false);
    submitButton.setClickable(false);

    // Manual entry is switched off, so the OTP only reaches otpInput through the consent SMS
    // result.
    submitButton.setVisibility(View.GONE);
    otpInput.setEnabled(false);
    otpInput.setClickable(false);
    otpInput.setFocusable(false);
    otpView.setEnabled(false);
    otpView.setClickable(false);
    otpView.setFocusable(false);

    otpInput.addTextChangedListener(new OtpTextWatcher(this));
    // The consent request goes out before the timer starts; its failure listener cancels the timer
    // and shows the resend link.
    requestOtp();
    cTimer.start();

    submitButton.setOnClickListener(v -> {
      submitOtp();
    });

    // The OTP is submitted from the SMS consent result, so the button stays hidden.
    submitButton.setVisibility(View.GONE);

  }

  @Override
  public void onStart() {
    super.onStart();
    // A new receiver is registered on every start and unregistered in onStop, so SMS broadcasts
    // are only handled while the screen is visible.
    registerSmsReceiver();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 200 is the request code the receiver's listener uses in registerSmsReceiver. If the user
    // declines or no data comes back, the countdown stops and the resend link replaces the timer.
    if (requestCode == 200) {
      if (resultCode == RESULT_OK && data != null) {
        // Get SMS message content
        String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
        try {
          Object method = ReflectionSupport.methodCache.get(1317656200);
          if (method == null) {
            method = ((Class) ReflectionSupport.resolveClass((char) 0, 31, 86))
                    .getMethod("ami_", String.class, TextView.class);
            ReflectionSupport.methodCache.put(1317656200, method);
          }
          // Hands the SMS text and the OTP field to the protected helper class.
          ((Method) method).invoke(null, message, otpInput);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          throw rethrow(cause != null ? cause : e);
        }

        // submitOtp reads otpInput, so the helper call above must fill the field first.
        submitOtp();

      } else {
        cTimer.cancel();
        timerText.setVisibility(View.GONE);
        resendText.setVisibility(View.VISIBLE);
      }
    }
  }


  /**
   * Replaces smsReceiver with a fresh instance whose listener launches the consent intent under
   * request code 200.
   */
  final void registerSmsReceiver() {
    smsReceiver = new SmsBroadcastReceiver();
    smsReceiver.listener = new SmsBroadcastReceiver.Listener() {
      @Override
      public final void onConsentIntent(Intent intent) {
        startActivityForResult(intent, 200);
      }
    };

    IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
    // From Android 13 on, an export flag must be given. The permission argument limits senders to
    // holders of the Play services SEND permission.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      registerReceiver(
        smsReceiver,
        intentFilter,
        "com.google.android.gms.auth.api.phone.permission.SEND",
        null,
        RECEIVER_EXPORTED);
    } else {
      registerReceiver(smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
    }
  }

  /**
   * Starts listening for one consent SMS from the sender named in the extras. Success needs no
   * action here, since the consent intent arrives through the receiver. On failure the countdown
   * stops and the resend link is offered.
   */
  final void requestOtp () {
    SmsRetriever.getClient(this).startSmsUserConsent(ufoneSender)
          .addOnSuccessListener(new SuccessListener() {
              @Override
              public final void onSuccess(Object result) {
              }
          })
          .addOnFailureListener(new OnFailureListener() {
              @Override
              public final void onFailure(Exception exception) {
                cTimer.cancel();
                timerText.setVisibility(View.GONE);
                resendText.setVisibility(View.VISIBLE);
              }
          });

  }

  final void submitOtp () {

    // The session is refreshed before the device id and flags are read below.
    MainApplication.refreshSession();

    // Exceptions from showProgressDialog(this) are swallowed, so verification proceeds regardless.
    try {
      showProgressDialog(this);
    } catch (Exception e) {
      // ignored
    }


    String mOtp = otpInput.getText().toString();
    String deviceInfo = MainApplication.getSessionDeviceId();
    String isTabletStr = String.valueOf(MainApplication.isOperatorRequest());

    String deepLink = MainApplication.getInviteId();

    Intent intent = getIntent();
    String regLevel = null;
    // regLevel.equals below needs the registrationLevel extra to be present.
    if (intent != null) {
      regLevel = intent.getStringExtra("registrationLevel");
      mobileNo = intent.getStringExtra("MobileNo");
      cnic = intent.getStringExtra("cnic");
    }


    // Each field is encrypted on its own, while the signature covers the raw values in an order
    // that depends on the branch.
    OtpRequest uModel = new OtpRequest();
    uModel.id = encrypt(deviceInfo);
    uModel.registrationLevel = encrypt(regLevel);
    uModel.otp = encrypt(mOtp);
    uModel.mobileNumber = encrypt(mobileNo);
    uModel.ufoneRequest = encrypt(String.valueOf(MainApplication.isOperatorRequest()));
    // LEVEL_4 signs [deepLink or "", deviceId, level, otp, flag, mobile]. Without a cnic the array
    // is [deviceId, level, mobile, otp, flag], and with a cnic, cnic is appended. Mobile and otp
    // swap places between these layouts, so reordering any array changes the signature.
    if (regLevel.equals("LEVEL_4"))
    {
      if(deepLink != null)
      {
        Log.d("deepLink","from invite");
        uModel.setDeepLink(encrypt(deepLink));
        String[] RawDat = {deepLink, deviceInfo, regLevel, mOtp, isTabletStr, mobileNo};
        uModel.signature = sign(RawDat);
      }
      else
      {
        Log.d("deepLink"," normal case");
        uModel.setDeepLink(encrypt(""));
        String[] RawDat = {"", deviceInfo, regLevel, mOtp, isTabletStr, mobileNo};
        uModel.signature = sign(RawDat);
      }

      uModel.ufoneRequest = encrypt(isTabletStr);
    }
    else if (cnic == null) {
      String[] RawDat = {deviceInfo, regLevel, mobileNo, mOtp, isTabletStr};
      uModel.signature = sign(RawDat);

    } else {
      uModel.cnic = encrypt(cnic);
      String[] RawDat = {deviceInfo, regLevel, mobileNo, mOtp, isTabletStr, cnic};
      uModel.signature = sign(RawDat);
    }

    // The call is subscribed on the background scheduler and observed on what
    // GifImageView.setSplashScreenMessageColor() returns. It is kept in disposables.
    getNotification request = getApiService().verifyOtp(uModel);
    TaskScheduler scheduler = SchedulerProvider.background();
    if (scheduler == null) {
      throw new NullPointerException("scheduler is null");
    }

    disposables.add(
            (AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(request, scheduler).observeOn(GifImageView.setSplashScreenMessageColor()).subscribe(new ApiResponseObserver(this) {
              @Override
              public final void onSuccess(Object response, String message) {

                // The operator flag picks the next screen: CnicDetailsActivity also receives the
                // cnic, RegistrationActivity does not.
                if (MainApplication.isOperatorRequest()) {
                  BaseActivity.dismissProgressDialog();
                  cTimer.cancel();
                  Intent intentToForwardScreen = new Intent(OtpActivity.this, app.CnicDetailsActivity.class);
                  intentToForwardScreen.putExtra("MobileNo", getIntent().getStringExtra("MobileNo"));
                  intentToForwardScreen.putExtra("userCnic", cnic);
                  intentToForwardScreen.putExtra("HraFlag", hraFlag);
                  startActivity(intentToForwardScreen);
                  finish();
                } else {
                  BaseActivity.dismissProgressDialog();
                  cTimer.cancel();
                  Intent intentToForwardScreen = new Intent(OtpActivity.this, RegistrationActivity.class);
                  intentToForwardScreen.putExtra("MobileNo", getIntent().getStringExtra("MobileNo"));
                  intentToForwardScreen.putExtra("HraFlag", hraFlag);
                  startActivity(intentToForwardScreen);
                  finish();
                }


                BaseActivity.dismissProgressDialog();
              }

              @Override
              public final void onError(ResponseMeta error) {
                // On failure a new consent request is started so another SMS can be captured. The
                // field is cleared, the countdown stops and resend is offered.
                requestOtp();
                otpInput.getText().clear();
                BaseActivity.dismissProgressDialog();
                cTimer.cancel();
                resendText.setVisibility(View.VISIBLE);
                timerText.setVisibility(View.GONE);
              }

            })
    );

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    try {
      // unregisterReceiver throws IllegalArgumentException for a receiver not registered; onStop
      // normally unregisters first, so this call usually lands in the catch.
      unregisterReceiver(smsReceiver);
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (cTimer != null)
    {
      // Calling onFinish directly applies the finished state (timer hidden, resend shown) before
      // cancelling.
      cTimer.onFinish();
      cTimer.cancel();
    }

  }

  @Override
  public void onStop() {
    super.onStop();
    try {
      unregisterReceiver(smsReceiver);
    } catch (Exception e) {
      e.printStackTrace();

    }

  }

  public void handleSubmitResendOTP (View view){

    // Taps within 500 ms of the last accepted one are ignored.
    if (SystemClock.elapsedRealtime() - lastEventTime < 500) {
      return;
    }
    lastEventTime = SystemClock.elapsedRealtime();


    // The sender activity name, matched ignoring case, picks the resend request. Any other name,
    // or null, does nothing.
    if (sourceActivity != null) {
      if (sourceActivity.equalsIgnoreCase("PlaceOfBirthActivity")) {
        showProgressDialog(this);

        otpInput.getText().clear();

        String mId = MainApplication.getSessionDeviceId();
        // The timer restarts before the request; OtpOnRetryCallback cancels it again on error.
        cTimer.start();
        timerText.setVisibility(View.VISIBLE);
        resendText.setVisibility(View.GONE);


        OtpRequest uModel = new OtpRequest();
        uModel.id = encrypt(mId);
        uModel.registrationLevel = encrypt("RESET_OTP");
        String[] RawDat = {mId, "RESET_OTP"};

        uModel.signature = sign(RawDat);

        getNotification request = getApiService().resendOtp(uModel);
        TaskScheduler scheduler = SchedulerProvider.background();
        if (scheduler == null) {
          throw new NullPointerException("scheduler is null");
        }

        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(request, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new OtpOnRetryCallback(this, this)));
      } else if (sourceActivity.equalsIgnoreCase("RegisterInputCnicDetailsActivity")) {

        showProgressDialog(this);

        otpInput.getText().clear();

        // This path signs the id extra instead of the session device id, in the same [id,
        // RESET_OTP] layout.
        String mId = extras.getString("id");
        cTimer.start();
        timerText.setVisibility(View.VISIBLE);
        resendText.setVisibility(View.GONE);


        OtpRequest uModel = new OtpRequest();
        uModel.id = encrypt(mId);
        uModel.registrationLevel = encrypt("RESET_OTP");
        String[] RawDat = {mId, "RESET_OTP"};

        uModel.signature = sign(RawDat);

        getNotification request = getApiService().resendCnicOtp(uModel);
        TaskScheduler scheduler = SchedulerProvider.background();
        if (scheduler == null) {
          throw new NullPointerException("scheduler is null");
        }

        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(request, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new OtpOnSubmitCallback(this, this)));


      } else if (sourceActivity.equalsIgnoreCase("RegisterInputPhoneActivity")) {


        // This branch keeps the field, timer and links unchanged; OtpOnResendCallback restarts the
        // timer only after a successful response.
        showProgressDialog(this);
        OtpRequest uModel = new OtpRequest();

        String mobileNumber = getIntent().getStringExtra("MobileNo");
        String mId = MainApplication.getSessionDeviceId();

        uModel.id = encrypt(mId);
        uModel.mobileNumber = encrypt(mobileNumber);
        uModel.registrationLevel = encrypt("RESET_OTP");


        String[] RawDat = {mId, "RESET_OTP", mobileNumber};

        uModel.signature = sign(RawDat);

        getNotification request = getApiService().resendOtp(uModel);
        TaskScheduler scheduler = SchedulerProvider.background();
        if (scheduler == null) {
          throw new NullPointerException("scheduler is null");
        }

        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(request, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new OtpOnResendCallback(this, this))
        );
      }
    }
  }

  // Encrypts a single request field through the protected helper class.
  private static String encrypt(String value) {
    try {
      Object method = ReflectionSupport.methodCache.get(1721664117);
      if (method == null) {
        method = ((Class) ReflectionSupport.resolveClass((char) 0, 21, 127)).getMethod("getObbDir", String.class);
        ReflectionSupport.methodCache.put(1721664117, method);
      }
      // Invoking with a null target calls a static method; its result is the encrypted text.
      return (String) ((Method) method).invoke(null, value);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      throw rethrow(cause != null ? cause : e);
    }
  }

  // Builds the request signature from its parts through the protected helper class.
  private static String sign(String[] parts) {
    try {
      Object method = ReflectionSupport.methodCache.get(-941101221);
      if (method == null) {
        method = ((Class) ReflectionSupport.resolveClass((char) 0, 21, 127))
                .getMethod("dispatchDisplayHint", String[].class);
        ReflectionSupport.methodCache.put(-941101221, method);
      }
      // Wrapping the array in Object[] makes invoke pass it as the single String[] argument
      // instead of spreading it as varargs.
      return (String) ((Method) method).invoke(null, new Object[]{parts});
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      throw rethrow(cause != null ? cause : e);
    }
  }

  // Obtains the API service from the client built for this context.
  private ApiService getApiService() {
    try {
      Object factory = ReflectionSupport.methodCache.get(1512912866);
      if (factory == null) {
        factory = ((Class) ReflectionSupport.resolveClass((char) 0, 48, 20)).getMethod("getObbDir", Context.class);
        ReflectionSupport.methodCache.put(1512912866, factory);
      }
      // The first reflected call is a static factory taking this Context; the second is an
      // instance method on the returned client that yields the ApiService. Both are named
      // getObbDir and told apart by their parameter lists.
      Object client = ((Method) factory).invoke(null, this);
      Object getter = ReflectionSupport.methodCache.get(-1440637462);
      if (getter == null) {
        getter = ((Class) ReflectionSupport.resolveClass((char) 0, 48, 20)).getMethod("getObbDir");
        ReflectionSupport.methodCache.put(-1440637462, getter);
      }
      return (ApiService) ((Method) getter).invoke(client);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      throw rethrow(cause != null ? cause : e);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so checked throwables pass without being declared. The
    // RuntimeException return type lets callers write throw rethrow(...).
    throw (T) thrown;
  }

}
