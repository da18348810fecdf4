/*
 * Shows the payment screen for a scanned merchant QR code and pays it with a code sent by SMS.
 * onCreate fills read-only merchant fields and the amount, tip and fee from the intent extras. The
 * activity's own text watcher keeps the pay button enabled only while the amount is non-empty.
 * Once CupOtpCallback has opened the OTP dialog and started SMS user consent, the consented
 * message returns to onActivityResult under request code 200. That method builds a
 * CupPaymentRequest, submits it and hands the reply to CupPaymentCallback. These classes share
 * state through package-private fields such as otpView, otpDialog, sender, transactionAmount and
 * tipAmount.
 */
package app;

import android.widget.Button;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import core.ReflectionSupport;
import o.AppPreferences;
import pk.ixrorix.com.ui.common.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.lang.reflect.Method;

import o.CupPaymentRequest;
import o.GifImageView;
import pk.ixrorix.com.R;
import pk.ixrorix.com.receiver.SmsBroadcastReceiver;
import o.AndroidExecutorsUIThreadExecutor;
import o.ApiService;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.TaskScheduler;
import shared.AppAlertDialog;

public class QrPaymentActivity extends BaseActivity implements TextWatcher {
    private Bundle extras;
    /**
     * dynamic and tipRequired arrive as "1" or "0" strings, and qrString is sent unchanged as the
     * request's mpqrcPayload.
     */
    private String qrString, merchantId, merchantName, dynamic, tipRequired;

    private TextInputEditText amountView, merchantNameView, merchantCityView, feeView;

    TextInputEditText tipView, otpView;

    /**
     * transactionAmount and tipAmount are rewritten from the fields on every edit. tipAmount
     * starts as "" so the isEmpty checks never meet null, and sender is set by CupOtpCallback.
     */
    String transactionAmount, conveniencePercentage, convenienceFee, merchantCity, tipAmount = "",
            sender;

    private TextInputLayout merchantCityLayout, tipLayout, feeLayout;

    private Button payButton;

    // to intercept broadcast SMS
    private SmsBroadcastReceiver smsReceiver;

    /**
     * Created by CupOtpCallback and null until then, yet CupPaymentCallback dismisses it
     * unconditionally.
     */
    AppAlertDialog otpDialog;

    private boolean tipEnabled = true;

    /** The transaction type that the receipt and the result report name. */
    String trxType;

    /** Once the payment went through, the pay button goes grey and off, so it can't pay twice. */
    final RefreshHandler refreshHandler = new RefreshHandler();

