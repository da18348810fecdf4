/*
 * Shows a bottom sheet that confirms a remittance transaction and waits for an OTP. The
 * constructors store the transaction values and copy them into the arguments, and onCreate
 * restores them when the system re-creates the fragment with the no-arg constructor. onViewCreated
 * binds the views, starts with the action button and OTP input disabled, and fills the fee,
 * reference and amount texts through helper methods found by reflection. When a timeout is given,
 * it also starts SMS user consent and the countdown. onStart registers an SMS receiver and onStop
 * removes it. A consent intent from the receiver comes back through onActivityResult and fills the
 * OTP field, and any failure stops the countdown and shows the resend view.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.textfield.TextInputEditText;
import o.BaseBottomSheetFragment;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import pk.ixrorix.com.R;
import pk.ixrorix.com.receiver.SmsBroadcastReceiver;

public class OtpDialogFragment extends BaseBottomSheetFragment {
    /**
     * Kept in the arguments and restored, so it survives re-creation.
     */
    boolean enabled;
    Activity activity;
    /**
     * Copied into the receipt by ProcessTransactionCallback.
     */
    String trxType;

    /**
     * Must be non-null by onViewCreated, which reads OTPConfigured from it. Its fee, amount and
     * referenceNo fill the header, and its other fields fill the receipt.
     */
    app.RemittanceDetails transactionDetails;
    /**
     * Formatted into the title and copied as-is into the receipt's fee.
     */
    String fee;


    Button actionButton;
    /**
     * Created only when timeoutSeconds is non-null, so it is null otherwise.
     */
    CountDownTimer countDownTimer;
    TextView timerView;
    TextView resendView;
    private TextView referenceView;
    private TextView amountView;
    private ImageButton backButton;
    private TextView titleView;
    private Bundle extras;
    TextInputEditText otpInput;
    private TextView extraView;
    private SmsBroadcastReceiver smsReceiver;
    private String ufoneSender = "";
    private String senderActivity;

    private boolean initialized = false;
    private LinearLayout otpLayout;
    /**
     * Boxed so that null can mean no countdown and no OTP request.
     */
    Integer timeoutSeconds;

    /**
     * Sets only enabled; activity, trxType, transactionDetails and fee stay null until onCreate
     * takes them back from the arguments that the other constructors set.
     */
    public OtpDialogFragment() {
        enabled = false;
    }

    /**
     * Leaves timeoutSeconds null, so a dialog built this way neither requests an OTP nor starts a
     * countdown.
     */
    public OtpDialogFragment(Activity activity, String trxType, boolean enabled, app.RemittanceDetails transactionDetails, String fee) {
        this.activity = activity;
        this.trxType = trxType;
        this.enabled = enabled;
        this.transactionDetails = transactionDetails;
        this.fee = fee;
        keepArguments();
    }

    public OtpDialogFragment(Activity activity, String trxType, Integer timeoutSeconds, boolean enabled, app.RemittanceDetails transactionDetails, String fee) {
        this.activity = activity;
        this.trxType = trxType;
        this.timeoutSeconds = timeoutSeconds;
        this.enabled = enabled;
        this.transactionDetails = transactionDetails;
        this.fee = fee;
        keepArguments();
    }

    /** Keeps the constructor's values in the arguments, so that a re-created dialog has them. */
    private void keepArguments() {
        Bundle args = new Bundle();
        args.putString("trxType", trxType);
        // putSerializable is used because the Integer may be null, which putInt could not hold.
        args.putSerializable("timeoutSeconds", timeoutSeconds);
        args.putBoolean("enabled", enabled);
        args.putParcelable("transactionDetails", transactionDetails);
        args.putString("fee", fee);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // A null activity marks an instance built by the no-arg constructor. An instance built by
        // the other constructors already holds these values and skips the restore.
        if (activity == null && args != null) {
            activity = requireActivity();
            trxType = args.getString("trxType");
            // Gives back null when null was stored.
            timeoutSeconds = (Integer) args.getSerializable("timeoutSeconds");
            enabled = args.getBoolean("enabled");
            transactionDetails = args.getParcelable("transactionDetails");
            fee = args.getString("fee");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.otp_dialog, container, false);
        // With resize, the soft keyboard shrinks the window instead of covering the OTP input and
        // button.
        requireDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        return rootView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        backButton = view.findViewById(R.id.backButton);

        actionButton = view.findViewById(R.id.action_button);
        referenceView = view.findViewById(R.id.txtRefNo);
        amountView = view.findViewById(R.id.txtAmount);
        titleView = view.findViewById(R.id.dialogTitle);
        otpInput = view.findViewById(R.id.otpInput);
        timerView = view.findViewById(R.id.txtTimer);
        extraView = view.findViewById(R.id.txtExtra);
        resendView = view.findViewById(R.id.resend);
        otpLayout = (LinearLayout) view.findViewById(R.id.otp_layout);
        // sender_activity and ufoneSender come from the host activity's launch intent, not from
        // this fragment's arguments.
        Bundle args = getActivity().getIntent().getExtras();
        extras = args;
        senderActivity = args.getString("sender_activity");
        getResources();
        // The button starts with the disabled colour value, and the input cannot take focus.
        // updateButtonState is what switches the button to the enabled colour.
        actionButton.setBackgroundColor(-2894893);
        actionButton.setEnabled(false);
        actionButton.setClickable(false);
        otpInput.setEnabled(false);
        otpInput.setClickable(false);
        otpInput.setFocusable(false);
        otpLayout.setEnabled(false);
        otpLayout.setClickable(false);
        otpLayout.setFocusable(false);


        // Without OTP, the input row is hidden and updateButtonState takes its not-configured
        // branch, so the button becomes usable at once.
        if (!transactionDetails.OTPConfigured) {
            otpLayout.setVisibility(View.GONE);
            updateButtonState();
        }


        // Passed to startSmsUserConsent in requestOtp as the sender to listen for.
        ufoneSender = extras.getString("ufoneSender");
        backButton.setOnClickListener(new CloseClickListener(this));

        actionButton.setOnClickListener(new ActionButtonClickListener(this));
        resendView.setOnClickListener(new ResendOtpClickListener(this));

        otpInput.addTextChangedListener(new OtpDialogTextWatcher(this));
        if (timeoutSeconds != null) {
            // Converts seconds to milliseconds; for example, 120 becomes 120000.
            countDownTimer = new OtpCountDownTimer(this, timeoutSeconds * 1000);
        }

        // With OTP configured, the button keeps the disabled state set above until
        // updateButtonState enables it.
        if (transactionDetails.OTPConfigured) {
            getResources();
            actionButton.setBackgroundColor(-2894893);
            actionButton.setEnabled(false);
            actionButton.setClickable(false);
        }


        // The header texts are set only when fee, amount and referenceNo are all non-null.
        // Otherwise they keep the layout's defaults.
        if (transactionDetails.fee == null || transactionDetails.amount == null || transactionDetails.referenceNo == null) {
        } else {
            CharSequence feeText;
            try {
                // Helper methods are looked up by reflection and cached by key
                Object formatMethod = ReflectionSupport.methodCache.get(1172804327);
                if (formatMethod == null) {
                    formatMethod = ((Class<?>) ReflectionSupport.resolveClass((char) View.resolveSizeAndState(0, 0, 0),
                            30 - ImageFormat.getBitsPerPixel(0),
                            86 - (ViewConfiguration.getTouchSlop() >> 8)))
                            .getMethod("setSplashScreenMessageColor", String.class);
                    ReflectionSupport.methodCache.put(1172804327, formatMethod);
                }
                // The dialog's own fee string is formatted here, not transactionDetails.fee.
                feeText = (CharSequence) ((Method) formatMethod).invoke(null, new Object[]{fee});
            } catch (Throwable e) {
                // A failing reflective call wraps the helper's exception as the cause. Unwrapping
                // rethrows that original exception, or the throwable itself when it has no cause.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            titleView.setText(feeText);
            referenceView.setText(transactionDetails.referenceNo);
            long amount = transactionDetails.amount.longValue();
            CharSequence amountText;
            try {
                // The amount takes two steps: the long goes through the helper under key
                // -1486408287, and its result goes through the same formatter as the fee.
                // ProcessTransactionCallback reads and fills the same cache keys, so whichever
                // resolves first stores the method.
                Object amountMethod = ReflectionSupport.methodCache.get(-1486408287);
                if (amountMethod == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    amountMethod = ((Class<?>) ReflectionSupport.resolveClass((char) (1
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            31 - ExpandableListView.getPackedPositionGroup(0L),
                            86 - TextUtils.indexOf("", ""))).getMethod("dispatchDisplayHint", long.class);
                    ReflectionSupport.methodCache.put(-1486408287, amountMethod);
                }
                Object amountString = ((Method) amountMethod).invoke(null, new Object[]{amount});
                Object formatMethod = ReflectionSupport.methodCache.get(1172804327);
                if (formatMethod == null) {
                    char c = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                    int i = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 31;
                    float length = PointF.length(0.0F, 0.0F);
                    formatMethod = ((Class<?>) ReflectionSupport.resolveClass(c, i,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 86))
                            .getMethod("setSplashScreenMessageColor", String.class);
                    ReflectionSupport.methodCache.put(1172804327, formatMethod);
                }
                amountText = (CharSequence) ((Method) formatMethod).invoke(null, new Object[]{amountString});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            amountView.setText(amountText);
        }
        getResources();
        resendView.setText(Html.fromHtml("<font color=#f37927><u>Resend OTP</u></font>"));


        // The consent request is made before the countdown starts, and both happen only when a
        // timeout was given.
        if (timeoutSeconds != null) {
            requestOtp();
            countDownTimer.start();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            // onStop has normally unregistered the receiver already, in which case this throws
            // IllegalArgumentException. The catch only prints it.
            activity.unregisterReceiver(smsReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }


        if ((countDownTimer != null) && (timeoutSeconds != null)) {
            // Calling onFinish directly hides the timer and shows the resend view, then the timer
            // is cancelled.
            countDownTimer.onFinish();
            countDownTimer.cancel();
        }
    }

    /**
     * The button is enabled when OTP is not configured, or when OTP is configured and the input
     * view exists. It is disabled only when OTP is configured and otpInput is still null, as
     * before onViewCreated.
     */
    final void updateButtonState() {
        if (transactionDetails.OTPConfigured && otpInput != null) {
            getResources();
            actionButton.setBackgroundColor(-14474461);
            actionButton.setEnabled(true);
            actionButton.setClickable(true);
        } else if (!transactionDetails.OTPConfigured) {
            getResources();
            actionButton.setBackgroundColor(-14474461);
            actionButton.setEnabled(true);
            actionButton.setClickable(true);
        } else {
            getResources();
            actionButton.setBackgroundColor(-2894893);
            actionButton.setEnabled(false);
            actionButton.setClickable(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 200 is the request code of the SMS consent intent
        if (requestCode == 200) {
            // With RESULT_OK and data, the SMS text from the consent screen goes, with the OTP
            // field, to a helper found by reflection. Any other result, such as a denied consent,
            // stops the countdown and offers resend.
            if (resultCode == Activity.RESULT_OK && data != null) {
                // This key is the value of SmsRetriever.EXTRA_SMS_MESSAGE.
                String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                try {
                    Object fillMethod = ReflectionSupport.methodCache.get(1317656200);
                    if (fillMethod == null) {
                        char c = (char) Color.blue(0);
                        float length = PointF.length(0.0F, 0.0F);
                        fillMethod = ((Class<?>) ReflectionSupport.resolveClass(c,
                                31 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                86 - (android.os.Process.myPid() >> 22)))
                                .getMethod("ami_", String.class, TextView.class);
                        ReflectionSupport.methodCache.put(1317656200, fillMethod);
                    }
                    ((Method) fillMethod).invoke(null, new Object[]{message, otpInput});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
            } else {
                countDownTimer.cancel();
                timerView.setVisibility(View.GONE);
                resendView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        registerSmsReceiver();
    }

    /**
     * A new receiver is made on each start. Its consent intent is launched with request code 200,
     * which onActivityResult matches.
     */
    final void registerSmsReceiver() {
        smsReceiver = new SmsBroadcastReceiver();
        final OtpDialogFragment owner = this;
        smsReceiver.listener = new SmsBroadcastReceiver.Listener() {
            @Override
            public final void onConsentIntent(Intent intent) {
                owner.startActivityForResult(intent, 200);
            }
        };
        // Registering the receiver.

        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

        // SDK 33 and higher: register with an explicit export flag
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // The permission limits senders to holders of the Play services SEND permission.
            // RECEIVER_EXPORTED lets that other app reach the receiver.
            activity.registerReceiver(smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, Context.RECEIVER_EXPORTED);
        } else {
            activity.registerReceiver(smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
        }


    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Pairs with the registration in onStart; a failure is printed and ignored.
            activity.unregisterReceiver(smsReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests an OTP for ufoneSender. The success value is discarded; on failure the countdown
     * stops and resend is offered.
     */
    final void requestOtp() {
        final OtpDialogFragment owner = this;
        // Starts listening for a consent SMS from ufoneSender. A matching message later reaches
        // the registered receiver as a consent intent.
        SmsRetriever.getClient(activity).startSmsUserConsent(ufoneSender)
                .addOnSuccessListener(new SuccessListener() {
                    @Override
                    public final void onSuccess(Object response) {
                        Void baseBean = (Void) response;
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public final void onFailure(Exception e) {
                        // Same fallback as a finished countdown: stop the timer and show resend.
                        countDownTimer.cancel();
                        timerView.setVisibility(View.GONE);
                        resendView.setVisibility(View.VISIBLE);
                    }
                });
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
        // sees the catch block end.
        throw (T) thrown;
    }
}
