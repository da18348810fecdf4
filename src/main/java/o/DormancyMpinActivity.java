/*
 * Collects a new MPIN twice, then runs a dormancy or unblock request, a mobile check and a login.
 * onCreate copies the launch extras into fields and picks one submit handler, and onTextChanged
 * enables submit only while both entries match. Each request field is passed through a static
 * String method found by reflection and cached in ReflectionSupport.methodCache, while signatures
 * cover the raw values. Calls run on a background scheduler and report back on the main thread.
 * The handlers, submitRequest and login share the extras fields, mpin, the inherited lastEventTime
 * and the subscriptions container.
 */
package o;

import android.widget.EditText;
import android.widget.TextView;
import app.ApiResponseObserver;
import app.ApiService;
import app.LoginRequest;
import app.MainApplication;
import app.RequestPayload;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;

import core.ReflectionSupport;
import java.lang.reflect.Method;

import pk.ixrorix.com.R;
import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Screen where the user enters a 4-digit MPIN twice. Submit is enabled only when both entries are
 * 4 characters long and equal. Submitting sends a dormancy or unblock request, then a mobile
 * check, then a login. Each step is started from the previous step's success callback.
 */
public class DormancyMpinActivity extends BaseActivity implements TextWatcher {

    /**
     * customerId, phoneNumber and mpin are package-visible because LoginCallback reads them
     * directly.
     */
    String customerId;
    /**
     * Sent transformed in all four requests built here (dormancy, unblock, mobile check and login)
     * and signed raw in each of their signature lists. It is null when the launch had no
     * phoneNumber extra.
     */
    String phoneNumber;
    /**
     * Set from the MPIN field only when a submit handler runs. login() and LoginCallback read it
     * later, so it must be set before the request chain starts.
     */
    String mpin;
    /**
     * Its listener is fixed in onCreate. Everywhere in this class its background colour, enabled
     * flag and clickable flag are changed together: grey 0xFFD3D3D3 when off and 0xFF232323 when
     * on.
     */
    private Button submitButton;
    /**
     * First MPIN entry. Its text becomes mpin when a submit handler runs, and it is cleared after
     * any mismatch.
     */
    private EditText mpinField;
    /**
     * Second MPIN entry. Its clickable flag is turned off after a mismatch and turned back on when
     * the first entry reaches 4 characters without one.
     */
    private EditText confirmField;
    /**
     * Shows the mismatch message through setError. It also gets its top margin set each time the
     * first field changes.
     */
    private TextView errorField;
    /**
     * Stays null until the first field fires a change. The confirm branch of onTextChanged treats
     * null as a mismatch.
     */
    private String enteredMpin;
    /**
     * Re-read from the confirm field in both branches of onTextChanged before each comparison, so
     * it never holds stale text when compared.
     */
    private String confirmMpin;
    /**
     * From the cnicIssuance extra. Dormancy requests send it as cnicIssuance. Unblock requests
     * send it as dob or as cnicIssuance, depending on MainApplication.usesCnicIssuance().
     */
    private String cnicIssuance;
    /**
     * Sent and signed in dormancy requests, and in unblock requests only when usesCnicIssuance()
     * is false.
     */
    private String cnic;
    /**
     * Read from the upper-case OTP extra. It is sent and signed in both dormancy and unblock
     * requests.
     */
    private String otp;
    /**
     * Filled by login() from the prefFcmToken preference just before the login request is built.
     * It is empty rather than null when nothing was stored.
     */
    private String fcmToken;
    /**
     * The launch extras, read once in onCreate. It must be non-null, because the extras are read
     * from it without a check.
     */
    private Bundle bundle;
    /**
     * Read from the nadraPlaceOfBirth extra. Only unblock requests send and sign it.
     */
    private String placeOfBirth;
    /**
     * Sent in dormancy and unblock requests and always placed last in their signature lists.
     */
    private String requestId;
    /**
     * Used only by unblock requests, where its transformed value goes into the unblockRequest
     * field.
     */
    private String requestType;
    /**
     * Tested only for null in onCreate. Its text is never sent or signed.
     */
    private String unblock;

