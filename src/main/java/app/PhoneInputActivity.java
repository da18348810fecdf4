/*
 * Phone-number entry screen. onCreate records a device identifier through MainApplication, wires
 * the views, and keeps the continue button disabled until the text matches the mobile-number
 * pattern. verifyUserName builds a MobileRequest whose fields come from reflectively resolved
 * static methods, gets an ApiService the same way, and subscribes to verifyUser on a background
 * scheduler. The success observer routes by response.flow to the CNIC, OTP or login screens or to
 * a message dialog. Both click handlers read and write the shared lastEventTime to ignore rapid
 * repeat taps.
 */
package app;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import core.ReflectionSupport;
import o.MobileRequest;
import o.OtpVerificationActivity;
import app.MainApplication;
import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import o.ResponseMeta;
import o.getNotification;
import pk.ixrorix.com.R;
import pk.ixrorix.com.ui.common.BaseActivity;
import o.AndroidExecutorsUIThreadExecutor;
import o.AppOpPermissionCheck;
import o.CnicVerificationActivity;
import shared.AppAlertDialog;
import o.GifImageView;
import o.SubscribeOnSource;
import o.CompositeDisposable;
import o.TaskScheduler;
import o.SchedulerProvider;

public class PhoneInputActivity extends BaseActivity{



    TextInputEditText mobileInput;

    TextInputLayout mobileInputLayout;

    Button continueButton;

    /**
     * Read by VerifyResponseCallback, which stores it through MainApplication.setPhoneNumber and
     * passes it as the MobileNo extra.
     */
    String mobileNo;

    /**
     * Written by VerifyResponseCallback from the reply and then read back into the ufoneSender
     * extra.
     */
    String ufoneSender;

