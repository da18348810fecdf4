/*
 * Runs the one-time-password step for linking or registering a Raast ID, using account details
 * that MainApplication holds. onCreate fills the screen from raastInfo and wires its two buttons.
 * verifyLink and verifyRegistration send a request; when the reply carries both an OTP timeout and
 * a sender, showOtpDialog opens a dialog, starts an SMS user-consent request and runs a countdown.
 * The consent result arrives in onActivityResult, and any non-empty text in the OTP field sends
 * the same request again with that OTP attached. resendOtp repeats the request without an OTP, and
 * the linkFlow value stored by showOtpDialog picks the endpoint. The shared fields otpInput,
 * timerText, resendText, otpTimer and linkFlow are set only once showOtpDialog has run.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.auth.api.phone.SmsRetriever;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import o.AndroidExecutorsUIThreadExecutor;
import o.GifImageView;
import o.RaastLinkData;
import o.RaastLinkRequest;
import o.RaastLinkResponse;
import o.ResponseMeta;
import o.connect;
import com.google.android.material.textfield.TextInputLayout;
import o.getNotification;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import o.SuccessListener;
import com.google.android.gms.tasks.OnFailureListener;
import shared.AppAlertDialog;
import shared.ParentLayout;
import o.CompositeDisposable;
import com.google.android.material.textfield.TextInputEditText;
import pk.ixrorix.com.R;
import pk.ixrorix.com.receiver.SmsBroadcastReceiver;
import pk.ixrorix.com.ui.common.BaseActivity;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.TaskScheduler;

/**
 * Screen that asks for an OTP before a Raast ID is linked or registered. Account data comes from
 * MainApplication once, in onCreate, and every later request is built from that same raastInfo
 * reference.
 */
public class OtpActivity extends BaseActivity {
    /**
     * Request code for the consent screen started from the receiver listener; onActivityResult
     * handles only this code and passes every other code just to super.
     */
    private static final int SMS_CONSENT_REQUEST = 200;

    Boolean completed = false;
    Boolean smsFlow = false;
    private ImageButton closeButton;
    private Button actionButton;

