/*
 * Collects a CNIC number and its issuance date, submits them to a dormancy endpoint and moves on
 * to OTP verification. A TextWatcher on the CNIC field inserts dashes as digits are typed and
 * validates the 15-character form, setting cnicValid. IssuanceDateListener sets dateSelected and
 * issuanceDate. Both then call updateSubmitState, which enables the button only once both flags
 * hold. Tapping the button runs handleSubmitDormancyFlow, which passes each value through a
 * reflectively resolved method, builds a signature, sends the request on a background scheduler
 * and, on success, forwards the data to OtpVerificationActivity; throwables from reflection are
 * rethrown unchecked through sneakyThrow.
 */
package app;

import o.DormancyRequest;
import o.DormancyResponse;
import o.OtpVerificationActivity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.RelativeLayout;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.regex.Pattern;

import o.AndroidExecutorsUIThreadExecutor;
import o.GifImageView;
import o.ResponseMeta;
import com.google.android.material.textfield.TextInputLayout;
import o.getNotification;
import androidx.constraintlayout.widget.ConstraintLayout;
import o.CompositeDisposable;
import com.google.android.material.textfield.TextInputEditText;
import pk.ixrorix.com.R;
import pk.ixrorix.com.ui.common.BaseActivity;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.TaskScheduler;

public class CnicInputActivity extends BaseActivity {
    private ConstraintLayout inputLayout;
    /**
     * Read from the launching intent's extras in onCreate; requestId and phoneNumber go into the
     * request, the signature input and the next screen's extras.
     */
    private String requestId;
    private String phoneNumber;
    private String senderActivity;
    private boolean hasFlag = false;

    private TextInputEditText cnicInput;
    private TextInputLayout dateInputLayout;
    private TextInputLayout cnicInputLayout;
    TextInputEditText dateText;
    private Button submitButton;
    private RelativeLayout rootLayout;
    private RelativeLayout footerLayout;
    /**
     * Latest CNIC field text as the watcher last saw it, dashes included.
     */
    String cnic;
    /**
     * Written only by IssuanceDateListener, in dd-MMM-yy form, and sent by
     * handleSubmitDormancyFlow as read.
     */
    String issuanceDate;
    /**
     * Starts at the current time; IssuanceDateListener writes the picked year, month and day into
     * it before formatting.
     */
    Calendar calendar;
    DatePickerDialog.OnDateSetListener dateSetListener;

