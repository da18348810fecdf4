/*
 * Lets a user type a CNIC number and pick an issuance date, then submits them to a registration
 * API and moves on to CnicDetailsActivity. As characters are typed, the TextWatcher callbacks
 * insert dashes at lengths 5 and 13, step back over them on deletion, and check the text against
 * the full pattern; a match sets cnicValid and may enable the submit button. onCreate picks one of
 * two submit paths from the incoming intent: handleSubmit sends a CNIC verification request, and
 * startLevelUpdate sends a level-update request. Both encrypt each value and sign the plain values
 * through methods resolved by reflection and cached in ReflectionSupport.methodCache, run the call
 * on a background scheduler, and share the lastEventTime debounce and the disposables container.
 */
package o;

import app.LoginActivity;
import app.RegistrationRequest;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import app.ApiResponseObserver;
import app.MainApplication;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pk.ixrorix.com.R;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * The activity is its own TextWatcher, registered on the CNIC field in onCreate, so the three
 * callbacks below see every edit to that field, including the edits made by setText inside
 * onTextChanged.
 */
public class CnicEntryActivity extends BaseActivity implements TextWatcher {
    /**
     * Private and assigned only in onTextChanged: true exactly when the current text matches the
     * full CNIC pattern; together with ready it gates the submit button.
     */
    private boolean cnicValid = false;
    private TextInputEditText cnicField;
    private TextInputLayout cnicLayout;
    private Button submitButton;
    private String currentText;
    /**
     * Computed in beforeTextChanged for each edit and read in the following onTextChanged; true
     * when the edit removes more characters than it inserts.
     */
    private boolean deleting = false;
    /**
     * Set to 1 for a deletion and reset to 0 later in the same onTextChanged call, except after
     * the early return on an emptied field, so dashes are not appended on the call that handles a
     * deletion.
     */
    private int formatState = 0; // 0: normal, 1: deleting
    /**
     * A text field used as a button: its click opens the date picker.
     */
    TextInputEditText cnicIssuanceButton;
    /**
     * Sent, encrypted, as the issuance date by both handleSubmit and startLevelUpdate, and
     * included among the signed plain values.
     */
    String cnicIssuanceDate;
    /**
     * Built in onCreate with this activity and handed to each date picker dialog opened by
     * handleCnicIssuanceDateClick.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener;

    /**
     * Set to the current time in onCreate; its year, month and day are the date each picker opens
     * at.
     */
    Calendar calendar;

    /**
     * Second condition for enabling submit, checked by updateSubmitState alongside cnicValid.
     */
    boolean ready = false;