    /**
     * Runs the task-root check, inflates the layout, copies the extras into fields, wires the
     * submit handler and attaches the text watcher. Any Throwable, checked ones included, leaves
     * through sneakyThrow with its own type.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Activity requires this call in every onCreate override, and the platform throws if
            // it is skipped.
            super.onCreate(savedInstanceState);

            // The reflected static method is consulted only when this activity is not the root of
            // its task. An Integer result above 19 finishes the activity.
            if (!isTaskRoot()) {
                // Holds the unboxed reflected result. It is used only in the comparison with 19
                // below.
                int value;
                // Members are resolved by reflection and cached by key
                try {
                    // The resolve arguments are computed only on a cache miss. After that, the
                    // stored Method is reused as is.
                    Object method = ReflectionSupport.methodCache.get(1476072015);
                    if (method == null) {
                        // Only the method name and the empty parameter list are fixed here. The
                        // class comes from ReflectionSupport.resolveClass, whose arguments are
                        // computed from platform calls and only on this miss path.
                        method = ((Class<?>) ReflectionSupport.resolveClass((char) KeyEvent.normalizeMetaState(0),
                                31 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                View.MeasureSpec.getSize(0) + 86)).getMethod("dispatchDisplayHint");
                        // The cache is a static field, so once the Method is stored, later
                        // launches of this screen skip resolveClass for this key.
                        ReflectionSupport.methodCache.put(1476072015, method);
                    }
                    // invoke with a null receiver requires a static method. The cast and unboxing
                    // throw if the result is not a non-null Integer, and that exception reaches
                    // the catch below like any lookup failure.
                    value = (Integer) ((Method) method).invoke(null);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException thrown by invoke so that the callee's
                    // own exception propagates. A lookup failure has no cause and is rethrown
                    // unchanged.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // For example, a result of 20 finishes the screen, while 19 or anything lower
                // keeps it.
                if (value > 19) {
                    // finish() does not return from onCreate, so the layout and listeners below
                    // are still set up.
                    finish();
                }
            }

            // The view ids looked up below must exist in activity_mpin. findViewById returns null
            // for a missing id, and the first use of that field would then throw.
            setContentView(R.layout.activity_mpin);
            // Extras are required. A launch without them throws at the first getString below.
            bundle = getIntent().getExtras();

            // Each field is found before the watcher is attached, because onTextChanged reads all
            // three of these views on the first change.
            mpinField =  findViewById(R.id.mpinField);
            confirmField =  findViewById(R.id.confirmMpin);
            errorField =  findViewById(R.id.errorTV);

            // Any non-null unblock extra, even an empty one, selects the unblock handler.
            unblock = bundle.getString("unblock");
            // These extras are copied once. Later edits to the intent do not reach the requests,
            // which read only these fields.
            phoneNumber = bundle.getString("phoneNumber");
            cnicIssuance = bundle.getString("cnicIssuance");
            cnic = bundle.getString("cnic");
            customerId = bundle.getString("customerId");
            // The key is the upper-case "OTP", unlike the camel-case keys around it. A mismatch in
            // case leaves the field null.
            otp = bundle.getString("OTP");
            // The extra key and the field name differ: nadraPlaceOfBirth fills placeOfBirth.
            placeOfBirth = bundle.getString("nadraPlaceOfBirth");
            // requestId and requestType are read through a new getIntent().getExtras() call
            // instead of the bundle field. Both come from the same launch intent as the other
            // extras.
            requestId = getIntent().getExtras().getString("requestId");
            requestType = getIntent().getExtras().getString("requestType");

            // A missing submit_button id would make the setOnClickListener calls below throw
            // NullPointerException.
            submitButton = findViewById(R.id.submit_button);

            // The handler chosen here stays for the life of the activity. Both handlers lead into
            // the same mobile-check and login chain.
            if(unblock!=null)
            submitButton.setOnClickListener(this::handleSubmitUnblock);
            else
            submitButton.setOnClickListener(this::handleSubmitDormancy);


            // Submit starts grey and disabled. onTextChanged re-enables it only on a 4-character
            // match.
            submitButton.setBackgroundColor(0xFFD3D3D3);
            // setEnabled(false) alone keeps the click listener from firing. The colour is set
            // separately because a plain background colour does not follow the enabled state by
            // itself.
            submitButton.setEnabled(false);
            submitButton.setClickable(false);

            // One watcher serves both fields. onTextChanged tells them apart by comparing the hash
            // of each field's text with the hash of the changed text.
            mpinField.addTextChangedListener(this);
            // Because the same watcher listens to both fields, each setText made inside
            // onTextChanged calls back into this class before the outer call returns.
            confirmField.addTextChangedListener(this);
        } catch (Throwable thrown) {
            // Rethrows the original Throwable without wrapping, so a reflection failure surfaces
            // from onCreate with its own type.
            throw sneakyThrow(thrown);
        }

    }

    /**
     * No-op. Only onTextChanged takes part in the checks.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Re-decides the submit state after every edit of either field, typed or programmatic. Field
     * resets made here through setText trigger nested calls to this method before it returns.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // If both fields' text hashes equal the changed text's hash, both branches below run for a
        // single change.
        if(mpinField.getText().hashCode() == charSequence.hashCode() ){

            // Any edit to the first field clears an earlier mismatch message.
            errorField.setError(null);

            // The margin is re-applied on every change to the first field, not only on the first
            // one.
            int topMarginInDp = 8;

            View view = errorField;

            int topMarginInPixels;
            // Converting 8 dp to pixels scales by screen density. For example, 8 dp at density 2.0
            // gives 16 px and at 1.5 gives 12 px; the cast drops any fraction.
            topMarginInPixels = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, topMarginInDp, getResources().getDisplayMetrics());

            // Obtain the layout parameters of the view
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

            // Check if the view can have margins
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {

                // Cast the layout parameters to MarginLayoutParams
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;

                // Set the top margin
                marginLayoutParams.setMargins(0, topMarginInPixels, 0, 0);

                // Update the layout parameters of the view
                view.requestLayout();
            }


            // Both values are read fresh so that the mismatch test compares what is on screen now.
            confirmMpin = confirmField.getText().toString();
            enteredMpin = mpinField.getText().toString();

            // From this branch, a 4-character first entry is the only state that can enable
            // submit.
            if(enteredMpin.length() == 4){
                // A mismatch only counts once the confirm field is also 4 long. A shorter confirm
                // entry leaves both fields untouched.
                if ((!enteredMpin.equals(confirmMpin))&& confirmMpin.length() == 4){
                    submitButton.setBackgroundColor(0xFFD3D3D3);
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                    // Each setText re-enters onTextChanged with empty text, which disables submit
                    // and clears the error. setError therefore comes last, so that the message
                    // survives.
                    confirmField.setText("");
                    mpinField.setText("");
                    // Confirm stays unclickable until the first field again reaches 4 characters
                    // without a mismatch.
                    confirmField.setClickable(false);
                    // The first field stays clickable and takes focus, so typing restarts there
                    // after the reset.
                    mpinField.setClickable(true);
                    mpinField.requestFocus();
                    errorField.setError("MPIN didn't match");
                }
                else {
                    // Reached when the confirm entry matches, or when it is shorter than 4. For
                    // example, 1234 against 12 lands here with submit left as it is.
                    errorField.setError(null);
                    // The confirm field unlocks once the first entry is complete, which undoes the
                    // lock set after a mismatch.
                    confirmField.setClickable(true);
                    // Submit turns on here only if the confirm field already holds the same 4
                    // characters. With a confirm entry of 12 it stays off.
                    if (enteredMpin.equals(confirmMpin)) {
                        submitButton.setBackgroundColor(0xFF232323);
                        submitButton.setEnabled(true);
                        submitButton.setClickable(true);
                    }
                }
            }
            else {
                // Any first-field length other than 4 disables submit, even if the confirm field
                // matched before.
                submitButton.setBackgroundColor(0xFFD3D3D3);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
            }
        }
        // This is not an else branch. The two field tests are independent, and each one reads its
        // own field's text afresh.
        if(confirmField.getText().hashCode() == charSequence.hashCode()){

            // enteredMpin is not re-read here. It holds the value captured the last time the first
            // field changed.
            confirmMpin = confirmField.getText().toString();
            // Only a complete 4-character confirm entry is compared. With 3 characters, the else
            // branch simply keeps submit off.
            if(confirmMpin.length() == 4){
                errorField.setError(null);

                // Reads the same text a second time, so confirmMpin is unchanged here.
                confirmMpin = confirmField.getText().toString();
                if(confirmMpin!=null || enteredMpin!=null){
                    // The first field has never fired a change, so there is nothing to compare
                    // against. Both fields are reset as for a mismatch.
                    if(enteredMpin==null || enteredMpin.equals(null)) {
                        submitButton.setBackgroundColor(0xFFD3D3D3);
                        submitButton.setEnabled(false);
                        submitButton.setClickable(false);
                        confirmField.setText("");
                        mpinField.setText("");
                        confirmField.setClickable(false);
                        mpinField.setClickable(true);
                        mpinField.requestFocus();
                        errorField.setError("MPIN didn't match");
                        // Returning at once keeps the equality test below from ever seeing a null
                        // enteredMpin.
                        return;
                    }

                    // For example, first field 1234 with confirm 1234 enables submit, while
                    // confirm 1243 clears both fields and shows the mismatch message.
                    if(enteredMpin.equals(confirmMpin)){
                        submitButton.setBackgroundColor(0xFF232323);
                        submitButton.setEnabled(true);
                        submitButton.setClickable(true);
                        // A match keeps the confirm field clickable so it can still be edited. Any
                        // later edit that leaves it with fewer than 4 characters turns submit off
                        // again.
                        confirmField.setClickable(true);
                    }
                    else {
                        submitButton.setBackgroundColor(0xFFD3D3D3);
                        submitButton.setEnabled(false);
                        submitButton.setClickable(false);
                        confirmField.setText("");
                        mpinField.setText("");
                        confirmField.setClickable(false);
                        mpinField.setClickable(true);
                        mpinField.requestFocus();
                        errorField.setError("MPIN didn't match");
                    }
                }
            }
            else {
                // Any confirm length other than 4 disables submit.
                submitButton.setBackgroundColor(0xFFD3D3D3);
                submitButton.setEnabled(false);
                submitButton.setClickable(false);
            }
        }
    }

    /**
     * No-op. All checks run in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable editable) {
    }


    /**
     * Mobile-check request, sent after a successful dormancy or unblock call. A flow of "0" in the
     * reply leads to login(). It reuses the phone number and device identifier already held by
     * this activity.
     */
    public final void submitRequest() {
        // A failure from any step below leaves through sneakyThrow. Nothing on that path closes
        // the progress dialog opened here.
        try {
            // Shown again here because the earlier step's success callback does not hide it. Each
            // failure handler in this chain does hide it.
            showProgressDialog(this);

            // The mobile check reuses LoginRequest and fills only mobileNumber,
            // mobileUniqueIdentifier and signature. Every other field is left at its default.
            LoginRequest request = new LoginRequest();

            String mobileNumber;
            try {
                Object[] args = {phoneNumber};
                // Every block under key 1721664117 must resolve the same static String-to-String
                // method. Whichever block runs first fills the cache, and the others reuse that
                // method whatever their own resolve arguments are.
                Object method = ReflectionSupport.methodCache.get(1721664117);
                // On a hit the whole resolve branch is skipped, so its platform calls run at most
                // once per key while the cache keeps it.
                if (method == null) {
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (1
                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                            21 - (ViewConfiguration.getTapTimeout() >> 16),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                // The raw phone number is the only argument. The transformed result goes into the
                // request, and the raw value stays in phoneNumber for the signature below.
                mobileNumber = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.mobileNumber = mobileNumber;

            // The device identifier is read from AppSession at each use, here and again for the
            // signature.
            String deviceIdentifier = MainApplication.getSessionDeviceId();
            String uniqueIdentifier;
            try {
                Object[] args = {deviceIdentifier};
                // The phone-number block above stores this same key first, so this lookup normally
                // finds that Method and skips the miss branch.
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    char selector = (char) (ViewConfiguration.getTouchSlop() >> 8);
                    int offset = TextUtils.indexOf("", "", 0, 0) + 21;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class<?>) ReflectionSupport.resolveClass(selector, offset,
                            128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                // The transformed device identifier is sent, while the signature uses a fresh raw
                // read from the session.
                uniqueIdentifier = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.mobileUniqueIdentifier = uniqueIdentifier;

            // The signature covers the raw phone number and device identifier in this order, not
            // the transformed values placed in the request.
            String[] values = {phoneNumber, MainApplication.getSessionDeviceId()};
            String signature;
            try {
                // The array is wrapped in an Object[] so that invoke passes it as the single
                // String[] parameter. Passed bare, it would be spread into separate arguments.
                Object[] args = {values};
                // Key -941101221 caches the String[]-to-String signing method that both submit
                // handlers also use.
                Object method = ReflectionSupport.methodCache.get(-941101221);
                if (method == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) ((currentThreadTimeMillis < -1L ? -1
                            : currentThreadTimeMillis == -1L ? 0 : 1) - 1), KeyEvent.keyCodeFromString("") + 21,
                            127 - (android.os.Process.myPid() >> 22)))
                            .getMethod("dispatchDisplayHint", String[].class);
                    ReflectionSupport.methodCache.put(-941101221, method);
                }
                signature = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.signature = signature;

            // The inherited container is read into a local before the reflective service lookup.
            // The subscription is added to it at the end.
            CompositeDisposable container = subscriptions;
            ApiService service;
            try {
                // The activity itself is passed as the Context argument of the factory method.
                Object[] args = {this};
                // The service is obtained in two steps: a static factory taking a Context, then a
                // no-argument getter on the returned factory. Each Method is cached under its own
                // key.
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    factoryMethod = ((Class<?>) ReflectionSupport.resolveClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                            48 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            68 - AndroidCharacter.getMirror('0'))).getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                // invoke with a null receiver, so the factory method is static. Its result is the
                // receiver of the service getter below.
                Object factory = ((Method) factoryMethod).invoke(null, args);
                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceMethod == null) {
                    serviceMethod = ((Class<?>) ReflectionSupport.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 48,
                            19 - TextUtils.indexOf("", '0', 0, 0))).getMethod("getObbDir");
                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                }
                // The cast throws ClassCastException if the getter returns anything other than an
                // ApiService. That exception has no cause, so the catch rethrows it as is.
                service = (ApiService) ((Method) serviceMethod).invoke(factory);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            getNotification call = service.checkMobile(request);
            // The scheduler is fetched per call and checked for null just below, before any
            // subscription is made.
            TaskScheduler scheduler = SchedulerProvider.background();
            // A null scheduler fails here with a message instead of later, inside the
            // subscription.
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }

            // The call runs on the background scheduler and its result is delivered on the main
            // thread, so the callbacks may touch views. The subscription is held in the activity's
            // container.
            container.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new ApiResponseObserver(this) {
                        // useCase is cast to RequestPayload. A null flow makes equalsIgnoreCase
                        // throw NullPointerException, which is rethrown from this callback through
                        // sneakyThrow.
                        @Override
                        public final void onSuccess(Object useCase, String message) {
                            try {
                                // Only a flow of "0" continues to login. Any other value clears
                                // the saved mobile number and the session, then shows the server
                                // message in a dialog.
                                if (((RequestPayload) useCase).flow.equalsIgnoreCase("0")) {
                                    // The dialog is dismissed before login() runs, and login()
                                    // does not show a progress dialog of its own.
                                    BaseActivity.dismissProgressDialog();
                                    DormancyMpinActivity.this.login();
                                    return;
                                }
                                // Also dismissed on the non-zero path, before the preference store
                                // is looked up, so a failure later in this branch leaves no dialog
                                // open.
                                BaseActivity.dismissProgressDialog();
                                AppPreferences store;
                                try {
                                    Object[] args = {DormancyMpinActivity.this};
                                    // Key 1458385675 caches a static method that takes a Context
                                    // and whose result is cast to AppPreferences. login() reads
                                    // the same key, so whichever runs first fills it.
                                    Object method = ReflectionSupport.methodCache.get(1458385675);
                                    if (method == null) {
                                        method = ((Class<?>) ReflectionSupport.resolveClass((char) TextUtils.getTrimmedLength(""),
                                                ExpandableListView.getPackedPositionType(0L) + 31,
                                                View.resolveSize(0, 0) + 86)).getMethod("getDrawableState", Context.class);
                                        ReflectionSupport.methodCache.put(1458385675, method);
                                    }
                                    store = (AppPreferences) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // commit writes synchronously, so the cleared number is stored
                                // before the session is cleared.
                                store.preferences.edit().putString("prefMobile", null).commit();
                                // The session is cleared after the stored number is removed. The
                                // dialog then shows the server's message passed to onSuccess.
                                MainApplication.clearSession();
                                BaseActivity.showLinkDialog("Error", message, DormancyMpinActivity.this);
                            } catch (Throwable thrown) {
                                // A failure in this callback is rethrown after the progress dialog
                                // has already been dismissed.
                                throw sneakyThrow(thrown);
                            }
                        }

                        @Override
                        public final void onError(ResponseMeta errorBundle) {

                            // A failed mobile check only closes the progress dialog. The fields
                            // keep their values for another tap.
                            BaseActivity.dismissProgressDialog();

                        }
                    }));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Builds and sends the login request from mpin, phoneNumber, customerId, the stored push token
     * and the device identifier. mpin must already have been set by a submit handler.
     */
    private void login() {
        // Private, and called only from the mobile-check success callback above, after the flow
        // check has passed.
        try {
            // A new LoginRequest, separate from the one the mobile check sent.
            LoginRequest request = new LoginRequest();

            AppPreferences store;
            try {
                Object[] args = {this};
                // The same key as the store lookup in the mobile-check callback. Only one of the
                // two runs for a given reply, and the first to run fills the cache.
                Object method = ReflectionSupport.methodCache.get(1458385675);
                if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1), Color.argb(0, 0, 0, 0) + 31, Color.red(0) + 86))
                            .getMethod("getDrawableState", Context.class);
                    ReflectionSupport.methodCache.put(1458385675, method);
                }
                store = (AppPreferences) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An absent token falls back to an empty string, which is still sent and signed.
            fcmToken = store.preferences.getString("prefFcmToken", "");

            String loginPin;
            try {
                Object[] args = {mpin};
                // Login fields use the String-to-String method cached under -249349527, not the
                // one under 1721664117. Every block with this key must resolve the same method,
                // since the first one to run fills the cache.
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (android.os.Process.getThreadPriority(0) + 20
                            >> 6), 21 - ExpandableListView.getPackedPositionType(0L),
                            (ViewConfiguration.getTapTimeout() >> 16) + 127)).getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                // The transformed MPIN goes into loginPin, while mpin itself stays raw for the
                // signature list below. A null mpin would be passed to the method as null.
                loginPin = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.loginPin = loginPin;

            String mobileNumber;
            try {
                Object[] args = {phoneNumber};
                // After the pin block above, this key is already cached, so these resolve
                // arguments are not computed. The raw phone number passed here is also signed raw
                // below.
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (android.os.Process.myTid() >> 22),
                            21 - (ViewConfiguration.getTapTimeout() >> 16),
                            127 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                mobileNumber = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.mobileNumber = mobileNumber;

            String encodedCustomerId;
            try {
                // A missing customerId extra is passed to the method as null. The result goes in
                // through setCustomerId rather than a field assignment.
                Object[] args = {customerId};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    float length = PointF.length(0.0F, 0.0F);
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1), 21 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            ImageFormat.getBitsPerPixel(0) + 128)).getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                encodedCustomerId = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.setCustomerId(encodedCustomerId);

            String token;
            try {
                // fcmToken is the value just read from preferences, so it is empty when no token
                // was stored.
                Object[] args = {fcmToken};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                            21 - View.MeasureSpec.getMode(0), 127 - Color.alpha(0)))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                token = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.fcmToken = token;

            String deviceIdentifier = MainApplication.getSessionDeviceId();
            String uniqueIdentifier;
            try {
                Object[] args = {deviceIdentifier};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                            21 - (ViewConfiguration.getJumpTapTimeout() >> 16), Drawable.resolveOpacity(0, 0) + 127))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                // The transformed identifier is sent, and the signature list below reads the raw
                // one from the session once more.
                uniqueIdentifier = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.mobileUniqueIdentifier = uniqueIdentifier;

            String afterRegistrationLogin;
            try {
                // The literals "false" and "true" are sent transformed here and also signed raw
                // below, so the two places must change together.
                Object[] args = {"false"};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    char selector = (char) TextUtils.getOffsetAfter("", 0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class<?>) ReflectionSupport.resolveClass(selector,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 20,
                            127 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                afterRegistrationLogin = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.afterRegistrationLogin = afterRegistrationLogin;

            String afterAllVerifications;
            try {
                // The literal "true" goes through the same cached method as every other login
                // field.
                Object[] args = {"true"};
                Object method = ReflectionSupport.methodCache.get(-249349527);
                if (method == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char selector = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            - 1);
                    int offset = TextUtils.indexOf("", '0', 0, 0) + 22;
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class<?>) ReflectionSupport.resolveClass(selector, offset,
                            127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                            .getMethod("cancel", String.class);
                    ReflectionSupport.methodCache.put(-249349527, method);
                }
                afterAllVerifications = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.afterAllVerifications = afterAllVerifications;

            // The signed values are raw and in this fixed order. The signing method is cached
            // under 562193337, separate from the one the other requests use.
            String[] values = {phoneNumber, mpin, customerId, fcmToken, MainApplication.getSessionDeviceId(), "false", "true"};
            String signature;
            try {
                Object[] args = {values};
                Object method = ReflectionSupport.methodCache.get(562193337);
                if (method == null) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) ((elapsedRealtime < 0L ? -1
                            : elapsedRealtime == 0L ? 0 : 1) - 1), KeyEvent.getDeadChar(0, 0) + 21,
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127))
                            .getMethod("setSplashScreenMessageColor", String[].class);
                    ReflectionSupport.methodCache.put(562193337, method);
                }
                signature = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            request.signature = signature;

            CompositeDisposable container = subscriptions;
            ApiService service;
            try {
                // The factory and service keys are shared with submitRequest and both submit
                // handlers, so only the first of these blocks to run resolves them.
                Object[] args = {this};
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    char selector = (char) TextUtils.indexOf("", "", 0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    factoryMethod = ((Class<?>) ReflectionSupport.resolveClass(selector,
                            49 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            19 - android.os.Process.getGidForName(""))).getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                // The factory is fetched again for each request, while both reflected Methods come
                // from the cache.
                Object factory = ((Method) factoryMethod).invoke(null, args);
                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceMethod == null) {
                    serviceMethod = ((Class<?>) ReflectionSupport.resolveClass((char) (android.os.Process.getGidForName("") + 1),
                            48 - View.MeasureSpec.getSize(0), View.MeasureSpec.getSize(0) + 20))
                            .getMethod("getObbDir");
                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                }
                service = (ApiService) ((Method) serviceMethod).invoke(factory);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // LoginCallback receives this activity for both of its constructor arguments.
            getNotification call = service.login(request);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // LoginCallback handles both the cool-off redirect and the storing of login details.
            container.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new LoginCallback(this, this)));
        } catch (Throwable thrown) {
            // Rethrows any failure while building the login request. By then the mobile-check
            // callback has already dismissed the progress dialog.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Submit handler used when no unblock extra was given. It sends a dormancy request built from
     * the extras and the typed MPIN, then runs submitRequest() on success.
     */
    public void handleSubmitDormancy(View view)
    {
        // lastEventTime is inherited. This handler shares it with handleSubmitUnblock, although
        // onCreate attaches only one of the two.
        try {
            // Taps less than 500 ms after the last accepted tap are dropped; for example, a second
            // tap 300 ms later does nothing. The time is recorded only for accepted taps.
            if (SystemClock.elapsedRealtime() - lastEventTime < 500L) {
                // We consider it a double click
                return;
            }
            // Recorded before the request is built, so a tap whose request then fails still blocks
            // taps for the next 500 ms.
            lastEventTime = SystemClock.elapsedRealtime();

            // Shown before any field is read. It stays open if building the request throws.
            showProgressDialog(this);

            // Captured here, not on each keystroke. login() and LoginCallback later use this
            // value.
            mpin = mpinField.getText().toString();

            // Each field of the dormancy request gets the transformed value of one raw input, set
            // in the order below.
            DormancyRequest info = new DormancyRequest();

            String mobileNumber;
            try {
                // The raw phone number is the argument, and it is also the second entry of the
                // signature list.
                Object[] args = {phoneNumber};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 21,
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                mobileNumber = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            info.mobileNumber = mobileNumber;

            String encodedCnic;
            try {
                // The CNIC extra is transformed for the request and signed raw below. A missing
                // extra is passed to the method as null.
                Object[] args = {cnic};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (1
                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                            21 - Gravity.getAbsoluteGravity(0, 0), 126 - ImageFormat.getBitsPerPixel(0)))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedCnic = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            info.cnic = encodedCnic;

            String encodedIssuance;
            try {
                // The issuance extra is sent in its own field here. The unblock handler may send
                // the same extra as dob instead.
                Object[] args = {cnicIssuance};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    char selector = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    int offset = View.combineMeasuredStates(0, 0) + 21;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class<?>) ReflectionSupport.resolveClass(selector, offset,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 128))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                // The transformed issuance is sent, and the raw extra sits third in the dormancy
                // signature list.
                encodedIssuance = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            info.cnicIssuance = encodedIssuance;

            String encodedOtp;
            try {
                // The OTP extra is sent only after the transform, and its raw value is signed
                // sixth.
                Object[] args = {otp};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    char selector = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int offset = MotionEvent.axisFromString("") + 22;
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class<?>) ReflectionSupport.resolveClass(selector, offset,
                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedOtp = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            info.otp = encodedOtp;

            String encodedCustomerId;
            try {
                // A missing customerId extra is passed as null, and the result goes in through
                // setCustomerId.
                Object[] args = {customerId};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    char selector = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                    int offset = 21 - ExpandableListView.getPackedPositionGroup(0L);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class<?>) ReflectionSupport.resolveClass(selector, offset,
                            128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedCustomerId = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            info.setCustomerId(encodedCustomerId);

            // The typed MPIN is transformed for the request field and signed raw below.
            String encodedMpin;
            try {
                Object[] args = {mpin};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    char selector = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    float minVolume = AudioTrack.getMinVolume();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    method = ((Class<?>) ReflectionSupport.resolveClass(selector,
                            21 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            128 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedMpin = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            info.mpin = encodedMpin;

            String channelId;
            try {
                // The channel id is the literal "20", transformed for the field and signed raw.
                Object[] args = {"20"};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) Drawable.resolveOpacity(0, 0),
                            21 - (ViewConfiguration.getTapTimeout() >> 16), 127 - TextUtils.indexOf("", "")))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                channelId = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            info.channelId = channelId;

            String encodedRequestId;
            try {
                // A missing requestId extra is passed as null here and still takes the last place
                // in the signature list.
                Object[] args = {requestId};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1), 21 - Color.green(0),
                            127 - View.resolveSize(0, 0))).getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedRequestId = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            info.requestId = encodedRequestId;

            // Dormancy signature order is cnic, phone number, issuance, customer id, channel, OTP,
            // MPIN, request id, all raw values.
            String[] values = {cnic, phoneNumber, cnicIssuance, customerId, "20", otp, mpin, requestId};
            String signature;
            try {
                // -941101221 is shared with submitRequest and handleSubmitUnblock. Every block
                // with this key resolves dispatchDisplayHint taking a String[].
                Object[] args = {values};
                Object method = ReflectionSupport.methodCache.get(-941101221);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 21, Color.argb(0, 0, 0, 0) + 127))
                            .getMethod("dispatchDisplayHint", String[].class);
                    ReflectionSupport.methodCache.put(-941101221, method);
                }
                signature = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            info.signature = signature;

            CompositeDisposable container = subscriptions;
            ApiService service;
            try {
                Object[] args = {this};
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    float maxVolume = AudioTrack.getMaxVolume();
                    factoryMethod = ((Class<?>) ReflectionSupport.resolveClass((char) (1
                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), KeyEvent.getDeadChar(0, 0) + 48,
                            20 - TextUtils.getTrimmedLength(""))).getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                // Invoked on each submit, so every request gets the factory's current result,
                // while the Method lookup itself is cached.
                Object factory = ((Method) factoryMethod).invoke(null, args);
                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceMethod == null) {
                    serviceMethod = ((Class<?>) ReflectionSupport.resolveClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                            Color.argb(0, 0, 0, 0) + 48, 20 - Color.alpha(0))).getMethod("getObbDir");
                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                }
                service = (ApiService) ((Method) serviceMethod).invoke(factory);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // DormancyCallback starts submitRequest() on success and hides the dialog on failure.
            getNotification call = service.submitDormancy(info);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // The subscription joins the inherited container. DormancyCallback receives this
            // activity for both of its constructor arguments.
            container.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new DormancyCallback(this, this)));
        } catch (Throwable thrown) {
            // A throw here leaves the progress dialog from this handler open, because nothing on
            // the throw path dismisses it.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Submit handler used when an unblock extra was given. It sends an unblock request whose
     * CNIC-related fields depend on MainApplication.usesCnicIssuance(), then runs submitRequest() on
     * success.
     */
    public void handleSubmitUnblock(View view)
    {
        // The same 500 ms guard and the same lastEventTime as the dormancy handler. A tap 300 ms
        // after an accepted one is dropped.
        try {
            if (SystemClock.elapsedRealtime() - lastEventTime < 500L) {
                // We consider it a double click
                return;
            }
            lastEventTime = SystemClock.elapsedRealtime();

            // Shown before any field is read. Building the request below happens while it is
            // visible.
            showProgressDialog(this);

            // Captured here, not on each keystroke. login() and LoginCallback later use this
            // value.
            mpin = mpinField.getText().toString();

            // Fields common to both modes are set first. The CNIC-related fields and the signature
            // are set inside the usesCnicIssuance branch.
            UnblockRequest st = new UnblockRequest();

            String mobileNumber;
            try {
                // The raw phone number is sent transformed here and signed raw in both signature
                // lists of this handler.
                Object[] args = {phoneNumber};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (android.os.Process.getThreadPriority(0) + 20
                            >> 6), 21 - (android.os.Process.myPid() >> 22),
                            ExpandableListView.getPackedPositionChild(0L) + 128))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                mobileNumber = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            st.mobileNumber = mobileNumber;

            String encodedOtp;
            try {
                // The OTP extra is transformed for the request, and its raw value sits seventh in
                // the nine-value list and sixth in the eight-value one.
                Object[] args = {otp};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollBarSize() >> 8),
                            ExpandableListView.getPackedPositionType(0L) + 21,
                            (ViewConfiguration.getTouchSlop() >> 8) + 127)).getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedOtp = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            st.otp = encodedOtp;

            String encodedMpin;
            try {
                // mpin was just read from mpinField, so the value sent is what the user typed at
                // the moment of the tap.
                Object[] args = {mpin};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 22,
                            TextUtils.getTrimmedLength("") + 127)).getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedMpin = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            st.mpin = encodedMpin;

            String channelId;
            try {
                // The same literal channel id "20" as the dormancy request. It is signed raw in
                // both lists.
                Object[] args = {"20"};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    char selector = (char) KeyEvent.normalizeMetaState(0);
                    int offset = 21 - (ViewConfiguration.getScrollBarSize() >> 8);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class<?>) ReflectionSupport.resolveClass(selector, offset,
                            128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                channelId = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            st.channelId = channelId;

            String encodedPlaceOfBirth;
            try {
                // placeOfBirth appears only in unblock requests and in both unblock signature
                // lists. A missing extra is passed as null.
                Object[] args = {placeOfBirth};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    float complexToFloat = TypedValue.complexToFloat(0);
                    float minVolume = AudioTrack.getMinVolume();
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1),
                            21 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            127 - TextUtils.getOffsetAfter("", 0))).getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedPlaceOfBirth = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            st.placeOfBirth = encodedPlaceOfBirth;

            String encodedRequestType;
            try {
                // requestType is transformed here and placed in the unblockRequest field. Its raw
                // value is signed in both lists.
                Object[] args = {requestType};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (packedPositionForGroup < 0L ? -1
                            : packedPositionForGroup == 0L ? 0 : 1),
                            21 - (ViewConfiguration.getPressedStateDuration() >> 16), 127 - Color.red(0)))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedRequestType = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // requestType is sent in the unblockRequest field.
            st.unblockRequest = encodedRequestType;

            String encodedRequestId;
            try {
                // requestId is the last entry of both unblock signature lists, as in the dormancy
                // request.
                Object[] args = {requestId};
                Object method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class<?>) ReflectionSupport.resolveClass((char) (-1 - TextUtils.lastIndexOf("", '0')),
                            21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (ViewConfiguration.getEdgeSlop() >> 16) + 127)).getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                encodedRequestId = (String) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            st.requestId = encodedRequestId;

            // Without issuance mode, the cnicIssuance extra is sent as the date of birth together
            // with the CNIC, and the CNIC leads the signed list. With issuance mode, the issuance
            // field is sent, and the CNIC is neither sent nor signed.
            if (!MainApplication.usesCnicIssuance()) {
                String encodedDob;
                try {
                    // Same source value as the issuance field in the other branch, placed in dob
                    // here.
                    Object[] args = {cnicIssuance};
                    Object method = ReflectionSupport.methodCache.get(1721664117);
                    if (method == null) {
                        char selector = (char) (-1 - android.os.Process.getGidForName(""));
                        int offset = 21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class<?>) ReflectionSupport.resolveClass(selector, offset,
                                127 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, method);
                    }
                    encodedDob = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // In this branch the dob field carries the issuance extra, and no cnicIssuance
                // field is set.
                st.dob = encodedDob;

                String encodedCnic;
                try {
                    Object[] args = {cnic};
                    Object method = ReflectionSupport.methodCache.get(1721664117);
                    if (method == null) {
                        method = ((Class<?>) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", ""),
                                20 - TextUtils.indexOf("", '0'), 127 - TextUtils.getTrimmedLength("")))
                                .getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, method);
                    }
                    // The CNIC is sent only in this branch, and its raw value leads the signature
                    // list built next.
                    encodedCnic = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                st.cnic = encodedCnic;

                // Nine signed values in this branch against eight in the other; only the leading
                // cnic differs.
                String[] values = {cnic, phoneNumber, cnicIssuance, placeOfBirth, requestType, "20", otp, mpin, requestId};
                String signature;
                try {
                    Object[] args = {values};
                    Object method = ReflectionSupport.methodCache.get(-941101221);
                    if (method == null) {
                        char selector = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class<?>) ReflectionSupport.resolveClass(selector,
                                22 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                ExpandableListView.getPackedPositionType(0L) + 127))
                                .getMethod("dispatchDisplayHint", String[].class);
                        ReflectionSupport.methodCache.put(-941101221, method);
                    }
                    signature = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                st.signature = signature;
            }
            else {
                // Issuance mode: the issuance extra goes into its own field, and neither dob nor
                // cnic is assigned.
                String encodedIssuance;
                try {
                    Object[] args = {cnicIssuance};
                    Object method = ReflectionSupport.methodCache.get(1721664117);
                    if (method == null) {
                        method = ((Class<?>) ReflectionSupport.resolveClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                21 - View.combineMeasuredStates(0, 0), 127 - Color.argb(0, 0, 0, 0)))
                                .getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, method);
                    }
                    encodedIssuance = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                st.cnicIssuance = encodedIssuance;

                // Eight raw values: the other branch's nine-value list without the leading cnic.
                String[] values = {phoneNumber, cnicIssuance, placeOfBirth, requestType, "20", otp, mpin, requestId};
                String signature;
                try {
                    Object[] args = {values};
                    Object method = ReflectionSupport.methodCache.get(-941101221);
                    if (method == null) {
                        method = ((Class<?>) ReflectionSupport.resolveClass((char) Drawable.resolveOpacity(0, 0),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 21,
                                127 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("dispatchDisplayHint", String[].class);
                        ReflectionSupport.methodCache.put(-941101221, method);
                    }
                    signature = (String) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                st.signature = signature;
            }

            CompositeDisposable container = subscriptions;
            ApiService service;
            try {
                Object[] args = {this};
                Object factoryMethod = ReflectionSupport.methodCache.get(1512912866);
                if (factoryMethod == null) {
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    factoryMethod = ((Class<?>) ReflectionSupport.resolveClass((char) (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), MotionEvent.axisFromString("") + 49,
                            View.MeasureSpec.getMode(0) + 20)).getMethod("getObbDir", Context.class);
                    ReflectionSupport.methodCache.put(1512912866, factoryMethod);
                }
                // As in the other request builders, the factory is invoked again on every submit.
                // Only the Method objects are cached.
                Object factory = ((Method) factoryMethod).invoke(null, args);
                Object serviceMethod = ReflectionSupport.methodCache.get(-1440637462);
                if (serviceMethod == null) {
                    serviceMethod = ((Class<?>) ReflectionSupport.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                            >> 24), View.getDefaultSize(0, 0) + 48, Drawable.resolveOpacity(0, 0) + 20))
                            .getMethod("getObbDir");
                    ReflectionSupport.methodCache.put(-1440637462, serviceMethod);
                }
                service = (ApiService) ((Method) serviceMethod).invoke(factory);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // UnblockCallback starts submitRequest() on success and hides the dialog on failure.
            getNotification call = service.submitUnblock(st);
            TaskScheduler scheduler = SchedulerProvider.background();
            if (scheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            // UnblockCallback receives this activity for both constructor arguments, as
            // DormancyCallback does in the dormancy handler.
            container.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                    .observeOn(GifImageView.setSplashScreenMessageColor())
                    .subscribe(new UnblockCallback(this, this)));
        } catch (Throwable thrown) {
            // As in the dormancy handler, a throw here leaves the progress dialog open and the tap
            // already recorded in lastEventTime.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