    /**
     * Set to 1 while a deletion is handled, so the same pass doesn't re-append the dash that was
     * just removed; it is reset to 0 at the end of the pass.
     */
    private int dashPending = 0;
    /**
     * Set in beforeTextChanged when fewer characters are inserted than replaced.
     */
    private boolean isDeleting = false;
    /**
     * cnicValid and dateSelected are the two conditions updateSubmitState checks; only the CNIC
     * watcher clears cnicValid.
     */
    private boolean cnicValid = false;
    boolean dateSelected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // When the activity is not the root of its task, an integer from a reflectively
            // resolved static method decides the outcome, and values above 19 call finish().
            if (!isTaskRoot()) {
                int level;
                try {
                    // Method is resolved through the hidden class table and cached by key
                    Object method = ReflectionSupport.methodCache.get(1476072015);
                    if (method == null) {
                        method = ((Class) ReflectionSupport.resolveClass((char) View.MeasureSpec.getSize(0),
                                Color.alpha(0) + 31, 85 - TextUtils.indexOf("", '0')))
                                .getMethod("dispatchDisplayHint", (Class[]) null);
                        ReflectionSupport.methodCache.put(1476072015, method);
                    }
                    level = (Integer) ((Method) method).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (level > 19) {
                    finish();
                }
            }
            setContentView(R.layout.activity_cnic_input);
            rootLayout = (RelativeLayout) findViewById(R.id.lyt_root);

            dateText = (TextInputEditText) findViewById(R.id.tv_date);
            dateInputLayout = (TextInputLayout) findViewById(R.id.lyt_date);
            inputLayout = (ConstraintLayout) findViewById(R.id.lyt_input);
            submitButton = (Button) findViewById(R.id.btn_submit);

            // Without an intent these fields stay null and are passed into the request as they
            // are.
            Intent intent = getIntent();
            if (intent != null) {
                requestId = intent.getStringExtra("requestId");
                senderActivity = intent.getStringExtra("sender_activity");
                phoneNumber = intent.getStringExtra("phoneNumber");
            }


            cnicInputLayout = (TextInputLayout) findViewById(R.id.lyt_cnic);
            cnicInput = (TextInputEditText) findViewById(R.id.edt_cnic);


            calendar = Calendar.getInstance();
            footerLayout = (RelativeLayout) findViewById(R.id.lyt_input_footer);

            // The button starts grey and disabled; only updateSubmitState enables it.
            submitButton.setOnClickListener(this::handleSubmitDormancyFlow);
            submitButton.setBackgroundColor(0xffd3d3d3);// grey
            submitButton.setEnabled(false);
            submitButton.setClickable(false);

            // Date field taps go to DateClickListener, which receives this activity; the date-set
            // listener is kept in a field rather than a local.
            dateText.setOnClickListener(new DateClickListener(this));

            dateSetListener = new IssuanceDateListener(this);

            cnicInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Acts only when s has the same hash code as the field's current text. A
                    // replace with after < count, for example one character replaced by none,
                    // counts as a deletion.
                    if (cnicInput.getText().hashCode() == s.hashCode()) {
                        if (after < count) {
                            isDeleting = true;
                        } else {
                            isDeleting = false;
                        }
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    try {
                        // Same hash-code gate as above. Each setText below re-enters this watcher
                        // with the new text, and that nested pass runs to completion before this
                        // one continues.
                        if (cnicInput.getText().hashCode() == s.hashCode()) {
                            cnic = cnicInput.getText().toString();
                            // Deleting the dash from 12345- leaves 12345 (length 5), which is
                            // trimmed to 1234, so the digit before the dash goes too; likewise
                            // 12345-1234567- drops to 13 characters and then to 12.
                            if (isDeleting) {
                                dashPending = 1;
                                if (cnic.length() > 0) {
                                    if (cnic.length() == 5) {
                                        cnic = cnic.substring(0, cnic.length() - 1);
                                        cnicInput.setText(cnic);
                                        cnicInput.setSelection(cnic.length());
                                    }
                                    if (cnic.length() == 13) {
                                        cnic = cnic.substring(0, cnic.length() - 1);
                                        cnicInput.setText(cnic);
                                        cnicInput.setSelection(cnic.length());

                                    }
                                } else {
                                    // An emptied field ends the pass here, before the checks
                                    // below.
                                    return;
                                }
                            }
                            // While typing, a dash is appended after the fifth and the twelfth
                            // digit: 12345 becomes 12345- and 12345-1234567 becomes
                            // 12345-1234567-, with the cursor moved to the end.
                            if (dashPending == 0) {
                                if (cnic.length() == 5) {
                                    cnic = cnic + "-";
                                    cnicInput.setText(cnic);
                                    cnicInput.setSelection(cnic.length());
                                    dashPending = 0;
                                }
                                if (cnic.length() == 13) {
                                    cnic = cnic + "-";
                                    cnicInput.setText(cnic);
                                    cnicInput.setSelection(cnic.length());
                                    dashPending = 0;
                                }
                            } else {
                                // Clearing the flag after a deletion pass lets the next insertion
                                // add dashes again.
                                dashPending = 0;
                            }
                            // An empty field resets validity, hides any error and greys out the
                            // button.
                            if (cnic.isEmpty()) {
                                cnicValid = false;
                                cnicInputLayout.setErrorEnabled(false);
                                submitButton.setBackgroundColor(0xffd3d3d3);// grey
                                submitButton.setEnabled(false);
                                submitButton.setClickable(false);
                                return;
                            }

                            // Both digit groups and the final check digit are strictly numeric.
                            Pattern pattern = Pattern.compile("^[0-9]{5}-[0-9]{7}-[0-9]{1}$");


                            // Partial input such as 12345-123 only disables the button. An error
                            // appears only at length 15, where the text is complete but malformed,
                            // such as 12345-12a4567-1; a full match is exactly 15 characters, e.g.
                            // 12345-1234567-1.
                            if (!pattern.matcher(cnic).matches()) {
                                cnicValid = false;
                                submitButton.setBackgroundColor(0xffd3d3d3);// grey
                                submitButton.setEnabled(false);
                                submitButton.setClickable(false);
                                if (cnic.length() == 15) {
                                    CharSequence errorText;
                                    try {
                                        // Error text is fetched through the hidden class table
                                        Object[] args = {2131951792};
                                        Object method = ReflectionSupport.methodCache.get(1902832224);
                                        if (method == null) {
                                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                            method = ((Class) ReflectionSupport.resolveClass((char) ((zoomControlsTimeout < 0L
                                                    ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                    31 - View.MeasureSpec.getMode(0), 86 - KeyEvent.getDeadChar(0, 0)))
                                                    .getMethod("setSplashScreenMessageColor", int.class);
                                            ReflectionSupport.methodCache.put(1902832224, method);
                                        }
                                        errorText = (CharSequence) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    cnicInputLayout.setError(errorText);
                                } else {
                                    cnicInputLayout.setErrorEnabled(false);
                                }
                            } else {
                                // A match sets cnicValid, and the button enables only if a date
                                // was already picked.
                                cnicValid = true;
                                updateSubmitState();
                            }


                        }
                    } catch (Throwable throwable) {
                        // Lets checked throwables from the reflective call leave the listener
                        // unchanged.
                        throw sneakyThrow(throwable);
                    }
                }


                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    /**
     * This method only enables the button; the CNIC watcher is what greys it again after a later
     * invalid edit.
     */
    final void updateSubmitState() {
        if (dateSelected && cnicValid) {
            submitButton.setBackgroundColor(0xff232323);
            submitButton.setEnabled(true);
            submitButton.setClickable(true);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar home arrow closes the screen, but the event still reaches the superclass,
        // whose result is returned.
        if (id == android.R.id.home) {

            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    public void handleSubmitDormancyFlow(View view) {
        try {
            // Ignores taps within 500 ms of the last accepted one, so a second tap 300 ms after
            // the first does nothing; lastEventTime is not declared in this class.
            if (SystemClock.elapsedRealtime() - lastEventTime < 500) {
                return;
            }
            lastEventTime = SystemClock.elapsedRealtime();

            // The progress dialog stays up until a response arrives, and both callbacks dismiss
            // it.
            showProgressDialog(this);
            // The CNIC keeps its dashes. It and the date are captured in final locals so the
            // response callback can read them.
            String cnicNumber = cnicInput.getText().toString();
            final String cnicIssuanceDate = this.issuanceDate;
            DormancyRequest request = new DormancyRequest();

            // Each value is passed through a method resolved from the hidden class table
            String cnicValue;
            try {
                Object[] args = {cnicNumber};
                // All five values share cache key 1721664117, so once one lookup has stored the
                // method, the resolution branches in the later blocks don't run.
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    char first = (char) Color.argb(0, 0, 0, 0);
                    int second = TextUtils.lastIndexOf("", '0', 0, 0) + 22;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) ReflectionSupport.resolveClass(first, second,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 126))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                cnicValue = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.cnic = cnicValue;

            String issuanceValue;
            try {
                Object[] args = {cnicIssuanceDate};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    char first = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    int second = (ViewConfiguration.getTapTimeout() >> 16) + 21;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class) ReflectionSupport.resolveClass(first, second,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                issuanceValue = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.cnicIssuance = issuanceValue;

            String mobileValue;
            try {
                Object[] args = {this.phoneNumber};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    char first = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    method = ((Class) ReflectionSupport.resolveClass(first,
                            22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            Drawable.resolveOpacity(0, 0) + 127)).getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                mobileValue = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.mobileNumber = mobileValue;

            String channelValue;
            try {
                // The literal "20" is sent as channelId and is also placed fourth in the signature
                // input.
                Object[] args = {"20"};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getCapsMode("", 0, 0),
                            21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 127 - Color.red(0)))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                channelValue = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.channelId = channelValue;

            String requestIdValue;
            try {
                Object[] args = {this.requestId};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    char first = (char) TextUtils.indexOf("", "", 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) ReflectionSupport.resolveClass(first,
                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 20,
                            127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                requestIdValue = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.requestId = requestIdValue;

            // The signature input holds the raw values, not the results set on the request, in
            // this fixed order: CNIC, phone, date, "20", request id.
            String[] signatureParts = {cnicNumber, this.phoneNumber, cnicIssuanceDate, "20", this.requestId};
            String hashKey;
            try {
                Object[] args = {signatureParts};
                Object method = ReflectionSupport.methodCache.get(-941101221);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.lastIndexOf("", '0') + 1),
                            21 - (android.os.Process.getThreadPriority(0) + 20 >> 6), Color.rgb(0, 0, 0) + 16777343))
                            .getMethod("dispatchDisplayHint", String[].class);
                    ReflectionSupport.methodCache.put(-941101221, method);
                }
                // The String result becomes request.signature.
                hashKey = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.signature = hashKey;

            // The subscription is added to the activity's disposables, where it is held with the
            // others.
            CompositeDisposable compositeDisposable = disposables;
            ApiService api;
            try {
                // The API instance comes from a client object resolved through the hidden class table
                Object[] args = {this};
                // Two steps: a static method taking this Context returns a client object, then a
                // no-argument method on that client returns the ApiService.
                Object clientMethod = ReflectionSupport.methodCache.get(1512912866);
                if (clientMethod == null) {
                    clientMethod = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                            AndroidCharacter.getMirror('0'), TextUtils.indexOf("", "", 0) + 20))
                            .getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, clientMethod);
                }
                Object client = ((Method) clientMethod).invoke(null, args);
                Object apiMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (apiMethod == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    apiMethod = ((Class) ReflectionSupport.resolveClass((char) (complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1), (byte) KeyEvent.getModifierMetaStateMask() + 49,
                            20 - Color.green(0))).getMethod("getObbDir", (Class[]) null);
                    ReflectionSupport.methodCache.put(-1440637462, apiMethod);
                }
                api = (ApiService) ((Method) apiMethod).invoke(client, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Builds the call. Work is subscribed on the background scheduler and results are
            // observed on the scheduler returned by GifImageView.setSplashScreenMessageColor().
            getNotification call = api.submitDormancy(request);
            TaskScheduler scheduler = SchedulerProvider.background();
            // A null scheduler fails here, before the chain is built.
            if (scheduler == null) throw new NullPointerException("scheduler is null");
            compositeDisposable.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ApiResponseObserver(this) {
                        @Override
                        public void onSuccess(Object response, String sessionId) {
                            BaseActivity.dismissProgressDialog();
                            DormancyResponse payload = (DormancyResponse) response;
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent(CnicInputActivity.this, OtpVerificationActivity.class);
                            bundle.putString("cnicNumber", cnicNumber);
                            bundle.putString("cnicIssuanceDate", cnicIssuanceDate);
                            bundle.putString("phoneNumber", phoneNumber);
                            bundle.putString("customerId", payload.customerId);
                            bundle.putString("requestId", requestId);
                            bundle.putString("ufoneSender", payload.ufoneSender);
                            MainApplication.setOtpTimeout(payload.otpTimeout);
                            intent.putExtras(bundle);
                            startActivity(intent);

                            // Finishing removes this screen, so back navigation from the OTP
                            // screen skips it.
                            finish();

                        }

                        @Override
                        public void onError(ResponseMeta error) {
                            BaseActivity.dismissProgressDialog();
                        }

                    }));
        } catch (Throwable throwable) {
            // Any failure above is rethrown unchanged, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