    /**
     * Refreshed from the input field on every text change.
     */
    String enteredNumber;
    private TextView helpView;
    private Button actionButton;
    /**
     * Keeps its initial value if the lookup in onCreate throws before assigning it.
     */
    private String deviceId = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {
            // Value obtained through a reflectively resolved static method; above 19 the activity is finished
            int reportedValue;
            try {
                // The Method is cached in ReflectionSupport.methodCache under a fixed key, so the
                // class resolution runs only when the entry is absent. invoke(null) requires the
                // method to be static.
                Object method = ReflectionSupport.methodCache.get(1476072015);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) KeyEvent.keyCodeFromString(""),
                            31 - TextUtils.indexOf("", ""), (android.os.Process.myTid() >> 22) + 86))
                            .getMethod("dispatchDisplayHint");
                    ReflectionSupport.methodCache.put(1476072015, method);
                }
                reportedValue = (Integer) ((Method) method).invoke(null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            if (reportedValue > 19) {
                // finish() does not end onCreate, so the layout and listeners below are still set
                // up.
                finish();
            }
        }
        setContentView(R.layout.activity_phone_input);
        try {
            // From Android Q, ANDROID_ID is used. Below Q, the IMEI (O and later) or getDeviceId
            // is used when the telephony service exists and READ_PHONE_STATE is granted; otherwise
            // ANDROID_ID is used. Every path stores the value through MainApplication.setDeviceId.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                MainApplication.setDeviceId(deviceId);
            } else {
                final TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null && AppOpPermissionCheck.checkPermission(PhoneInputActivity.this, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                        deviceId = tm.getImei();
                        MainApplication.setDeviceId(deviceId);

                    } else {
                        deviceId = tm.getDeviceId();
                        MainApplication.setDeviceId(deviceId);
                    }
                } else {
                    deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                    MainApplication.setDeviceId(deviceId);


                }

            }
        } catch (Exception e) {
            // Any exception, such as a SecurityException from the telephony calls, is only logged.
            // On that path MainApplication is not updated.
            Log.e("SplashActivity", "Failed to get Device ID", e);

        }
        initScreen(this);

        mobileInput = findViewById(R.id.et_mobile);
        mobileInputLayout = findViewById(R.id.et_mobile_lyt);
        helpView = findViewById(R.id.txt_help);
        continueButton = findViewById(R.id.btn_continue);
        // Both buttons use method references, so each click runs the debounce check at the top of
        // its handler.
        continueButton.setOnClickListener(this::verifyUserName);

        helpView.setOnClickListener(this::handleHelpOnClick);

        actionButton = findViewById(R.id.btn_menu);
        actionButton.setOnClickListener(new MenuButtonListener(this));

        // The button starts grey and disabled, and the TextWatcher below is what enables it.
        continueButton.setBackgroundColor(Color.parseColor("#D3D3D3"));
        continueButton.setEnabled(false);
        continueButton.setClickable(false);


            mobileInput.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The whole field is re-read rather than using s, so the check always sees the
                    // full current text.
                    enteredNumber = mobileInput.getText().toString();
                    if (!enteredNumber.isEmpty()) {
                        // The pattern needs a leading 0, then 3 and two more digits, then exactly
                        // seven digits, which makes 11 characters. A string such as 0 3 1 2
                        // followed by seven digits matches. A string starting 04 fails even at 11
                        // characters.
                        String regex = "^(0)((3[0-9][0-9]))(\\d{7})$";
                        Pattern pStr = Pattern.compile(regex);
                        Matcher mStr = pStr.matcher(enteredNumber);
                        if (mStr.matches() == true) {
                            mobileInputLayout.setErrorEnabled(false);
                            continueButton.setBackgroundColor(Color.parseColor("#232323"));
                            continueButton.setEnabled(true);
                            continueButton.setClickable(true);
                        } else {
                            // The error text appears only for non-matching input of exactly 11
                            // characters. Shorter or longer input clears the error, but the button
                            // stays disabled either way.
                            if (enteredNumber.length() == 11) {
                                mobileInputLayout.setError("Invalid Mobile No. entered");
                            } else {

                                mobileInputLayout.setErrorEnabled(false);
                            }
                            continueButton.setBackgroundColor(Color.parseColor("#D3D3D3"));
                            continueButton.setEnabled(false);
                            continueButton.setClickable(false);
                        }
                    } else {
                        // An empty field resets the button and the error state the same way as an
                        // invalid number.
                        continueButton.setBackgroundColor(Color.parseColor("#D3D3D3"));
                        continueButton.setEnabled(false);
                        continueButton.setClickable(false);
                        mobileInputLayout.setErrorEnabled(false);

                    }

                }

                public void afterTextChanged(Editable s) {
                }
            }); // Runtime Permission code Starts
            // TIRAMISU is API 33, where POST_NOTIFICATIONS became a runtime permission. Older
            // versions skip the request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                requestRuntimePermission(PhoneInputActivity.this, Manifest.permission.POST_NOTIFICATIONS);
            }


    }

    /**
     * Starts the o.deleteFiles activity and finishes this one, so Back does not return to this
     * screen.
     */
    public void handleHelpOnClick(View view) {
        // A tap within 500 ms of the previous tap is ignored. lastEventTime is shared with the
        // continue button, so taps on either count.
        if (SystemClock.elapsedRealtime() - lastEventTime < 500) {
            return;
        }
        lastEventTime = SystemClock.elapsedRealtime();

       Intent intent = new Intent(PhoneInputActivity.this, o.deleteFiles.class);
       this.startActivity(intent);
        this.finish();
    }

    /**
     * Ignores taps within 500 ms of the last tap, then shows the progress dialog and builds and
     * sends the request. The dialog is dismissed in the observer callbacks.
     */
    public void verifyUserName(final View view) {


        if (SystemClock.elapsedRealtime() - lastEventTime < 500) {
            return;
        }
        lastEventTime = SystemClock.elapsedRealtime();

        showProgressDialog(this);
        String mobileNumber = mobileInput.getText().toString();
        // The number is stored before the request is sent, so it is recorded even if the call
        // later fails.
        MainApplication.setPhoneNumber(mobileNumber);

        MobileRequest request = new MobileRequest();
        try {
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                method = ((Class<?>) ReflectionSupport.resolveClass((char) ((zoomControlsTimeout < 0L ? -1
                        : zoomControlsTimeout == 0L ? 0 : 1) - 1), 21 - View.MeasureSpec.getMode(0),
                        Gravity.getAbsoluteGravity(0, 0) + 127)).getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            // The result of the static method on the typed number is cast to String and becomes
            // the request's mobileNumber.
            request.mobileNumber = (String) ((Method) method).invoke(null, mobileNumber);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // This is the session id from MainApplication, not the local deviceId field set in
        // onCreate.
        String uniqueIdentifier = MainApplication.getSessionDeviceId();
        try {
            // This uses the same cache key as the lookup above, so it normally reuses the Method
            // cached there. Its own resolve branch runs only if the entry is absent.
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                int i = 20 - TextUtils.indexOf("", '0', 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                method = ((Class<?>) ReflectionSupport.resolveClass(c, i,
                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126))
                        .getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            request.mobileUniqueIdentifier = (String) ((Method) method).invoke(null, uniqueIdentifier);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // Signature inputs: the typed number and the session device id, in that order.
        String[] signatureParts = {mobileNumber, MainApplication.getSessionDeviceId()};
        try {
            Object method = ReflectionSupport.methodCache.get(-941101221);
            if (method == null) {
                char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                float maxVolume = AudioTrack.getMaxVolume();
                method = ((Class<?>) ReflectionSupport.resolveClass(c,
                        22 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                        Drawable.resolveOpacity(0, 0) + 127)).getMethod("dispatchDisplayHint", String[].class);
                ReflectionSupport.methodCache.put(-941101221, method);
            }
            // The String[] is wrapped in an Object[] so that varargs invoke passes it as one
            // argument instead of spreading its elements as separate arguments.
            request.signature = (String) ((Method) method).invoke(null, new Object[]{signatureParts});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        CompositeDisposable subscriptionBag = disposables;
        ApiService service;
        try {
            // Two steps: a static method taking a Context returns a client object, then a
            // no-argument instance method on that client returns the ApiService.
            Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
            if (clientMethod == null) {
                char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float complexToFloat = TypedValue.complexToFloat(0);
                clientMethod = ((Class<?>) ReflectionSupport.resolveClass(c,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 47,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20))
                        .getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, clientMethod);
            }
            Object client = ((Method) clientMethod).invoke(null, this);
            Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
            if (serviceMethod == null) {
                serviceMethod = ((Class<?>) ReflectionSupport.resolveClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                        >> 16), ImageFormat.getBitsPerPixel(0) + 49, 19 - TextUtils.indexOf("", '0', 0, 0)))
                        .getMethod("getObbDir");
                ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
            }
            // Unlike the earlier calls, this one invokes on client rather than null, because the
            // second method is an instance method.
            service = (ApiService) ((Method) serviceMethod).invoke(client);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        // The result is wrapped in SubscribeOnSource with the background scheduler, and observeOn
        // switches delivery to the scheduler returned by
        // GifImageView.setSplashScreenMessageColor().
        getNotification responseModel = service.verifyUser(request);
        TaskScheduler scheduler = SchedulerProvider.background();
        // The null check runs before SubscribeOnSource is built, so a missing scheduler fails with
        // an explicit message.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }

        // The returned subscription is cast to AndroidExecutorsUIThreadExecutor and held in
        // disposables, which comes from BaseActivity.
        subscriptionBag.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(responseModel, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(PhoneInputActivity.this) {
            @Override
            public void onSuccess(Object o, String s) {
                BaseActivity.dismissProgressDialog();
                RequestPayload response=(RequestPayload)o;

                // ufone is stored before branching, so every flow value records it.
                MainApplication.setUfone(response.ufone);
                if (response.flow.equalsIgnoreCase("2"))
                {
                    // For flow "2", the intent for CnicInputActivity with sender_activity
                    // "dormant" is not started directly. It is handed, with message s, to
                    // showDialogWithIntentAction.
                    Intent intent = new Intent(PhoneInputActivity.this, CnicInputActivity.class);

                    intent.putExtra("phoneNumber",mobileInput.getText().toString());
                    intent.putExtra("sender_activity","dormant");
                    intent.putExtra("requestId",response.requestId);
                    MainApplication.resetFlow();
                    BaseActivity.showDialogWithIntentAction("Error", s, PhoneInputActivity.this, intent);
                    BaseActivity.dismissProgressDialog();


                }else if (response.flow.equalsIgnoreCase("3")) {
                    // For flow "3", the same dialog pattern is used with CnicVerificationActivity
                    // and sender_activity "blocked".
                    Intent intent = new Intent(PhoneInputActivity.this, CnicVerificationActivity.class);

                    MainApplication.setUfone(response.ufone);
                    intent.putExtra("phoneNumber",mobileInput.getText().toString());
                    intent.putExtra("requestId",response.requestId);
                    intent.putExtra("sender_activity","blocked");
                    MainApplication.resetFlow();
                    BaseActivity.showDialogWithIntentAction("Error", s, PhoneInputActivity.this, intent);
                    BaseActivity.dismissProgressDialog();

                }
                else if (response.flow.equalsIgnoreCase("5"))
                {
                    Intent intent = new Intent(PhoneInputActivity.this, OtpVerificationActivity.class);
                    // For flow "5", otpTimeout is parsed with Integer.valueOf, so a non-numeric
                    // value throws NumberFormatException inside onSuccess before any dialog is
                    // shown.
                    MainApplication.setOtpTimeout(Integer.valueOf(response.otpTimeout).intValue());
                    MainApplication.setCustomerId(response.customerId);

                    intent.putExtra("phoneNumber", mobileInput.getText().toString());
                    intent.putExtra("ufoneSender",response.ufoneSender);

                    MainApplication.resetFlow();

                    BaseActivity.showDialogWithIntentAction("Error", s, PhoneInputActivity.this, intent);
                    BaseActivity.dismissProgressDialog();



                }

                else if (response.flow.equalsIgnoreCase("1")) {

                    MainApplication.setUfone(response.ufone);

                    // For flow "1", a custom non-cancelable dialog shows s. If building or showing
                    // it throws, a long Toast with s is shown instead.
                    PhoneInputActivity phoneInputActivityInstance = PhoneInputActivity.this;
                    MainApplication.resetFlow();
                    Activity context = PhoneInputActivity.this;

                    try {
                        // Any dialog already on screen is dismissed first, so only one is visible
                        // at a time.
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }

                        LayoutInflater li = LayoutInflater.from(context);
                        View confirmDialog = li.inflate(R.layout.dialogue_message, null);

                        TextView merchantId = (TextView) confirmDialog.findViewById(R.id.txtMerchantId);
                        TextView messageTextView = (TextView) confirmDialog.findViewById(R.id.txtMessage);
                        Button btnOk = (Button) confirmDialog.findViewById(R.id.btnOK);
                        merchantId.setText("ExamplePay");
                        messageTextView.setText(s);
                        AppAlertDialog.Builder dialogBuilder = new AppAlertDialog.Builder(context);
                        // Setting params.view with viewLayoutResId 0 makes the inflated layout the
                        // dialog's content.
                        dialogBuilder.params.view = confirmDialog;
                        dialogBuilder.params.viewLayoutResId = 0;
                        dialogBuilder.params.viewSpacingSpecified = false;
                        dialogBuilder.params.cancelable = false;
                        alertDialog = dialogBuilder.create();
                        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        // The dialog is shown only while the activity is not finishing.
                        if (context != null && !context.isFinishing())
                            alertDialog.show();
                        // The OK listener is attached after show() and receives this activity
                        // instance.
                        btnOk.setOnClickListener(new OkButtonListener(phoneInputActivityInstance));
                    } catch (Exception ignored) {
                        Toast.makeText(context, s, Toast.LENGTH_LONG).show();
                    }

                    BaseActivity.dismissProgressDialog();
                }


               else if (response.flow.equalsIgnoreCase("0")) {
                    // Flow "0" is the only branch that starts the next screen directly and
                    // finishes this one, and it skips resetFlow.
                    Intent intent = new Intent(PhoneInputActivity.this, LoginActivity.class);

                    intent.putExtra("phoneNumber",mobileInput.getText().toString());
                    intent.putExtra("requestId",response.requestId);
                    startActivity(intent);
                        finish();
                    }
                else if (response.flow.equalsIgnoreCase("4")) {
                    MainApplication.resetFlow();

                    // Flow "4" shows the message with a null intent, so no next screen is passed.
                    BaseActivity.showDialogWithIntentAction("Error", s, PhoneInputActivity.this, null);
                }
            }

            @Override
            public void onError(ResponseMeta e) {
                // Errors only dismiss the progress dialog; this observer shows no message.
                BaseActivity.dismissProgressDialog();
            }
        }));
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so checked exceptions escape
        // without a throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), which the compiler treats as ending the block.
        throw (T) thrown;
    }

}