    final class RefreshHandler {
        void refresh() {
            payButton.setBackgroundColor(0xffd3d3d3);
            payButton.setEnabled(false);
            payButton.setClickable(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_qr_payment);

        setupToolbar();

        merchantNameView = findViewById(R.id.merchantName);
        merchantCityView = findViewById(R.id.merchantCity);
        amountView = findViewById(R.id.transactionAmount);
        tipView = findViewById(R.id.tip);
        feeView = findViewById(R.id.fee);

        merchantCityLayout = findViewById(R.id.merchantCityLayout);
        tipLayout = findViewById(R.id.tipLayout);
        feeLayout = findViewById(R.id.feeLayout);

        payButton = findViewById(R.id.payButton);

        payButton.setOnClickListener(new PayButtonClickListener(this));

        // Both fields share this activity as watcher, so onTextChanged and afterTextChanged run
        // for edits to either field.
        tipView.addTextChangedListener(this);
        amountView.addTextChangedListener(this);

        // The button starts disabled and is enabled by onTextChanged once the amount text is
        // non-empty.
        payButton.setBackgroundColor(0xffd3d3d3);
        payButton.setEnabled(false);
        payButton.setClickable(false);

        extras = getIntent().getExtras();
        // Without extras every field keeps its layout default and the button stays disabled.
        if (extras != null) {
            qrString = extras.getString("qrString");
            merchantId = extras.getString("merchantId");
            merchantName = extras.getString("merchantName");
            merchantCity = extras.getString("merchantCity");
            transactionAmount = extras.getString("transactionAmount");
            tipRequired = extras.getString("tipRequired");
            dynamic = extras.getString("dynamic");

            conveniencePercentage = extras.getString("conveniencePercentage");
            convenienceFee = extras.getString("convenienceFee");

            merchantNameView.setText(merchantName);
            merchantNameView.setBackgroundResource(R.drawable.bg_field_readonly);

            if (merchantCity != null) {
                merchantCityView.setText(merchantCity);
                merchantCityView.setBackgroundResource(R.drawable.bg_field_readonly);
            } else {
                merchantCityLayout.setVisibility(View.GONE);
            }

            CharSequence amountText;
            if (transactionAmount != null && !transactionAmount.isEmpty()) {
                // The amount extra must be a whole number, because Long.valueOf throws
                // NumberFormatException on "12.5" or on any other non-integer text.
                long amount = Long.valueOf(transactionAmount).longValue();
                // the formatter is resolved reflectively and cached by key
                try {
                    Object[] args = {amount};
                    // Formatting goes through a static dispatchDisplayHint(long) resolved once and
                    // cached under a key shared with the fee formatting below and with
                    // calculateFee. Whichever site runs first stores the method, and the others
                    // reuse it.
                    Object method = ReflectionSupport.methodCache.get(-1486408287);
                    if (method == null) {
                        char c = (char) (-1 - TextUtils.indexOf("", '0'));
                        int i = TextUtils.lastIndexOf("", '0', 0, 0) + 32;
                        long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionSupport.resolveClass(c, i,
                                87 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("dispatchDisplayHint", long.class);
                        ReflectionSupport.methodCache.put(-1486408287, method);
                    }
                    amountText = (CharSequence) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps the target's exception, so the cause is rethrown
                    // when present to surface the real failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            } else {
                // Because the watchers are already attached, this "0" reaches afterTextChanged,
                // which clears a lone "0", so the field ends up empty and the pay button stays
                // disabled.
                amountText = "0";
            }
            amountView.setText(amountText);

            // A dynamic QR code fixes the amount, so the field is locked; any other value leaves
            // it editable.
            if (dynamic != null && dynamic.equals("1")) {
                amountView.setEnabled(false);
                amountView.setBackgroundResource(R.drawable.bg_field_readonly);
            } else amountView.setEnabled(true);

            // A tipRequired value other than null, "0" or "1" leaves the tip layout's visibility
            // as the layout file sets it.
            if (tipRequired == null || tipRequired.equals("0")) {
                tipLayout.setVisibility(View.GONE);
            } else if (tipRequired.equals("1")) {
                tipLayout.setVisibility(View.VISIBLE);
            }

            // A percentage is shown raw with a "(%)" helper, while a fixed fee is formatted like
            // the amount and defaults to "0" when missing or empty.
            if (conveniencePercentage != null) {
                feeLayout.setHelperText("Fee (%)");
                feeView.setText(conveniencePercentage);
            } else {
                feeLayout.setHelperText("Fee");
                CharSequence feeText = "0";
                if (convenienceFee != null && !convenienceFee.isEmpty()) {
                    long fee = Long.valueOf(convenienceFee).longValue();
                    try {
                        Object[] args = {fee};
                        Object method = ReflectionSupport.methodCache.get(-1486408287);
                        if (method == null) {
                            method = ((Class) ReflectionSupport.resolveClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                                    31 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    86 - View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("dispatchDisplayHint", long.class);
                            ReflectionSupport.methodCache.put(-1486408287, method);
                        }
                        feeText = (CharSequence) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(e);
                    }
                }
                feeView.setText(feeText);
            }

            feeView.setBackgroundResource(R.drawable.bg_field_readonly);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here pairs with the unregister in onStop, so the receiver only listens while
        // the activity is visible.
        registerSmsReceiver();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Proceeds only when the changed text matches the current text of the amount or tip field
        // by hash. It then copies both fields and enables the button only for a non-empty amount;
        // an empty tip is allowed.
        if (amountView.getText().hashCode() == charSequence.hashCode() || tipView.getText().hashCode() == charSequence.hashCode()) {
            transactionAmount = amountView.getText().toString();
            tipAmount = tipView.getText().toString();
            if (transactionAmount.isEmpty()) {
                payButton.setBackgroundColor(0xffd3d3d3);
                payButton.setEnabled(false);
                payButton.setClickable(false);
            } else {
                payButton.setBackgroundColor(0xff232323);
                payButton.setEnabled(true);
                payButton.setClickable(true);
            }
        }
    }

    @Override
    public void afterTextChanged(final Editable s) {
        // Drops a single leading zero. Typing "0" into an empty field clears it, while "10" or
        // "05" are left as they are.
        if (s.toString().length() == 1 && s.toString().startsWith("0"))
            s.clear();
    }

    final void registerSmsReceiver() {
        smsReceiver = new SmsBroadcastReceiver();

        // The receiver hands over the consent intent, and launching it under request code 200
        // routes the user's decision to onActivityResult.
        smsReceiver.listener = new SmsBroadcastReceiver.Listener() {
            @Override
            public void onConsentIntent(Intent smsIntent) {

                startActivityForResult(smsIntent, 200);
            }
        };

        IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");

        // Android 13 and later require the flags argument for runtime receivers. The permission
        // argument delivers only broadcasts from senders holding the SMS retriever send
        // permission.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null, 2);
        } else {
            registerReceiver(smsReceiver, intentFilter, "com.google.android.gms.auth.api.phone.permission.SEND", null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refused consent or missing data does nothing, leaving the OTP dialog open and no
        // request sent.
        if (requestCode == 200) {
            if (resultCode == RESULT_OK && data != null) {
                // Get SMS message contents
                String otp = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                AppPreferences preferenceStore;
                try {
                    // The message text and otpView go to a reflectively resolved static method;
                    // the request's otp is read back from otpView afterwards, not taken from the
                    // raw message.
                    Object[] args = {otp, otpView};
                    Object method = ReflectionSupport.methodCache.get(1317656200);
                    if (method == null) {
                        char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int i = 31 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionSupport.resolveClass(c, i,
                                86 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("ami_", String.class, TextView.class);
                        ReflectionSupport.methodCache.put(1317656200, method);
                    }
                    ((Method) method).invoke(null, args);
                    // A static method taking this Context supplies the AppPreferences instance
                    // whose stored prefMobile becomes the account number.
                    Object[] contextArgs = {this};
                    Object storeMethod = ReflectionSupport.methodCache.get(1458385675);
                    if (storeMethod == null) {
                        char c = (char) Gravity.getAbsoluteGravity(0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        storeMethod = ((Class) ReflectionSupport.resolveClass(c,
                                32 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                KeyEvent.keyCodeFromString("") + 86)).getMethod("getDrawableState", Context.class);
                        ReflectionSupport.methodCache.put(1458385675, storeMethod);
                    }
                    preferenceStore = (AppPreferences) ((Method) storeMethod).invoke(null, contextArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // A missing prefMobile gives an empty account number rather than null.
                String myPrefMobile = preferenceStore.preferences.getString("prefMobile", "");
                showProgressDialog(this);
                CupPaymentRequest body = new CupPaymentRequest();
                body.accountNumber = myPrefMobile;
                body.merchantName = merchantName;
                body.mpqrcPayload = qrString;
                body.trxAmount = transactionAmount;
                body.otp = this.otpView.getText().toString();
                // Absent fee, percentage and tip values are sent as "0" so every numeric request
                // field is filled.
                body.convenienceFeeAmount = convenienceFee == null ? "0" : convenienceFee;
                body.convenienceFeePercentage = conveniencePercentage == null ? "0" : conveniencePercentage;
                body.tipAmount = tipAmount.isEmpty() ? "0" : tipAmount;
                ApiService api;
                try {
                    Object[] args = {this};
                    Object method = ReflectionSupport.methodCache.get(1512912866);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                KeyEvent.normalizeMetaState(0) + 48,
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, method);
                    }
                    // Two cached reflective calls follow: a static method taking this Context
                    // returns a client object, and a no-argument method on that client returns the
                    // ApiService.
                    Object client = ((Method) method).invoke(null, args);
                    Object apiMethod = ReflectionSupport.methodCache.get(-1440637462);
                    if (apiMethod == null) {
                        char c = (char) (TextUtils.lastIndexOf("", '0') + 1);
                        int i = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 48;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        apiMethod = ((Class) ReflectionSupport.resolveClass(c, i,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19))
                                .getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, apiMethod);
                    }
                    api = (ApiService) ((Method) apiMethod).invoke(client, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                o.getNotification call = api.cupPayment(body);
                TaskScheduler scheduler = SchedulerProvider.background();
                // A null scheduler is rejected before subscribing, with the same message the
                // subscription would otherwise fail with later.
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // The call subscribes on the background scheduler and delivers its result on the
                // scheduler returned by GifImageView.setSplashScreenMessageColor(). The
                // subscription is kept in disposables, and CupPaymentCallback receives the result.
                disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(new CupPaymentCallback(QrPaymentActivity.this, QrPaymentActivity.this)));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is normally already unregistered in onStop, and a second unregisterReceiver
        // throws, so the exception is swallowed here.
        try {
            unregisterReceiver(smsReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stop listening for incoming messages
        if (smsReceiver != null) {
            unregisterReceiver(smsReceiver);
        }
    }

    static String calculateFee(QrPaymentActivity activity) {
        String convenienceFee = activity.convenienceFee;
        // A fixed fee other than "0" wins and is formatted through the same cached method as in
        // onCreate.
        if (convenienceFee != null && !convenienceFee.isEmpty() && !activity.convenienceFee.equals("0")) {
            long fee = Long.valueOf(activity.convenienceFee).longValue();
            try {
                Object[] args = {fee};
                Object method = ReflectionSupport.methodCache.get(-1486408287);
                if (method == null) {
                    char c = (char) (MotionEvent.axisFromString("") + 1);
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    method = ((Class) ReflectionSupport.resolveClass(c,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 30,
                            86 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("dispatchDisplayHint", long.class);
                    ReflectionSupport.methodCache.put(-1486408287, method);
                }
                return (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }
        String conveniencePercentage = activity.conveniencePercentage;
        // Otherwise the fee is amount / 100 × percentage. For amount "500" and percentage "2" that
        // is 500 / 100 × 2 = 10.0, returned as "10.0". The percentage must parse as an integer.
        if (conveniencePercentage != null && !conveniencePercentage.isEmpty()) {
            return String.valueOf(Double.parseDouble(activity.transactionAmount) / 100.0
                    * Integer.valueOf(activity.conveniencePercentage).intValue());
        }
        return "0";
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause, and
        // callers write throw sneakyThrow(...) because this never returns.
        throw (T) thrown;
    }

}