    /**
     * Copied from the "level_update_flow" extra; when non-null, handleSubmit's success path
     * forwards "LEVEL_UPDATE_2" under the same key.
     */
    private String levelUpdateFlow;



    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The reflective check runs only when this activity is not the root of its task; a result
        // above 19 finishes the activity.
        if (!isTaskRoot()) {
            int checkResult;
            try {
                // The check method is resolved by reflection and cached
                Object method = ReflectionSupport.methodCache.get(1476072015);
                // The first call resolves the method and stores it under its key; later calls
                // reuse the cached Method. Every reflective call in this class follows the same
                // get, resolve and put pattern.
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) 0, 31, 86)).getMethod("dispatchDisplayHint");
                    ReflectionSupport.methodCache.put(1476072015, method);
                }
                checkResult = (Integer) ((Method) method).invoke(null);
            } catch (Throwable e) {
                // A failure inside the invoked method arrives wrapped by reflection, so its cause
                // is rethrown when present, otherwise the throwable itself.
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            if (checkResult > 19) {
                finish();
            }
        }


        // findViewById can find these views only after the layout is set, so the lookups must
        // follow setContentView.
        setContentView(R.layout.activity_cnic_entry);
        cnicField = findViewById(R.id.etCnicNumber);
        cnicLayout = findViewById(R.id.tilCnic);
        cnicIssuanceButton = findViewById(R.id.cnicIssuanceDate);
        submitButton = findViewById(R.id.btnSubmitRegister);
        calendar = Calendar.getInstance();
        levelUpdateFlow = getIntent().getStringExtra("level_update_flow");

       // The "RegisterInput" extra selects the submit path: when present the button calls
       // startLevelUpdate, when absent handleSubmit. The choice is fixed here for the activity's
       // lifetime.
       if(getIntent().getStringExtra("RegisterInput") != null){
           submitButton.setOnClickListener(v -> startLevelUpdate(CnicEntryActivity.this));
        }else{
           submitButton.setOnClickListener(this::handleSubmit);
       }


        cnicIssuanceButton.setOnClickListener(this::handleCnicIssuanceDateClick);


        // Registered after the views are bound, since the callbacks read cnicField, cnicLayout and
        // submitButton.
        cnicField.addTextChangedListener(this);

        dateSetListener = new DatePickerListener(this);
        // Submit starts disabled; only updateSubmitState re-enables it, once both ready and
        // cnicValid hold.
        submitButton.setBackgroundColor(0xFFD3D3D3);
        submitButton.setEnabled(false);
        submitButton.setClickable(false);



    }

    /**
     * Only enables the button and never disables it; disabling is done in onTextChanged when the
     * text empties or stops matching.
     */
    void updateSubmitState() {


        if (ready && cnicValid) {
            submitButton.setBackgroundColor(0xFF232323);
            submitButton.setEnabled(true);
            submitButton.setClickable(true);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Acts only when s hashes the same as the field's current Editable. A backspace replaces
        // count 1 with after 0, so deleting becomes true; typing a digit has count 0 and after 1,
        // so it is false.
        if(cnicField.getText().hashCode() == s.hashCode()){
            if (after < count) {
                deleting = true;
            } else {
                deleting = false;
            }
        }
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(cnicField.getText().hashCode() == s.hashCode()){
        // currentText mirrors the field and is what the dash logic and the pattern test work on.
        currentText = cnicField.getText().toString();

            // Handle deletion
            if (deleting) {
                formatState = 1; // Set state to deleting
                // Emptied field: validity and error are cleared, the button is disabled, and the
                // method returns before the formatting and pattern steps.
                if (currentText.length() <= 0) {
                    cnicValid = false;
                    cnicLayout.setErrorEnabled(false);
                    submitButton.setBackgroundColor(0xFFD3D3D3);
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                    return; // Exit if the field is empty after deletion
                }

                // Deleting a dash leaves length 5 or 13, and the digit before it is removed too.
                // Backspace on "12345-" leaves "12345", trimmed here to "1234"; backspace on
                // "12345-1234567-" leaves "12345-1234567", trimmed to "12345-123456". setText
                // re-enters this watcher, and setSelection puts the cursor at the end.
                if (currentText.length() == 5 ) {
                    currentText = currentText.substring(0, currentText.length() - 1);
                    cnicField.setText(currentText);
                    cnicField.setSelection(currentText.length());
                }
                    if (currentText.length() == 13) {
                        currentText = currentText.substring(0, currentText.length() - 1);
                        cnicField.setText(currentText);
                        cnicField.setSelection(currentText.length());
                    }
            }

            // Automatically add a dash when the length reaches 5 for the first dash
            if (formatState == 0) { // Not in deletion mode
                // Skipped on a deletion because formatState was set to 1 above. Typing the fifth
                // digit turns "12345" into "12345-" with the cursor at the end.
                if (currentText.length() == 5 ) {
                    currentText += "-"; // Add dash
                    cnicField.setText(currentText);
                    cnicField.setSelection(currentText.length());
                    formatState = 0; // Reset state after adding dash
                }

                // Add a second dash when the length reaches 13
                if (currentText.length() == 13 ) {
                    currentText += "-"; // Add dash
                    cnicField.setText(currentText);
                    cnicField.setSelection(currentText.length());
                    formatState = 0; // Reset state after adding dash
                }
            } else {
                formatState = 0; // Reset state after a deletion
            }

            // Validate CNIC pattern
            if (currentText.isEmpty()) {
                cnicValid = false;
                cnicLayout.setErrorEnabled(false);
                submitButton.setBackgroundColor(0xFFD3D3D3);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
            } else {
                // A full CNIC is 15 characters: 5 digits, a dash, 7 digits, a dash and 1 digit, as
                // in "12345-1234567-1".
                Pattern emailPattern = Pattern.compile("^[0-9]{5}-[0-9]{7}-[0-9]{1}$");
                Matcher emailMatcher = emailPattern.matcher(currentText);
                // A non-match disables submit. The error text appears only at the full length of
                // 15, as in "12345-12345-678", so partly typed input shows no error.
                if (!emailMatcher.matches()) {
                    cnicValid = false;
                    submitButton.setBackgroundColor(0xFFD3D3D3);
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                    if (currentText.length() == 15) {
                        cnicLayout.setError("Invalid CNIC entered");
                    } else {
                        cnicLayout.setErrorEnabled(false);
                    }
                } else {
                    // A match marks the number valid; the button is enabled only if ready is also
                    // true.
                    cnicValid = true;
                    updateSubmitState();
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void handleCnicIssuanceDateClick(View view) {
        // Clicks within 500 ms of the last handled click are ignored. lastEventTime is shared with
        // the submit handlers, so a quick tap on one of them right after this is ignored too.
        if (SystemClock.elapsedRealtime() - lastEventTime < 500) {
            return;
        }
        // The time is recorded before the dialog opens, so a double tap opens only one dialog.
        lastEventTime  = SystemClock.elapsedRealtime();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, R.style.DatePickerDialogTheme, dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker datePicker = datePickerDialog.getDatePicker();
        //no future dates
        Calendar maxDate = Calendar.getInstance();
        // The latest selectable date is today.
        datePicker.setMaxDate(maxDate.getTimeInMillis());
        datePickerDialog.show();
    }


    /**
     * Submit path used when the intent has no "RegisterInput" extra. It sends the CNIC, the mobile
     * number from the "phoneNumber" extra and the issuance date, then opens CnicDetailsActivity on
     * success.
     */
    public void handleSubmit(View view) {
        // Same 500 ms debounce as the date click, sharing lastEventTime.
        if (SystemClock.elapsedRealtime() - lastEventTime < 500) {
            return;
        }
        lastEventTime  = SystemClock.elapsedRealtime();

        // The progress dialog is shown before the request is built and is dismissed in both
        // onSuccess and onError.
        showProgressDialog(CnicEntryActivity.this);

        String cnic = cnicField.getText().toString();
        String phoneNumber = getIntent().getStringExtra("phoneNumber");

        String cnicIssuance = cnicIssuanceDate;


        CnicVerificationRequest request = new CnicVerificationRequest();
        try {
            // Each value is encrypted by a method resolved by reflection and cached
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) 0, 21, 127)).getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            // Each plain value passes through the same cached method under key 1721664117, and the
            // returned string goes into the request field; the three blocks differ only in input
            // and target field.
            request.cnic = (String) ((Method) method).invoke(null, cnic);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        try {
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) 0, 21, 127)).getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            request.mobileNumber = (String) ((Method) method).invoke(null, phoneNumber);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        try {
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) 0, 21, 127)).getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            request.cnicIssuance = (String) ((Method) method).invoke(null, cnicIssuance);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // Holds the plain values in the order cnic, phoneNumber, cnicIssuance; this array, not the
        // encrypted fields, is what the signing method receives.
        String[] mobileNumberArray = new String[3];
        mobileNumberArray[0] = cnic;
        mobileNumberArray[1] = phoneNumber;
        mobileNumberArray[2] = cnicIssuance;
        try {
            // The signature is computed over the plain values
            Object method = ReflectionSupport.methodCache.get(-941101221);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) 0, 21, 127)).getMethod("dispatchDisplayHint", String[].class);
                ReflectionSupport.methodCache.put(-941101221, method);
            }
            // The array is wrapped in Object[] so invoke passes it as the single String[] argument
            // rather than spreading its elements as separate arguments.
            request.signature = (String) ((Method) method).invoke(null, new Object[]{mobileNumberArray});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }



        CompositeDisposable disposables = this.disposables;
        RegistrationApi api;
        try {
            // The API comes from two reflective steps: a static method taking a Context returns a
            // provider object, and a no-argument method on that provider returns the
            // RegistrationApi.
            Object providerMethod = ReflectionSupport.methodCache.get(1512912866);
            if (providerMethod == null) {
                providerMethod = ((Class<?>) ReflectionSupport.resolveClass((char) 0, 48, 20)).getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, providerMethod);
            }
            Object provider = ((Method) providerMethod).invoke(null, this);
            Object apiMethod = ReflectionSupport.methodCache.get(-1440637462);
            if (apiMethod == null) {
                apiMethod = ((Class<?>) ReflectionSupport.resolveClass((char) 0, 48, 20)).getMethod("getObbDir");
                ReflectionSupport.methodCache.put(-1440637462, apiMethod);
            }
            api = (RegistrationApi) ((Method) apiMethod).invoke(provider);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }


        getNotification verifyCall = api.verifyCnic(request);
        // The call is subscribed on the background scheduler; a null scheduler fails with a
        // NullPointerException before anything is subscribed.
        TaskScheduler scheduler = SchedulerProvider.background();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // The subscription is added to disposables, and results are delivered on the scheduler
        // from GifImageView.setSplashScreenMessageColor(), where the callbacks touch views and
        // start activities.
        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(verifyCall, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(this) {
                    @Override
                    public final void onSuccess(Object param, String message) {
                        // The success payload is treated as a List and handed to
                        // MainApplication.setNadraCities before CnicDetailsActivity starts.
                        List list = (List) param;
                        BaseActivity.dismissProgressDialog();
                        Intent intent = new Intent(CnicEntryActivity.this, CnicDetailsActivity.class);

                        // levelUpdateFlow only decides whether the extra is set; the value
                        // forwarded is the constant "LEVEL_UPDATE_2", not the incoming one.
                        if(levelUpdateFlow != null){
                            intent.putExtra("level_update_flow", "LEVEL_UPDATE_2");
                        }
                        // The next screen receives the plain cnic, mobile number and issuance date
                        // captured before the call, not the encrypted request fields.
                        final Bundle bundle = new Bundle();
                        bundle.putString("sender_activity", "InitiateForgetMpinLevelUpdateActivity");
                        bundle.putString("cnic", cnic);
                        bundle.putString("mobileNumber", phoneNumber);
                        bundle.putString("cnicIssuance", cnicIssuance);
                        bundle.putString("forgetMpin", "forgetMpin");
                        MainApplication.setNadraCities(list);
                        intent.putExtras(bundle);
                            CnicEntryActivity.this.startActivity(intent);
                        // finish removes this screen, so going back from CnicDetailsActivity does
                        // not return here.
                        CnicEntryActivity.this.finish();
                    }

                    @Override
                    public final void onError(ResponseMeta throwable) {
                        // On error only the progress dialog is dismissed; the screen and its input
                        // stay, so the user can submit again after the debounce.
                        BaseActivity.dismissProgressDialog();
                    }

                }));
    }

    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        // Only a "sender_activity" extra equal to "LoginActivity", ignoring case, opens
        // LoginActivity and finishes this screen; any other value or a missing one uses the
        // default back behaviour.
        if (intent.getExtras().getString("sender_activity") != null && intent.getExtras().getString("sender_activity").equalsIgnoreCase("LoginActivity")) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * This is the submit path for the level-update flow. activity supplies the fields, debounce time
     * and disposables, and the level sent is always LEVEL_UPDATE_0.
     */
    public static void startLevelUpdate(CnicEntryActivity activity) {
        // Debounce against the activity's shared lastEventTime, as in the instance handlers.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500) {
            return;
        }
        activity.lastEventTime  = SystemClock.elapsedRealtime();


        // The session user id becomes the request id and is also passed on to CnicDetailsActivity
        // as "id".
        String ufoneSender = MainApplication.getSessionUserId();
        String level = "LEVEL_UPDATE_0";
        String cnic = activity.cnicField.getText().toString();

        String cnicIssuanceDate = activity.cnicIssuanceDate;

        RegistrationRequest updateLevelRequest = new RegistrationRequest();
        try {
            // Each value is encrypted by a method resolved by reflection and cached
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) 0, 21, 127)).getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            updateLevelRequest.id = (String) ((Method) method).invoke(null, ufoneSender);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        try {
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) 0, 21, 127)).getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            updateLevelRequest.registrationLevel = (String) ((Method) method).invoke(null, level);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        try {
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) 0, 21, 127)).getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            updateLevelRequest.cnic = (String) ((Method) method).invoke(null, cnic);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        try {
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) 0, 21, 127)).getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            updateLevelRequest.cnicIssuanceDate = (String) ((Method) method).invoke(null, cnicIssuanceDate);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        // The signed values are the four plain strings in the order id, level, cnic, issuance
        // date.
        String[] array = new String[4];
        array[0] = ufoneSender;
        array[1] = level;
        array[2] = cnic;
        array[3] = cnicIssuanceDate;

        try {
            // The signature is computed over the plain values
            Object method = ReflectionSupport.methodCache.get(-941101221);
            if (method == null) {
                method = ((Class<?>) ReflectionSupport.resolveClass((char) 0, 21, 127)).getMethod("dispatchDisplayHint", String[].class);
                ReflectionSupport.methodCache.put(-941101221, method);
            }
            updateLevelRequest.signature = (String) ((Method) method).invoke(null, new Object[]{array});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        // Unlike handleSubmit, the progress dialog appears only after encryption and signing, so a
        // failure in those steps throws before any dialog is shown.
        showProgressDialog(activity);

        CompositeDisposable disposables = activity.disposables;
        RegistrationApi api;
        try {
            Object providerMethod = ReflectionSupport.methodCache.get(1512912866);
            if (providerMethod == null) {
                providerMethod = ((Class<?>) ReflectionSupport.resolveClass((char) 0, 48, 20)).getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, providerMethod);
            }
            Object provider = ((Method) providerMethod).invoke(null, activity);
            Object apiMethod = ReflectionSupport.methodCache.get(-1440637462);
            if (apiMethod == null) {
                apiMethod = ((Class<?>) ReflectionSupport.resolveClass((char) 0, 48, 20)).getMethod("getObbDir");
                ReflectionSupport.methodCache.put(-1440637462, apiMethod);
            }
            api = (RegistrationApi) ((Method) apiMethod).invoke(provider);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }


        getNotification updateLevelCall = api.updateLevel(updateLevelRequest);
        TaskScheduler scheduler = SchedulerProvider.background();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(updateLevelCall, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(activity) {
                    @Override
                    public final void onSuccess(Object data, String message) {
                        BaseActivity.dismissProgressDialog();
                        // The payload is cast to UpdateLevelResponse; its sender field and city
                        // list are passed on, the list through MainApplication.setNadraCities.
                        UpdateLevelResponse param = (UpdateLevelResponse) data;
                        Intent intent = new Intent(activity, CnicDetailsActivity.class);

                        final Bundle bundle = new Bundle();
                        bundle.putString("sender_activity", "InitiateForgetMpinLevelUpdateActivity");
                        bundle.putString("ufoneSender", param.ufoneSender);
                        bundle.putString("id", ufoneSender);
                        bundle.putString("registrationLevel", level);
                        bundle.putString("cnic", cnic);
                        bundle.putString("cnicIssuance", cnicIssuanceDate);
                        // The next intent carries the "RegisterInput" extra alongside the bundle
                        // of plain values.
                        intent.putExtra("RegisterInput", "RegisterInput");
                        MainApplication.setNadraCities(param.nadraCitiesList);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        activity.finish();
                    }

                    @Override
                    public final void onError(ResponseMeta throwable) {
                        // On error only the progress dialog is dismissed, leaving the input in
                        // place.
                        BaseActivity.dismissProgressDialog();
                    }

                }));
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