    private TextInputEditText raastIdText;
    /**
     * Read once in onCreate. Every request body copies accountId, aliasId, linked and created from
     * its verifyCustomerRaastLinkResponseBean, so it must be non-null whenever verifyLink,
     * verifyRegistration or resendOtp runs.
     */
    RaastLinkData raastInfo;
    private TextView messageText;
    private Button registerButton;
    /**
     * Title of the result alert shown through trackEvent. It comes from the "category_name" intent
     * extra and stays null when that extra is absent.
     */
    private String categoryName;
    /**
     * Written only by resendOtp's success handlers from the reply's ufoneSender, then passed to
     * requestOtp as the sender filter for the consent request.
     */
    String sender;
    TextView resendText;
    TextView timerText;
    /**
     * Built by showOtpDialog. The success paths dismiss it when a final result arrives, and the
     * link branch of resendOtp also dismisses it on error.
     */
    connect otpDialog;
    /**
     * Created once in onCreate and reused. startSmsRetriever replaces its listener and registers
     * it again on every call.
     */
    SmsBroadcastReceiver smsReceiver;
    /**
     * Null until showOtpDialog stores the flow. resendOtp unboxes it in an if, so calling
     * resendOtp before any dialog has opened throws a NullPointerException.
     */
    Boolean linkFlow;
    private TextInputEditText otpInput;
    /**
     * Replaced by each showOtpDialog call and by each successful resend. Its onFinish is also
     * called directly to switch the dialog from countdown to resend.
     */
    CountDownTimer otpTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services);
        setupToolbar();

        // May be null. The Raast ID and message labels then keep their layout text, but both click
        // listeners are still attached.
        raastInfo = MainApplication.getRaastInfo();
        messageText = findViewById(R.id.messageText);
        registerButton = findViewById(R.id.btnRegister);
        actionButton = findViewById(R.id.actionButton);
        raastIdText = findViewById(R.id.txtRaastID);
        Intent intent = getIntent();

        if (intent != null) {
            categoryName = intent.getStringExtra("category_name");
        }

        if (raastInfo != null) {
            raastIdText.setText(
                    Html.fromHtml(
                            "<b>Raast ID: </b>" + raastInfo.verifyCustomerRaastLinkResponseBean.msisdn
                    )
            );
            messageText.setText(raastInfo.verifyCustomerRaastLinkResponseBean.message);
            // The button text changes only when the alias is not yet created; otherwise the text
            // from the layout stays.
            if(!raastInfo.verifyCustomerRaastLinkResponseBean.created){
                registerButton.setText("Register");
            }
            // Once the account is already linked, the register button is hidden with INVISIBLE,
            // which keeps its space, and the action button is shown in its place.
            if(raastInfo.verifyCustomerRaastLinkResponseBean.linked){
                registerButton.setVisibility(View.INVISIBLE);
                actionButton.setVisibility(View.VISIBLE);
            }
        }

        registerButton.setOnClickListener(new RegisterClickListener(this));
        actionButton.setOnClickListener(new ActionClickListener(this));

        // Only created here. Registration with the system happens in startSmsRetriever, once an
        // OTP dialog or a resend needs it.
        smsReceiver = new SmsBroadcastReceiver();

    }

    /** Shows the final result of a link or registration call in the screen's alert. */
    static void trackEvent(OtpActivity activity, String title, String message) {
        activity.showAlertDialog(title, message, activity);
    }

    /**
     * Sends the link request built from raastInfo. With resend true the otp field stays unset;
     * with false it copies the typed text from otpInput, which exists only after showOtpDialog has
     * run, so a false call before that throws.
     */
    final void verifyLink(boolean resend){
        try {
            RaastLinkRequest linkRequest = new RaastLinkRequest();
            linkRequest.accountId = raastInfo.verifyCustomerRaastLinkResponseBean.accountId;
            linkRequest.aliasId = raastInfo.verifyCustomerRaastLinkResponseBean.aliasId;
            linkRequest.isLinked = raastInfo.verifyCustomerRaastLinkResponseBean.linked;
            linkRequest.isCreated = raastInfo.verifyCustomerRaastLinkResponseBean.created;

            if(!resend){
                linkRequest.otp = otpInput.getText().toString();
            }

            // The progress dialog stays up until onSuccess or onError dismisses it.
            showProgressDialog(this);
            CompositeDisposable compositeDisposable = disposables;

            // The API service is obtained through a reflectively resolved factory and getter
            RaastApiService apiService;
            try {
                // The factory method is looked up once and cached in ReflectionSupport.methodCache
                // under a fixed key; verifyRegistration and resendOtp use the same key, so
                // whichever runs first fills the cache for the others.
                Object getInstance = ReflectionSupport.methodCache.get(1512912866);
                if (getInstance == null) {
                    char c = (char) Color.red(0);
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    getInstance = ((Class<?>) ReflectionSupport.resolveClass(c,
                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 47,
                            21 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, getInstance);
                }
                // The static factory receives this activity as its Context argument; its result is
                // the object on which the no-argument getter below is invoked to obtain the API
                // service.
                Object client = ((Method) getInstance).invoke(null, new Object[]{this});
                Object getService = ReflectionSupport.methodCache.get(-1440637462);
                if (getService == null) {
                    char c = (char) Color.blue(0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    getService = ((Class<?>) ReflectionSupport.resolveClass(c,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 47,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20))
                            .getMethod("getObbDir", (Class<?>[]) null);
                    ReflectionSupport.methodCache.put(-1440637462, getService);
                }
                apiService = (RaastApiService) ((Method) getService).invoke(client, (Object[]) null);
            } catch (Throwable e) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException,
                // so rethrowing its cause passes the original exception on to the outer catch.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // This only builds the request; nothing is sent until the subscribe call below.
            getNotification request = apiService.linkRaast(linkRequest);
            TaskScheduler scheduler = SchedulerProvider.background();
            // Checked before subscribing, so a missing scheduler fails here with a named
            // NullPointerException instead of later inside the stream.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }

            // The request runs on the background scheduler and its results are delivered on the
            // scheduler from GifImageView.setSplashScreenMessageColor(); the subscription is kept
            // in disposables.
            compositeDisposable.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(request, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(
                            new ApiResponseObserver(this)
                            {
                                @Override
                                public void onSuccess(final Object response, String message) {
                                    try {
                                        BaseActivity.dismissProgressDialog();
                                        RaastLinkResponse resultResponse = ((RaastLinkResponse) response);
                                        // Both otpTimeOut and ufoneSender must be present to ask
                                        // for an OTP; if either is null the reply is treated as
                                        // the final result.
                                        if(resultResponse.linkRaastResponseBean.otpTimeOut != null && resultResponse.linkRaastResponseBean.ufoneSender != null){
                                            String otpTimeout = resultResponse.linkRaastResponseBean.otpTimeOut;
                                            String sender = resultResponse.linkRaastResponseBean.ufoneSender;
                                            // Passing true marks the link flow, so later typed
                                            // OTPs and resends go to linkRaast.
                                            showOtpDialog(sender,true);
                                        }else{
                                            if (otpDialog != null) otpDialog.dismiss();
                                            // trackEvent shows an alert titled with categoryName.
                                            // The showAlertDialog call below then dismisses that
                                            // alert, because it is showing, and shows the same
                                            // message under the looked-up title.
                                            OtpActivity.trackEvent(
                                                    OtpActivity.this,
                                                    categoryName,
                                                    message
                                            );
                                            // The dialog title is looked up through a reflectively resolved helper
                                            String title;
                                            try {
                                                Object getString = ReflectionSupport.methodCache.get(1902832224);
                                                if (getString == null) {
                                                    getString = ((Class<?>) ReflectionSupport.resolveClass((char) View.resolveSize(0, 0),
                                                            30 - ExpandableListView.getPackedPositionChild(0L),
                                                            85 - TextUtils.lastIndexOf("", '0', 0)))
                                                            .getMethod("setSplashScreenMessageColor", int.class);
                                                    ReflectionSupport.methodCache.put(1902832224, getString);
                                                }
                                                // The helper receives the resource id of
                                                // alertMessageTitle and returns the title string.
                                                title = (String) ((Method) getString).invoke(null, new Object[]{R.string.alertMessageTitle});
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            showAlertDialog(title, message, OtpActivity.this);
                                        }
                                    } catch (Throwable t) {
                                        // sneakyThrow lets checked throwables from the reflective
                                        // calls leave onSuccess, which declares none, without
                                        // wrapping.
                                        throw sneakyThrow(t);
                                    }

                                }

                                @Override
                                public void onError(ResponseMeta e) {
                                    // On failure the countdown stops and the resend link replaces
                                    // the timer text.
                                    BaseActivity.dismissProgressDialog();
                                    BaseActivity.dismissProgressDialog();
                                    if(otpTimer!=null){
                                        otpTimer.cancel();
                                    }
                                    // resendText and timerText are null until showOtpDialog runs.
                                    // The resulting NullPointerException is caught here, so an
                                    // error before any dialog only dismisses the progress dialog.
                                    try{
                                        resendText.setVisibility(View.VISIBLE);
                                        timerText.setVisibility(View.GONE);
                                    }catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            }
                    ));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }


    /**
     * Same steps as verifyLink, but it calls registerRaast, and an OTP reply opens the dialog in
     * registration mode.
     */
    final void verifyRegistration(boolean resend){
        try {
            RaastLinkRequest linkRequest = new RaastLinkRequest();
            linkRequest.accountId = raastInfo.verifyCustomerRaastLinkResponseBean.accountId;
            linkRequest.aliasId = raastInfo.verifyCustomerRaastLinkResponseBean.aliasId;
            linkRequest.isLinked = raastInfo.verifyCustomerRaastLinkResponseBean.linked;
            linkRequest.isCreated = raastInfo.verifyCustomerRaastLinkResponseBean.created;

            if(!resend){
                linkRequest.otp = otpInput.getText().toString();
            }


            showProgressDialog(this);
            CompositeDisposable compositeDisposable = disposables;

            // The API service is obtained through a reflectively resolved factory and getter
            RaastApiService apiService;
            try {
                Object getInstance = ReflectionSupport.methodCache.get(1512912866);
                if (getInstance == null) {
                    // Uses the same cache key as verifyLink, so a Method already cached there is
                    // reused and this lookup is skipped.
                    getInstance = ((Class<?>) ReflectionSupport.resolveClass((char) View.MeasureSpec.getSize(0),
                            KeyEvent.normalizeMetaState(0) + 48,
                            20 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, getInstance);
                }
                Object client = ((Method) getInstance).invoke(null, new Object[]{this});
                Object getService = ReflectionSupport.methodCache.get(-1440637462);
                if (getService == null) {
                    getService = ((Class<?>) ReflectionSupport.resolveClass((char) (TextUtils.indexOf("", '0') + 1),
                            48 - KeyEvent.keyCodeFromString(""), 20 - KeyEvent.getDeadChar(0, 0)))
                            .getMethod("getObbDir", (Class<?>[]) null);
                    ReflectionSupport.methodCache.put(-1440637462, getService);
                }
                apiService = (RaastApiService) ((Method) getService).invoke(client, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            getNotification request = apiService.registerRaast(linkRequest);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }

            compositeDisposable.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(request, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(
                        new ApiResponseObserver(this)
                        {
                            @Override
                            public void onSuccess(final Object response, String message) {
                                try {
                                    BaseActivity.dismissProgressDialog();
                                    RaastLinkResponse resultResponse = ((RaastLinkResponse) response);
                                    if(resultResponse.linkRaastResponseBean.otpTimeOut != null && resultResponse.linkRaastResponseBean.ufoneSender != null){
                                        String otpTimeout = resultResponse.linkRaastResponseBean.otpTimeOut;
                                        String sender = resultResponse.linkRaastResponseBean.ufoneSender;
                                        // Passing false marks the registration flow, so typed OTPs
                                        // and resends go to registerRaast.
                                        showOtpDialog(sender,false);
                                    }else{
                                        // Both calls below show an alert; because showAlertDialog
                                        // first dismisses a showing alert, the second one, with
                                        // the looked-up title, is what stays on screen.
                                        if (otpDialog != null) otpDialog.dismiss();
                                        OtpActivity.trackEvent(
                                                OtpActivity.this,
                                                categoryName,
                                                message
                                        );
                                        // The dialog title is looked up through a reflectively resolved helper
                                        String title;
                                        try {
                                            Object getString = ReflectionSupport.methodCache.get(1902832224);
                                            if (getString == null) {
                                                getString = ((Class<?>) ReflectionSupport.resolveClass((char) (android.os.Process.myPid() >> 22),
                                                        31 - KeyEvent.normalizeMetaState(0), TextUtils.lastIndexOf("", '0', 0) + 87))
                                                        .getMethod("setSplashScreenMessageColor", int.class);
                                                ReflectionSupport.methodCache.put(1902832224, getString);
                                            }
                                            title = (String) ((Method) getString).invoke(null, new Object[]{R.string.alertMessageTitle});
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        showAlertDialog(title, message, OtpActivity.this);
                                    }
                                } catch (Throwable t) {
                                    throw sneakyThrow(t);
                                }

                            }

                            @Override
                            public void onError(ResponseMeta e) {
                                BaseActivity.dismissProgressDialog();
                                BaseActivity.dismissProgressDialog();
                                if(otpTimer!=null){
                                    otpTimer.cancel();
                                }
                                try{
                                    resendText.setVisibility(View.VISIBLE);
                                    timerText.setVisibility(View.GONE);
                                }catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
            }));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }



    /**
     * The receiver and the consent request start before the dialog is built. flow is stored in
     * linkFlow and also captured by the auto-generate listener and the text watcher, so each
     * dialog keeps its own flow.
     */
    public final void showOtpDialog(String sender, final Boolean flow){
        startSmsRetriever();
        requestOtp(sender);
        final View dialogView = LayoutInflater.from(OtpActivity.this).inflate(R.layout.merchant_otp_layout, null);
        // Each call replaces otpInput with the new dialog's field, so the watcher added below and
        // every later read of otpInput refer to the latest dialog.
        otpInput = dialogView.findViewById(R.id.transactionDetailsOtpEditText);
        TextInputLayout confirmButton = dialogView.findViewById(R.id.transactionDetailsOtpButton);
        TextView txtMerchantId = dialogView.findViewById(R.id.txtMerchantId);

        resendText = dialogView.findViewById(R.id.btnResend);
        timerText = dialogView.findViewById(R.id.timerText);

        closeButton = dialogView.findViewById(R.id.btnClose);

        Button autoButton = dialogView.findViewById(R.id.btnAutoGenerate);



        autoButton.setOnClickListener(new AutoGenerateClickListener(this,flow));

        // The auto-generate button is hidden and the field is disabled, so the user cannot type;
        // only code calling setText can fill it.
        autoButton.setVisibility(View.GONE);
        otpInput.setClickable(false);
        otpInput.setEnabled(false);


        closeButton.setOnClickListener(new CloseOtpClickListener(this));

        // Counts 5000 ms in 1000 ms ticks. For millisUntilFinished 4000, minutes are 0 and seconds
        // are 4 - 0 = 4, giving "Waiting for OTP: 0 : 4 ". Seconds are not zero-padded, so 65000
        // ms would show "1 : 5 ".
        otpTimer = new CountDownTimer(5000, 1000) {
            public void onTick(final long millisUntilFinished) {
                timerText.setText("Waiting for OTP: " +String.format("%d : %d ",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }
            // At the end the timer text is hidden and the resend link is shown; requestOtp's
            // failure listener calls this method directly to reach the same state.
            public void onFinish() {
                otpTimer.cancel();
                timerText.setVisibility(View.GONE);
                resendText.setVisibility(View.VISIBLE);
            }
        }.start();

        final connect.Builder alertDialogBuilder = new connect.Builder(OtpActivity.this);


        // A view inflated with a null root has no parent, so this branch only matters if the view
        // was already attached somewhere.
        if (dialogView.getParent() != null) {
            ((ViewGroup) dialogView.getParent()).removeView(dialogView);
        }

        // The custom view goes straight into the builder params. With cancelable false, back
        // presses and outside touches do not close the dialog; only its close button listener can.
        alertDialogBuilder.params.view = dialogView;
        alertDialogBuilder.params.viewLayoutResId = 0;
        alertDialogBuilder.params.viewSpacingSpecified = false;
        alertDialogBuilder.params.cancelable = false;

        // The resend click is handled by ConsentResendClickListener, which holds this activity.
        resendText.setOnClickListener(new ConsentResendClickListener(this));

        resendText.setText(Html.fromHtml("<font color=#f37927><u>Resend OTP</u></font>"));

        otpDialog = alertDialogBuilder.create();

        // onTextChanged also fires for setText, so any non-empty text, whether typed or set by
        // code, sends the verify request with resend false. resendOtp's setText(null) leaves the
        // field empty and sends nothing.
        otpInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(otpInput!=null && otpInput.getText().length() != 0){
                    // flow is this dialog's own captured value, not the linkFlow field, so a later
                    // dialog cannot change where this watcher sends the OTP.
                    if(flow){
                        verifyLink(false);
                    }else{
                        verifyRegistration(false);
                    }
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        otpInput.setInputType(InputType.TYPE_CLASS_NUMBER);


        // The window background is made transparent so only the layout's own background is drawn.
        otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        otpDialog.show();

        // Stored last; resendOtp reads it to choose between the link and registration requests.
        linkFlow = flow;

    }

    /**
     * Each call gives smsReceiver a new listener and registers it again for SMS_RETRIEVED_ACTION,
     * limited to broadcasters holding SmsRetriever.SEND_PERMISSION.
     */
    private void startSmsRetriever() {
        smsReceiver.listener = new SmsBroadcastReceiver.Listener() {
            @Override
            public void onConsentIntent(Intent intent) {
                try {
                    // The receiver is unregistered before the consent screen opens. If it is
                    // already unregistered, the exception is printed and the consent screen still
                    // starts.
                    unregisterReceiver(smsReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The consent intent's result comes back in onActivityResult under
                // SMS_CONSENT_REQUEST.
                startActivityForResult(intent, SMS_CONSENT_REQUEST);
            }
        };

        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);

        // Set broadcast receiver flags based on the device API level
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                    smsReceiver,
                    intentFilter,
                    SmsRetriever.SEND_PERMISSION, // Permission the broadcaster must hold
                    null, // Scheduler handler
                    RECEIVER_EXPORTED // Set the receiver as exported
            );
        } else {
            registerReceiver(
                    smsReceiver,
                    intentFilter,
                    SmsRetriever.SEND_PERMISSION, // Permission the broadcaster must hold
                    null // Scheduler handler
            );
        }

    }

    /**
     * Starts the SMS request for the given sender. A failure ends the countdown at once, so resend
     * becomes available.
     */
    private void requestOtp(String sender){
        // The consent request is limited to messages from this sender.
        SmsRetriever.getClient(this).startSmsUserConsent(sender)
                .addOnSuccessListener(new SuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        // API successfully started
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // onFinish stops the countdown and offers resend.
                        otpTimer.onFinish();
                    }
                });
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only the SMS consent result is handled here; every other request code goes only to
            // super.
            if (requestCode == SMS_CONSENT_REQUEST) {
                // RESULT_OK with data means the user allowed the message to be read; a refusal or
                // missing data falls through to the else branch.
                if (resultCode == RESULT_OK && data != null) {
                    String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                    TextInputEditText otpField = otpInput;
                    // The SMS text and the OTP field go to a reflectively resolved helper
                    try {
                        // The SMS text and the current OTP field go to the helper; any text it
                        // sets on that field triggers the text watcher and sends the verify
                        // request.
                        Object fillOtp = ReflectionSupport.methodCache.get(1317656200);
                        if (fillOtp == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            fillOtp = ((Class<?>) ReflectionSupport.resolveClass((char) (degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1),
                                    ExpandableListView.getPackedPositionType(0L) + 31,
                                    86 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("ami_", String.class, TextView.class);
                            ReflectionSupport.methodCache.put(1317656200, fillOtp);
                        }
                        ((Method) fillOtp).invoke(null, new Object[]{message, otpField});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    // On refusal the countdown stops and the resend link appears at once, instead
                    // of after the countdown ends.
                    otpTimer.cancel();
                    timerText.setVisibility(View.GONE);
                    resendText.setVisibility(View.VISIBLE);

                    // The listener is set again with a new instance of the same class as in
                    // showOtpDialog.
                    resendText.setOnClickListener(new ConsentResendClickListener(this));
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared copy in MainApplication; this activity's raastInfo field keeps its own
        // reference.
        MainApplication.setRaastInfo((RaastLinkData) null);
        try {
            // Unregistering fails when the consent listener already unregistered the receiver;
            // that exception is ignored here.
            if(smsReceiver!=null){
                unregisterReceiver(smsReceiver);
            }
        } catch (Exception e) {
        }
        if(otpTimer !=null){
            // onFinish is called directly to switch to the resend state, then cancel stops any
            // pending ticks.
            otpTimer.onFinish();
            otpTimer.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        // raastInfo is read only in onCreate, so clearing the shared copy here does not stop
        // requests made after the activity returns to the foreground.
        MainApplication.setRaastInfo((RaastLinkData) null);
        if(smsReceiver!=null){
            // This unregisters through LocalBroadcastManager, while startSmsRetriever registered
            // the receiver with the activity itself.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(smsReceiver);
        }
    }
    /**
     * Replaces any showing alertDialog with a new one that has the given title and message. If any
     * step throws an Exception, the message is shown as a long Toast instead.
     */
    public final void showAlertDialog(String title, String message, final Activity activity) {
        try {
            try{
                // Dismissing first means only one alert is ever visible; this is why a second call
                // right after trackEvent replaces its alert.
                if(alertDialog != null && alertDialog.isShowing()){
                    alertDialog.dismiss();
                }
                View dialogView = LayoutInflater.from(activity).inflate(R.layout.alert_dialogue_layout, null);
                ParentLayout parent = dialogView.findViewById(com.drateria.sdk.fourf.ui.R.id.parent);
                ImageButton closeButton = dialogView.findViewById(R.id.btnClose);
                // The parent and close button are passed to a reflectively resolved helper
                try {
                    // The helper receives the alert's parent layout and close button; its Method
                    // is cached under its own key after the first lookup.
                    Object styleViews = ReflectionSupport.methodCache.get(-99018510);
                    if (styleViews == null) {
                        char c = (char) TextUtils.indexOf("", "", 0, 0);
                        int length = 31 - KeyEvent.normalizeMetaState(0);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        styleViews = ((Class<?>) ReflectionSupport.resolveClass(c, length,
                                86 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                .getMethod("cancel", View.class, View.class);
                        ReflectionSupport.methodCache.put(-99018510, styleViews);
                    }
                    ((Method) styleViews).invoke(null, new Object[]{parent, closeButton});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                TextView txtDialogTitle = dialogView.findViewById(R.id.txtMerchantId);
                TextView txtDialogMessage = dialogView.findViewById(R.id.txtDialogMessage);

                txtDialogTitle.setText(title);
                txtDialogMessage.setText(message);

                AppAlertDialog.Builder alertDialogBuilder = new AppAlertDialog.Builder(activity);

                alertDialogBuilder.params.view = dialogView;
                alertDialogBuilder.params.viewLayoutResId = 0;
                alertDialogBuilder.params.viewSpacingSpecified = false;
                // Non-cancelable, so the alert closes only through the close button listener set
                // below.
                alertDialogBuilder.params.cancelable = false;

                alertDialog = alertDialogBuilder.create();
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // Showing is skipped while the activity is finishing, though the dialog is still
                // built and stored.
                if(activity != null && !activity.isFinishing()){
                    alertDialog.show();
                }
                closeButton.setOnClickListener(new AlertCloseClickListener(this));

            }
            catch(Exception e){
                // The fallback shows the message only, without the title.
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

    }


    /**
     * Starts a fresh consent receiver, clears the OTP field (empty text sends nothing through the
     * watcher) and shows the timer text instead of the resend link before sending a request
     * without an OTP.
     */
    final void resendOtp(){
        try {
            startSmsRetriever();
            otpInput.setText(null);
            timerText.setVisibility(View.VISIBLE);
            resendText.setVisibility(View.GONE);

            // linkFlow selects the link request with a fixed 5 s countdown. Otherwise the
            // registration request is sent, and its countdown length comes from the server.
            if(linkFlow){
                RaastLinkRequest linkRequest = new RaastLinkRequest();
                linkRequest.accountId = raastInfo.verifyCustomerRaastLinkResponseBean.accountId;
                linkRequest.aliasId = raastInfo.verifyCustomerRaastLinkResponseBean.aliasId;
                linkRequest.isLinked = raastInfo.verifyCustomerRaastLinkResponseBean.linked;
                linkRequest.isCreated = raastInfo.verifyCustomerRaastLinkResponseBean.created;

                if(!linkFlow){
                    linkRequest.otp = otpInput.getText().toString();
                }

                showProgressDialog(this);
                CompositeDisposable compositeDisposable = disposables;

                // The API service is obtained through a reflectively resolved factory and getter
                RaastApiService apiService;
                try {
                    Object getInstance = ReflectionSupport.methodCache.get(1512912866);
                    if (getInstance == null) {
                        getInstance = ((Class<?>) ReflectionSupport.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24), 48 - TextUtils.indexOf("", ""), 20 - TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, getInstance);
                    }
                    Object client = ((Method) getInstance).invoke(null, new Object[]{this});
                    Object getService = ReflectionSupport.methodCache.get(-1440637462);
                    if (getService == null) {
                        getService = ((Class<?>) ReflectionSupport.resolveClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 48,
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 20))
                                .getMethod("getObbDir", (Class<?>[]) null);
                        ReflectionSupport.methodCache.put(-1440637462, getService);
                    }
                    apiService = (RaastApiService) ((Method) getService).invoke(client, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                getNotification request = apiService.linkRaast(linkRequest);
                TaskScheduler scheduler = SchedulerProvider.background();
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }

                compositeDisposable.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(request, scheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(
                                new ApiResponseObserver(this)
                                {
                                    @Override
                                    public void onSuccess(final Object response, String message) {
                                        BaseActivity.dismissProgressDialog();
                                        RaastLinkResponse resultResponse = ((RaastLinkResponse) response);
                                        // The sender from this reply is stored in the field and
                                        // used for the new consent request below.
                                        sender = resultResponse.linkRaastResponseBean.ufoneSender;
                                        // A new 5000 ms countdown replaces the field's timer,
                                        // drawn in the same "m : s " format as in showOtpDialog.
                                        otpTimer = new CountDownTimer(5000, 1000) {

                                            public void onTick(final long millisUntilFinished) {
                                                timerText.setText("Waiting for OTP: " +String.format("%d : %d ",
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                            }

                                            public void onFinish() {
                                                // The resend link text is set again before it is
                                                // shown, in the same orange underlined form.
                                                resendText.setText(Html.fromHtml("<font color=#f37927><u>Resend OTP</u></font>"));
                                                otpTimer.cancel();
                                                timerText.setVisibility(View.GONE);
                                                resendText.setVisibility(View.VISIBLE);
                                            }
                                        }.start();
                                        // The consent request starts after the new countdown, so
                                        // its failure listener finishes this timer.
                                        requestOtp(sender);
                                    }

                                    @Override
                                    public void onError(ResponseMeta e) {
                                        BaseActivity.dismissProgressDialog();
                                        BaseActivity.dismissProgressDialog();
                                        if(otpTimer!=null){
                                            otpTimer.cancel();
                                        }
                                        try{
                                            resendText.setVisibility(View.VISIBLE);
                                            timerText.setVisibility(View.GONE);
                                        }
                                        catch(Exception ex) {
                                            ex.printStackTrace();
                                        }
                                        // Only this link branch also closes the OTP dialog on
                                        // error; the registration branch below leaves it open with
                                        // the resend link.
                                        otpDialog.dismiss();
                                    }
                                }
                        ));
            }else{
                RaastLinkRequest linkRequest = new RaastLinkRequest();
                linkRequest.accountId = raastInfo.verifyCustomerRaastLinkResponseBean.accountId;
                linkRequest.aliasId = raastInfo.verifyCustomerRaastLinkResponseBean.aliasId;
                linkRequest.isLinked = raastInfo.verifyCustomerRaastLinkResponseBean.linked;
                linkRequest.isCreated = raastInfo.verifyCustomerRaastLinkResponseBean.created;

                if(!linkFlow){
                    linkRequest.otp = otpInput.getText().toString();
                }

                showProgressDialog(this);
                CompositeDisposable compositeDisposable = disposables;

                // The API service is obtained through a reflectively resolved factory and getter
                RaastApiService apiService;
                try {
                    Object getInstance = ReflectionSupport.methodCache.get(1512912866);
                    if (getInstance == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        getInstance = ((Class<?>) ReflectionSupport.resolveClass((char) (fraction > 0.0F ? 1
                                : fraction == 0.0F ? 0 : -1), (android.os.Process.myPid() >> 22) + 48,
                                TextUtils.getCapsMode("", 0, 0) + 20)).getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, getInstance);
                    }
                    Object client = ((Method) getInstance).invoke(null, new Object[]{this});
                    Object getService = ReflectionSupport.methodCache.get(-1440637462);
                    if (getService == null) {
                        getService = ((Class<?>) ReflectionSupport.resolveClass((char) KeyEvent.getDeadChar(0, 0),
                                TextUtils.getOffsetBefore("", 0) + 48, Color.alpha(0) + 20))
                                .getMethod("getObbDir", (Class<?>[]) null);
                        ReflectionSupport.methodCache.put(-1440637462, getService);
                    }
                    apiService = (RaastApiService) ((Method) getService).invoke(client, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Sends to registerRaast; the otp set above depends on linkFlow and otpInput,
                // which setText(null) has just emptied.
                getNotification request = apiService.registerRaast(linkRequest);
                TaskScheduler scheduler = SchedulerProvider.background();
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }

                compositeDisposable.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(request, scheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(
                                new ApiResponseObserver(this)
                                {
                                    @Override
                                    public void onSuccess(final Object response, String message) {
                                        BaseActivity.dismissProgressDialog();
                                        RaastLinkResponse resultResponse = ((RaastLinkResponse) response);
                                        sender = resultResponse.linkRaastResponseBean.ufoneSender;
                                        // otpTimeOut is in seconds and must be a decimal integer
                                        // string. For "120" the countdown runs 120000 ms, starting
                                        // at "2 : 0 ". A non-numeric value makes Integer.valueOf
                                        // throw. A null value is shown as the final result.
                                        String otpTimeout = resultResponse.linkRaastResponseBean.otpTimeOut;
                                        if (otpTimeout == null) {
                                            // With no timeout the reply is the final result: the
                                            // OTP dialog closes and the message is shown through
                                            // trackEvent.
                                            otpDialog.dismiss();
                                            OtpActivity.trackEvent(OtpActivity.this, categoryName, message);
                                            return;
                                        }
                                        otpTimer = new CountDownTimer((Integer.valueOf(otpTimeout) * 1000), 1000) {

                                            public void onTick(final long millisUntilFinished) {
                                                timerText.setText("Waiting for OTP: " +String.format("%d : %d ",
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                                            }

                                            public void onFinish() {
                                                resendText.setText(Html.fromHtml("<font color=#f37927><u>Resend OTP</u></font>"));
                                                otpTimer.cancel();
                                                timerText.setVisibility(View.GONE);
                                                resendText.setVisibility(View.VISIBLE);
                                            }
                                        }.start();
                                        // The consent request for the new sender starts once the
                                        // countdown is running.
                                        requestOtp(sender);
                                    }

                                    @Override
                                    public void onError(ResponseMeta e) {
                                        BaseActivity.dismissProgressDialog();
                                        BaseActivity.dismissProgressDialog();
                                        // Stops the countdown; the dialog stays open and the
                                        // resend link becomes visible.
                                        if(otpTimer!=null){
                                            otpTimer.cancel();
                                        }
                                        try{
                                            resendText.setVisibility(View.VISIBLE);
                                            timerText.setVisibility(View.GONE);
                                        }
                                        catch(Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                }
                        ));
            }
        } catch (Throwable t) {
            // Any throwable from the reflective lookups leaves resendOtp unchanged through
            // sneakyThrow.
            throw sneakyThrow(t);
        }

    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, so the compiler accepts the throw
        // while the original checked throwable passes through unwrapped. The RuntimeException
        // return type lets callers write "throw sneakyThrow(t)", although the method never
        // returns.
        throw (T) thrown;
    }

}
