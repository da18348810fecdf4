/*
 * Runs a screen where the user picks a place of birth from a city spinner and accepts terms, then
 * sends one of five server requests chosen by intent extras. onCreate copies intent extras into
 * fields, attaches one click handler to the submit button based on those extras, and leaves the
 * button disabled. The button is enabled only after onItemSelected stores the chosen city in
 * placeOfBirth. Each submit method shows a progress dialog and fills a request object. It passes
 * every field value through a cached, reflectively resolved static String method, builds a
 * signature from an array of the raw values, and gets a RegistrationApi through two more cached
 * reflective calls. It then subscribes to the response with a callback. Four of the five submit
 * methods share BaseActivity's lastEventTime, so taps closer than 500 ms apart are ignored.
 */
package o;

import app.RegistrationRequest;
import app.SetMpinActivity;
import app.MainApplication;
import app.VerifyCustomerCallback;
import app.LevelUpdateCallback;
import app.CnicTermsCheckListener;
import app.PlaceOfBirthUpdateCallback;
import app.CnicDetailsSubmitCallback;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import app.ApiResponseObserver;
import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Implements OnItemSelectedListener so the city spinner reports selections straight to this
 * activity. The String fields are filled once in onCreate or by onItemSelected. The static submit
 * methods read them later through the activity reference they are given, not through this.
 */
public class CnicDetailsActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {
    private String nextOfKinCnic;
    private Spinner citySpinner;
    /**
     * Written only by onItemSelected, from the nadraCity field of the chosen spinner item, and
     * null until a selection arrives. submitPlace and proceedCnicDetails show an "Invalid place of
     * birth" dialog when it is null. buildFullDetails, proceedLevelUpdate and
     * sendCustomerVerification pass it on unchanged, null included.
     */
    private String placeOfBirth;
    /**
     * Holds the JSON text of MainApplication.getHraInfo(). buildFullDetails assigns it just before
     * using it, inside the branch where hraFlag equals "true". The signature arrays in that branch
     * read it back from this field.
     */
    private String hraInfoBean;
    /**
     * Like the other next-of-kin, gender, occupation, purpose and income fields, this is set only
     * in onCreate, and only when an intent is present. Only buildFullDetails reads these fields,
     * and only when hraFlag is exactly "true".
     */
    private String nextOfKinFirstName;
    private String nextOfKinLastName;
    private String nextOfKinContact;
    private String nextOfKinRelationship;
    private String nextOfKinAddress;
    private String gender;
    private String sourceOfIncome;
    private String purposeOfAccount;
    private TextView termsTextView;
    /**
     * The HTML markup that onCreate builds for the terms label. It is stored so the same text is
     * rendered through Html.fromHtml.
     */
    private String termsHtml;
    private CheckBox termsCheckBox;
    private String occupation;
    /**
     * Compared case-sensitively with "true" in buildFullDetails. "true" takes the long branch with
     * next-of-kin data. Any other non-null value, such as "TRUE" or "false", takes the short
     * branch. A null value means buildFullDetails sets no signature at all.
     */
    private String hraFlag;
    private Boolean initialCitySelected = false;
    /**
     * Starts as false, copied from initialCitySelected. onItemSelected sets it to true, and
     * nothing in this class sets it back. After the first selection, updateSubmitButton always
     * enables the button, even after disableSubmitButton has greyed it out.
     */
    private Boolean citySelected = initialCitySelected;
    private Boolean citySelectedDefault = initialCitySelected;
    /**
     * Package-private so code outside this class can reach it. onCreate puts it in the disabled
     * grey state, and updateSubmitButton and disableSubmitButton switch it between enabled and
     * disabled.
     */
    Button submitButton;
    /**
     * Filled on creation with an empty list. onCreate later replaces cityList with the result of
     * MainApplication.getCities(), which may be null.
     */
    private List<TermsAndConditionsResponse> encryptionItems = new ArrayList();
    /**
     * Replaced in onCreate by MainApplication.getCities(). Only a non-null, non-empty result is
     * handed to the spinner through cityAdapter.
     */
    private List<NadraCity> cityList = new ArrayList();
    /**
     * Created only when cityList has at least one entry. Otherwise the spinner keeps no adapter
     * and can never report a selection.
     */
    private CityAdapter cityAdapter;

    /**
     * Copied from the "level_update_flow" extra in onCreate, and left null when the activity has
     * no intent.
     */
    public String levelUpdateFlow;

    /**
     * Setup runs in this order: an optional reflective check, layout and views, intent extras, a
     * choice of submit handler, the terms label, the disabled button state and finally the city
     * adapter. Everything is wrapped so that any Throwable, checked ones included, leaves through
     * rethrow unchanged.
     */
    @Override
    public void onCreate(Bundle bundle) {
        try {
            String stringExtra;
            String stringExtra2;
            String stringExtra3;
            String stringExtra4;
            String intentRegisterFlag;
            super.onCreate(bundle);

            // The reflective check below runs only when another activity sits below this one in
            // the task. When this activity is the task root, the check is skipped entirely.
            boolean isTaskRoot = isTaskRoot();
            if (!isTaskRoot) {
                // Value read through a reflectively resolved hidden class
                int checkValue;
                try {
                    // ReflectionSupport.methodCache maps int keys to resolved Method objects.
                    // After the first successful lookup under this key, later calls reuse the
                    // cached Method and skip resolveClass and getMethod.
                    Object cached = ReflectionSupport.methodCache.get(1476072015);
                    if (cached == null) {
                        // ReflectionSupport.resolveClass returns a Class. Its three arguments are computed
                        // from platform calls, and they are evaluated only on a cache miss.
                        cached = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                                >> 16), 79 - AndroidCharacter.getMirror('0'), 86 - (android.os.Process.myTid() >> 22)))
                                .getMethod("dispatchDisplayHint", null);
                        ReflectionSupport.methodCache.put(1476072015, cached);
                    }
                    // Invokes the cached method as a static, no-argument call and unboxes its
                    // Integer result into checkValue.
                    checkValue = (Integer) ((Method) cached).invoke(null, null);
                } catch (Throwable thrown) {
                    // Method.invoke wraps an exception thrown by the target in an
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error. Failures with no cause, such as a missing method from getMethod, are
                    // rethrown as they are.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Any value of 20 or more closes the activity. finish() only asks for the activity
                // to close, so the rest of onCreate still inflates the layout and wires the
                // listeners before that happens.
                if (checkValue > 19) {
                    finish();
                }
            }

            setContentView(R.layout.activity_cnic_details);
            // The submit button is found by a numeric resource id, not an R.id name. Renaming its
            // layout id will not update this lookup.
            this.submitButton = (Button) findViewById(2131361995);
            this.termsTextView = (TextView) findViewById(R.id.termsTextView);
            // ScrollingMovementMethod lets long text scroll inside the TextView. The click
            // listener added later still opens the terms dialog.
            this.termsTextView.setMovementMethod(new ScrollingMovementMethod());
            this.termsCheckBox = (CheckBox) findViewById(R.id.termsCheckBox);
            this.citySpinner = (Spinner) findViewById(R.id.citySpinner);
            // Registered before any adapter is set, so the selection that follows setAdapter
            // reaches onItemSelected.
            this.citySpinner.setOnItemSelectedListener(this);
            MainApplication.getCities();
            // getIntent() is read once. The five locals below decide which submit handler is
            // attached, while the fields keep data for the submit methods.
            Intent intent = getIntent();
            if (intent != null) {
                intentRegisterFlag = intent.getStringExtra("RegisterInput");
                stringExtra = intent.getStringExtra("forgetMpin");
                stringExtra2 = intent.getStringExtra("cnicInput");
                stringExtra3 = intent.getStringExtra("unblockUserFlow");
                stringExtra4 = intent.getStringExtra("sender_activity");
                levelUpdateFlow = intent.getStringExtra("level_update_flow");
                // These extras are read through getExtras() and Bundle.getString. sourceOfIncome
                // uses getStringExtra instead. A missing key yields null in both cases.
                hraFlag = intent.getExtras().getString("HraFlag");
                occupation = intent.getExtras().getString("Occupation");
                nextOfKinFirstName = intent.getExtras().getString("nextOfKinFirstName");
                nextOfKinLastName = intent.getExtras().getString("nextOfKinLastName");
                nextOfKinContact = intent.getExtras().getString("nextOfKinContactNo");
                nextOfKinRelationship = intent.getExtras().getString("nextOfKinRelationship");
                purposeOfAccount = intent.getExtras().getString("purposeOfAccount");
                nextOfKinCnic = intent.getExtras().getString("nextOfKinCnic");
                nextOfKinAddress = intent.getExtras().getString("nextOfKinAddress");
                gender = intent.getExtras().getString("gender");
                sourceOfIncome = intent.getStringExtra("sourceOfIncome");
            } else {
                // Only the five dispatch locals need values here. The fields keep their default
                // null, so the HRA and next-of-kin data stay null in this case.
                stringExtra = null;
                stringExtra2 = null;
                stringExtra3 = null;
                intentRegisterFlag = null;
                stringExtra4 = null;
            }
            // Each test reads "the extra is non-null and equals the given text, ignoring case",
            // and the first match wins. For example, an intent carrying both
            // RegisterInput="registerinput" and cnicInput="cnicInput" gets RegisterClickListener,
            // because that test comes before the cnicInput test.
            if (!(stringExtra == null || !stringExtra.equalsIgnoreCase("forgetMpin"))) {
                this.submitButton.setOnClickListener(new ForgetMpinClickListener(this));
            } else if (!(intentRegisterFlag == null || !intentRegisterFlag.equalsIgnoreCase("RegisterInput"))) {
                this.submitButton.setOnClickListener(new RegisterClickListener(this));
            } else if (!(stringExtra2 == null || !stringExtra2.equalsIgnoreCase("cnicInput"))) {
                // A method reference, so submitPlace receives the clicked View and runs its 500 ms
                // lastEventTime check before doing anything else.
                this.submitButton.setOnClickListener(this::submitPlace);
            } else if (!(stringExtra3 == null || !stringExtra3.equalsIgnoreCase("unblock"))) {
                this.submitButton.setOnClickListener(new UnblockClickListener(this));
            } else if (stringExtra4 != null && stringExtra4.equalsIgnoreCase("RegisterInputCnicDetailsActivity")) {
                this.submitButton.setOnClickListener(new CnicDetailsClickListener(this));
                // Only the RegisterInputCnicDetailsActivity flow makes this view visible.
                findViewById(2131363242).setVisibility(View.VISIBLE);
            }

            // The whole terms label is the click target, so a tap anywhere on it calls
            // termsandConditionPopup.
            this.termsTextView.setOnClickListener(this::termsandConditionPopup);
            StringBuilder builder = new StringBuilder("I agree to <font color=#f37927><u>");
            builder.append("Terms and Conditions");
            builder.append("</u></font>");
            this.termsHtml = builder.toString();
            this.termsTextView.setText(Html.fromHtml(this.termsHtml));
            // -2894893 is the ARGB colour 0xFFD3D3D3, an opaque light grey. Together with
            // setEnabled(false) and setClickable(false), this is the same disabled state that
            // disableSubmitButton restores.
            this.submitButton.setBackgroundColor(-2894893);
            this.submitButton.setEnabled(false);
            this.submitButton.setClickable(false);
            this.termsCheckBox.setOnCheckedChangeListener(new CnicTermsCheckListener(this));
            // A null or empty list leaves the spinner without an adapter. No selection then ever
            // arrives, so placeOfBirth stays null, citySelected stays false and the button stays
            // disabled.
            this.cityList = MainApplication.getCities();
            if (this.cityList != null && this.cityList.size() > 0) {
                this.cityAdapter = new CityAdapter(this, this.cityList);
                // With a non-empty adapter, a Spinner reports its initial position 0 to
                // onItemSelected. The first city is then stored and the button enabled without any
                // tap from the user.
                this.citySpinner.setAdapter(this.cityAdapter);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only ever enables. When citySelected is false, the call does nothing and the button keeps
     * its current state. -14474461 is the ARGB colour 0xFF232323, an opaque dark grey used for the
     * active button.
     */
    public final void updateSubmitButton() {
        if (this.citySelected.booleanValue()) {
            this.submitButton.setBackgroundColor(-14474461);
            this.submitButton.setEnabled(true);
            this.submitButton.setClickable(true);
        }
    }

    /**
     * Takes a View so it can serve as the label's OnClickListener through a method reference.
     * showTermsDialog comes from BaseActivity.
     */
    public void termsandConditionPopup(View view) {
        // elapsedRealtime is monotonic, so changing the wall clock cannot block or unblock taps.
        // lastEventTime is shared with the submit handlers, so a terms tap also delays a submit by
        // up to 500 ms.
        if (SystemClock.elapsedRealtime() - this.lastEventTime >= 500) {
            this.lastEventTime = SystemClock.elapsedRealtime();
            showTermsDialog(this);
        }
    }

    /**
     * Sends a LEVEL_6 level update through api.updateLevel, with LevelUpdateCallback receiving the
     * result. It is static, so all state comes from the activity passed in. Unlike the other
     * submit methods, it does not check or update lastEventTime.
     */
    public static void buildFullDetails(CnicDetailsActivity cnicDetailsActivity) {
        try {
            // The progress dialog is shown before any request work. If a reflective call below
            // throws, the exception propagates while the dialog is still up.
            showProgressDialog(cnicDetailsActivity);
            LevelUpdateRequest update = new LevelUpdateRequest();
            String customerId = MainApplication.getCustomerId();
            String cnic = MainApplication.getCnic();
            // The mobile number comes from the "MobileNo" extra, which is the same key
            // openRegistrationForm reads.
            String stringExtra = cnicDetailsActivity.getIntent().getStringExtra("MobileNo");
            Throwable error;
            // The labeled block collects failures. Each try stores its Throwable in error and
            // breaks out to the code after the block, which unwraps and rethrows it. The success
            // path returns from inside the block, so the code after it runs only after a break.
            call: {
                try {
                    Object[] args = {customerId};
                    // Every field in this method uses cache key 1721664117. Whichever block first
                    // finds the cache empty resolves and stores the Method. Every later block
                    // reuses it, so its own resolveClass arguments are never computed.
                    Object cached = ReflectionSupport.methodCache.get(1721664117);
                    if (cached == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        cached = ((Class) ReflectionSupport.resolveClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                21 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127))
                                .getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, cached);
                    }
                    // The cached Method is invoked as static with one String argument, and its
                    // String result becomes the request field. The raw customerId itself is kept
                    // for the signature arrays below.
                    update.id = (String) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break call;
                }
                try {
                    Object[] args = {cnic};
                    Object cached = ReflectionSupport.methodCache.get(1721664117);
                    if (cached == null) {
                        cached = ((Class) ReflectionSupport.resolveClass((char) ExpandableListView.getPackedPositionType(0L),
                                21 - (ViewConfiguration.getScrollBarSize() >> 8), MotionEvent.axisFromString("") + 128))
                                .getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, cached);
                    }
                    // The CNIC comes from MainApplication.getCnic(), not from the intent. This
                    // differs from the other submit methods, which read it from extras.
                    update.cnic = (String) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break call;
                }
                try {
                    Object[] args = {"LEVEL_6"};
                    Object cached = ReflectionSupport.methodCache.get(1721664117);
                    if (cached == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char charArg = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        int intArg = View.resolveSizeAndState(0, 0, 0) + 21;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        cached = ((Class) ReflectionSupport.resolveClass(charArg, intArg,
                                127 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, cached);
                    }
                    // The literal "LEVEL_6" goes into the request in transformed form and also
                    // appears untransformed at index 1 of every signature array below.
                    update.registrationLevel = (String) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break call;
                }
                try {
                    Object[] args = {stringExtra};
                    Object cached = ReflectionSupport.methodCache.get(1721664117);
                    if (cached == null) {
                        char charArg = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int intArg = TextUtils.getTrimmedLength("") + 21;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        cached = ((Class) ReflectionSupport.resolveClass(charArg, intArg,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 126))
                                .getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, cached);
                    }
                    update.mobileNumber = (String) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break call;
                }
                // The signature arrays below call getUfoneRequest() and String.valueOf again
                // rather than reusing this local. The request field and the signature element
                // therefore come from two separate reads.
                String requestUfone = String.valueOf(MainApplication.getUfoneRequest());
                try {
                    Object[] args = {requestUfone};
                    Object cached = ReflectionSupport.methodCache.get(1721664117);
                    if (cached == null) {
                        float length = PointF.length(0.0F, 0.0F);
                        cached = ((Class) ReflectionSupport.resolveClass((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21,
                                127 - View.resolveSizeAndState(0, 0, 0))).getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, cached);
                    }
                    update.ufoneRequest = (String) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break call;
                }
                try {
                    Object[] args = {"false"};
                    Object cached = ReflectionSupport.methodCache.get(1721664117);
                    if (cached == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        cached = ((Class) ReflectionSupport.resolveClass((char) (minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1), ExpandableListView.getPackedPositionChild(0L) + 22,
                                ExpandableListView.getPackedPositionGroup(0L) + 127))
                                .getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, cached);
                    }
                    // The literal "false" fills the biometric field. The same text appears
                    // untransformed at index 6 of each signature array.
                    update.biometric = (String) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break call;
                }
                try {
                    Object[] args = {cnicDetailsActivity.placeOfBirth};
                    Object cached = ReflectionSupport.methodCache.get(1721664117);
                    if (cached == null) {
                        cached = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                                (byte) KeyEvent.getModifierMetaStateMask() + 22,
                                ExpandableListView.getPackedPositionChild(0L) + 128))
                                .getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, cached);
                    }
                    update.birthPlace = (String) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break call;
                }
                try {
                    Object[] args = {cnicDetailsActivity.hraFlag};
                    Object cached = ReflectionSupport.methodCache.get(1721664117);
                    if (cached == null) {
                        cached = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                                >> 16), 21 - TextUtils.getOffsetBefore("", 0), View.MeasureSpec.getSize(0) + 127))
                                .getMethod("getObbDir", String.class);
                        ReflectionSupport.methodCache.put(1721664117, cached);
                    }
                    // hraFlag is sent in transformed form even when it is null or not "true". Only
                    // the extra fields below depend on its value.
                    update.hra = (String) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break call;
                }
                // Unlike the intent checks in onCreate, this comparison is case-sensitive, so only
                // the exact text "true" adds the occupation, next-of-kin, income and HRA JSON
                // fields.
                if (cnicDetailsActivity.hraFlag != null && cnicDetailsActivity.hraFlag.equals("true")) {
                    try {
                        Object[] args = {cnicDetailsActivity.occupation};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            cached = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                    View.resolveSize(0, 0) + 21, 127 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        // Each of the following fields is transformed through the same cached
                        // Method and stored under its own request field. They run in this order:
                        // occupation, purpose, next-of-kin names, contact, gender, relationship,
                        // CNIC, address and source of income.
                        update.occupation = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    try {
                        Object[] args = {cnicDetailsActivity.purposeOfAccount};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            cached = ((Class) ReflectionSupport.resolveClass((char) (complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1),
                                    21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    126 - ExpandableListView.getPackedPositionChild(0L)))
                                    .getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        update.purposeOfAccount = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    try {
                        Object[] args = {cnicDetailsActivity.nextOfKinFirstName};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            cached = ((Class) ReflectionSupport.resolveClass((char) (complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1), 21 - KeyEvent.normalizeMetaState(0),
                                    127 - Drawable.resolveOpacity(0, 0))).getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        update.nextOfKinFirstName = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    try {
                        Object[] args = {cnicDetailsActivity.nextOfKinLastName};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            cached = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getTrimmedLength(""),
                                    ExpandableListView.getPackedPositionType(0L) + 21,
                                    127 - TextUtils.getCapsMode("", 0, 0))).getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        update.nextOfKinLastName = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    try {
                        Object[] args = {cnicDetailsActivity.nextOfKinContact};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            cached = ((Class) ReflectionSupport.resolveClass((char) Color.argb(0, 0, 0, 0),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 21,
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 127)).getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        update.nextOfKinContact = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    try {
                        Object[] args = {cnicDetailsActivity.gender};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            cached = ((Class) ReflectionSupport.resolveClass((char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (convertQuartSecToDecDegrees1 > 0.0 ? 1
                                    : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1) + 21,
                                    128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        // The activity's gender field, read from the "gender" extra, is stored in
                        // the request's nextOfKinGender field.
                        update.nextOfKinGender = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    try {
                        Object[] args = {cnicDetailsActivity.nextOfKinRelationship};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            cached = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getFadingEdgeLength()
                                    >> 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 21,
                                    (android.os.Process.myPid() >> 22) + 127)).getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        update.nextOfKinRelationship = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    try {
                        Object[] args = {cnicDetailsActivity.nextOfKinCnic};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            cached = ((Class) ReflectionSupport.resolveClass((char) ((maxVolume > 0.0F ? 1
                                    : maxVolume == 0.0F ? 0 : -1) - 1),
                                    21 - (ViewConfiguration.getScrollBarSize() >> 8),
                                    127 - TextUtils.getOffsetBefore("", 0))).getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        update.nextOfKinCnic = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    try {
                        Object[] args = {cnicDetailsActivity.nextOfKinAddress};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            char charArg = (char) (android.os.Process.myPid() >> 22);
                            int intArg = 20 - TextUtils.lastIndexOf("", '0');
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            cached = ((Class) ReflectionSupport.resolveClass(charArg, intArg,
                                    126 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        update.nextOfKinAddress = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    try {
                        Object[] args = {cnicDetailsActivity.sourceOfIncome};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            cached = ((Class) ReflectionSupport.resolveClass((char) TextUtils.getOffsetBefore("", 0),
                                    21 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    KeyEvent.keyCodeFromString("") + 127)).getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        update.sourceOfIncome = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    // The chained assignment keeps the JSON both in a local, for the request
                    // field, and in the hraInfoBean field. The 20- and 18-element signature arrays
                    // read it from that field.
                    String hraInfoJson = cnicDetailsActivity.hraInfoBean = JsonHelper.toJson(MainApplication.getHraInfo());
                    try {
                        Object[] args = {hraInfoJson};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            cached = ((Class) ReflectionSupport.resolveClass((char) KeyEvent.keyCodeFromString(""),
                                    21 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    127 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        update.hRAInfoBean = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                }
                // getExtraParameter() is called again for the local below and once more inside the
                // signature arrays. The value is checked for null only on this first read.
                if (MainApplication.getExtraParameter() != null) {
                    String extraParameter = MainApplication.getExtraParameter();
                    try {
                        Object[] args = {extraParameter};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            cached = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay()
                                    >> 16), View.getDefaultSize(0, 0) + 21, TextUtils.getOffsetAfter("", 0) + 127))
                                    .getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        // This value goes in through a setter rather than a direct field write. It
                        // still passes through the same cached transform first.
                        update.setExtraParameter((String) ((Method) cached).invoke(null, args));
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    // The signature array depends on two tests, and its length gives a worked
                    // check. With an extra parameter and hraFlag "true" it has 20 elements. With
                    // an extra parameter and another non-null flag it has 9. With no extra
                    // parameter and flag "true" it has 18. With no extra parameter and another
                    // flag it has 8. A null hraFlag sets no signature.
                    if (cnicDetailsActivity.hraFlag != null) {
                        if (cnicDetailsActivity.hraFlag.equals("true")) {
                            // The elements are raw, untransformed values. Index 14 (next-of-kin
                            // CNIC) comes before gender and relationship, unlike the order the
                            // request fields were set above. Reordering changes the array the
                            // signing method receives.
                            String[] signatureParts = new String[20];
                            signatureParts[0] = customerId;
                            signatureParts[1] = "LEVEL_6";
                            signatureParts[2] = cnic;
                            signatureParts[3] = stringExtra;
                            signatureParts[4] = cnicDetailsActivity.placeOfBirth;
                            signatureParts[5] = String.valueOf(MainApplication.getUfoneRequest());
                            signatureParts[6] = "false";
                            signatureParts[7] = MainApplication.getExtraParameter();
                            signatureParts[8] = cnicDetailsActivity.hraFlag;
                            signatureParts[9] = cnicDetailsActivity.occupation;
                            signatureParts[10] = cnicDetailsActivity.purposeOfAccount;
                            signatureParts[11] = cnicDetailsActivity.nextOfKinFirstName;
                            signatureParts[12] = cnicDetailsActivity.nextOfKinLastName;
                            signatureParts[13] = cnicDetailsActivity.nextOfKinContact;
                            signatureParts[14] = cnicDetailsActivity.nextOfKinCnic;
                            signatureParts[15] = cnicDetailsActivity.gender;
                            signatureParts[16] = cnicDetailsActivity.nextOfKinRelationship;
                            signatureParts[17] = cnicDetailsActivity.nextOfKinAddress;
                            signatureParts[18] = cnicDetailsActivity.sourceOfIncome;
                            signatureParts[19] = cnicDetailsActivity.hraInfoBean;
                            try {
                                Object[] args = {signatureParts};
                                // Cache key -941101221 holds a different Method from key
                                // 1721664117, a static one taking String[]. It is invoked with the
                                // whole array as its single argument, and its String result
                                // becomes the signature.
                                Object cached = ReflectionSupport.methodCache.get(-941101221);
                                if (cached == null) {
                                    cached = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getJumpTapTimeout()
                                            >> 16), (ViewConfiguration.getScrollBarSize() >> 8) + 21,
                                            TextUtils.indexOf("", '0', 0) + 128))
                                            .getMethod("dispatchDisplayHint", String[].class);
                                    ReflectionSupport.methodCache.put(-941101221, cached);
                                }
                                update.signature = (String) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break call;
                            }
                        } else {
                            // Holds the nine values common to the extra-parameter case: customer,
                            // level, CNIC, mobile, birth place, ufone request, "false", extra
                            // parameter and the flag.
                            String[] signatureParts = new String[9];
                            signatureParts[0] = customerId;
                            signatureParts[1] = "LEVEL_6";
                            signatureParts[2] = cnic;
                            signatureParts[3] = stringExtra;
                            signatureParts[4] = cnicDetailsActivity.placeOfBirth;
                            signatureParts[5] = String.valueOf(MainApplication.getUfoneRequest());
                            signatureParts[6] = "false";
                            signatureParts[7] = MainApplication.getExtraParameter();
                            signatureParts[8] = cnicDetailsActivity.hraFlag;
                            try {
                                Object[] args = {signatureParts};
                                Object cached = ReflectionSupport.methodCache.get(-941101221);
                                if (cached == null) {
                                    char charArg = (char) TextUtils.getCapsMode("", 0, 0);
                                    float minVolume = AudioTrack.getMinVolume();
                                    cached = ((Class) ReflectionSupport.resolveClass(charArg,
                                            21 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            127 - TextUtils.getCapsMode("", 0, 0)))
                                            .getMethod("dispatchDisplayHint", String[].class);
                                    ReflectionSupport.methodCache.put(-941101221, cached);
                                }
                                update.signature = (String) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break call;
                            }
                        }
                    }
                } else {
                    // Without an extra parameter, the arrays leave out that element, so every
                    // later entry shifts down by one index compared with the branch above.
                    if (cnicDetailsActivity.hraFlag != null) {
                        if (cnicDetailsActivity.hraFlag.equals("true")) {
                            // Unlike the 20-element array, this one has no source-of-income entry,
                            // so hraInfoBean sits at index 17 instead of 19.
                            String[] signatureParts = new String[18];
                            signatureParts[0] = customerId;
                            signatureParts[1] = "LEVEL_6";
                            signatureParts[2] = cnic;
                            signatureParts[3] = stringExtra;
                            signatureParts[4] = cnicDetailsActivity.placeOfBirth;
                            signatureParts[5] = String.valueOf(MainApplication.getUfoneRequest());
                            signatureParts[6] = "false";
                            signatureParts[7] = cnicDetailsActivity.hraFlag;
                            signatureParts[8] = cnicDetailsActivity.occupation;
                            signatureParts[9] = cnicDetailsActivity.purposeOfAccount;
                            signatureParts[10] = cnicDetailsActivity.nextOfKinFirstName;
                            signatureParts[11] = cnicDetailsActivity.nextOfKinLastName;
                            signatureParts[12] = cnicDetailsActivity.nextOfKinContact;
                            signatureParts[13] = cnicDetailsActivity.nextOfKinCnic;
                            signatureParts[14] = cnicDetailsActivity.gender;
                            signatureParts[15] = cnicDetailsActivity.nextOfKinRelationship;
                            signatureParts[16] = cnicDetailsActivity.nextOfKinAddress;
                            signatureParts[17] = cnicDetailsActivity.hraInfoBean;
                            try {
                                Object[] args = {signatureParts};
                                Object cached = ReflectionSupport.methodCache.get(-941101221);
                                if (cached == null) {
                                    char charArg = (char) TextUtils.getOffsetBefore("", 0);
                                    int intArg = TextUtils.getOffsetBefore("", 0) + 21;
                                    float length = PointF.length(0.0F, 0.0F);
                                    cached = ((Class) ReflectionSupport.resolveClass(charArg, intArg,
                                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127))
                                            .getMethod("dispatchDisplayHint", String[].class);
                                    ReflectionSupport.methodCache.put(-941101221, cached);
                                }
                                update.signature = (String) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break call;
                            }
                        } else {
                            // The shortest variant, with eight elements ending with hraFlag.
                            String[] signatureParts = {customerId, "LEVEL_6", cnic, stringExtra,
                                    cnicDetailsActivity.placeOfBirth,
                                    String.valueOf(MainApplication.getUfoneRequest()), "false",
                                    cnicDetailsActivity.hraFlag};
                            try {
                                Object[] args = {signatureParts};
                                Object cached = ReflectionSupport.methodCache.get(-941101221);
                                if (cached == null) {
                                    char charArg = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    int intArg = (ViewConfiguration.getLongPressTimeout() >> 16) + 21;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    cached = ((Class) ReflectionSupport.resolveClass(charArg, intArg,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 126)).getMethod("dispatchDisplayHint", String[].class);
                                    ReflectionSupport.methodCache.put(-941101221, cached);
                                }
                                update.signature = (String) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break call;
                            }
                        }
                    }
                }
                // The subscription created below is added to this container, which is inherited
                // from BaseActivity.
                CompositeDisposable disposables = cnicDetailsActivity.disposables;
                RegistrationApi api;
                try {
                    Object[] args = {cnicDetailsActivity};
                    // Cache key 1512912866 holds a static method taking a Context, and the
                    // activity is passed as that Context. Its result, client, is the receiver for
                    // the next call.
                    Object cached = ReflectionSupport.methodCache.get(1512912866);
                    if (cached == null) {
                        cached = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getPressedStateDuration()
                                >> 16), View.getDefaultSize(0, 0) + 48,
                                20 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                .getMethod("getObbDir", Context.class);
                        ReflectionSupport.methodCache.put(1512912866, cached);
                    }
                    Object client = ((Method) cached).invoke(null, args);
                    // Cache key -1440637462 holds a no-argument method that is invoked on client,
                    // not statically. Its result is cast to RegistrationApi, and a different type
                    // there fails with ClassCastException inside this try.
                    Object apiGetter = ReflectionSupport.methodCache.get(-1440637462);
                    if (apiGetter == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        apiGetter = ((Class) ReflectionSupport.resolveClass((char) (packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1), View.MeasureSpec.makeMeasureSpec(0, 0) + 48,
                                20 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getMethod("getObbDir", null);
                        ReflectionSupport.methodCache.put(-1440637462, apiGetter);
                    }
                    api = (RegistrationApi) ((Method) apiGetter).invoke(client, null);
                } catch (Throwable thrown) {
                    error = thrown;
                    break call;
                }
                // Exceptions thrown from this point on are outside the inner try blocks. They go
                // straight to the outer catch and rethrow, without the getCause unwrapping.
                getNotification response = api.updateLevel(update);
                TaskScheduler scheduler = SchedulerProvider.background();
                // A null scheduler fails immediately with a NullPointerException whose message
                // names the scheduler, before any subscription is made.
                if (scheduler == null) {
                    throw new NullPointerException("scheduler is null");
                }
                // The response is wrapped with the background scheduler, and results are observed
                // on the scheduler returned by GifImageView.setSplashScreenMessageColor().
                // LevelUpdateCallback gets the activity twice. The object returned by subscribe is
                // cast and added to disposables.
                disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(response, scheduler)
                        .observeOn(GifImageView.setSplashScreenMessageColor())
                        .subscribe(new LevelUpdateCallback(cnicDetailsActivity, cnicDetailsActivity)));
                return;
            }
            // Reached only after a break. A Throwable with a cause, such as an
            // InvocationTargetException from Method.invoke, is replaced by that cause before being
            // thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Sends any Throwable, checked or not, out of a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Handler for the cnicInput flow. It sends a LEVEL_3 place-of-birth update and, on success,
     * opens OtpVerificationActivity and closes this screen. The 500 ms check comes first, so a
     * rejected tap has no other effect.
     */
    public void submitPlace(View view) {
        try {
            // The check is against the time of the last accepted tap. For example, with a tap
            // accepted at 10 000 ms, a tap at 10 300 ms gives 300 and is ignored, while one at 10
            // 600 ms gives 600 and is accepted.
            if (SystemClock.elapsedRealtime() - this.lastEventTime >= 500) {
                this.lastEventTime = SystemClock.elapsedRealtime();
                showProgressDialog(this);
                String customerId = MainApplication.getCustomerId();
                String birthPlace = this.placeOfBirth;
                // The progress dialog is already up here. The null case in the else branch shows
                // an error and then dismisses it.
                if (birthPlace != null) {
                    // Read once and used for both the request field and the signature, and later
                    // forwarded to the OTP screen.
                    String requestUfone = String.valueOf(MainApplication.getUfoneRequest());
                    RegistrationRequest update = new RegistrationRequest();
                    Throwable error;
                    call: {
                        try {
                            Object[] args = {customerId};
                            Object cached = ReflectionSupport.methodCache.get(1721664117);
                            if (cached == null) {
                                char charArg = (char) Color.alpha(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                cached = ((Class) ReflectionSupport.resolveClass(charArg,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 20,
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127))
                                        .getMethod("getObbDir", String.class);
                                ReflectionSupport.methodCache.put(1721664117, cached);
                            }
                            // The request fields go through the cached 1721664117 transform one
                            // after another: customer id, the literal "LEVEL_3", birth place and
                            // ufone request. The first failure breaks to the rethrow after the
                            // block.
                            update.id = (String) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break call;
                        }
                        try {
                            Object[] args = {"LEVEL_3"};
                            Object cached = ReflectionSupport.methodCache.get(1721664117);
                            if (cached == null) {
                                cached = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16), 21 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        Color.argb(0, 0, 0, 0) + 127)).getMethod("getObbDir", String.class);
                                ReflectionSupport.methodCache.put(1721664117, cached);
                            }
                            update.registrationLevel = (String) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break call;
                        }
                        try {
                            Object[] args = {birthPlace};
                            Object cached = ReflectionSupport.methodCache.get(1721664117);
                            if (cached == null) {
                                cached = ((Class) ReflectionSupport.resolveClass((char) Color.alpha(0),
                                        ExpandableListView.getPackedPositionChild(0L) + 22,
                                        ExpandableListView.getPackedPositionType(0L) + 127))
                                        .getMethod("getObbDir", String.class);
                                ReflectionSupport.methodCache.put(1721664117, cached);
                            }
                            update.birthPlace = (String) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break call;
                        }
                        try {
                            Object[] args = {requestUfone};
                            Object cached = ReflectionSupport.methodCache.get(1721664117);
                            if (cached == null) {
                                cached = ((Class) ReflectionSupport.resolveClass((char) Drawable.resolveOpacity(0, 0),
                                        21 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 127))
                                        .getMethod("getObbDir", String.class);
                                ReflectionSupport.methodCache.put(1721664117, cached);
                            }
                            update.ufoneRequest = (String) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break call;
                        }
                        // Holds the same four values the request fields got, untransformed and in
                        // the order they were set.
                        String[] signatureParts = {customerId, "LEVEL_3", birthPlace, requestUfone};
                        try {
                            Object[] args = {signatureParts};
                            Object cached = ReflectionSupport.methodCache.get(-941101221);
                            if (cached == null) {
                                char charArg = (char) KeyEvent.keyCodeFromString("");
                                int intArg = 21 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                cached = ((Class) ReflectionSupport.resolveClass(charArg, intArg,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 126))
                                        .getMethod("dispatchDisplayHint", String[].class);
                                ReflectionSupport.methodCache.put(-941101221, cached);
                            }
                            update.signature = (String) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break call;
                        }
                        CompositeDisposable disposables = this.disposables;
                        RegistrationApi api;
                        try {
                            Object[] args = {this};
                            Object cached = ReflectionSupport.methodCache.get(1512912866);
                            if (cached == null) {
                                cached = ((Class) ReflectionSupport.resolveClass((char) (-1 - android.os.Process.getGidForName("")),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 48,
                                        20 - ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("getObbDir", Context.class);
                                ReflectionSupport.methodCache.put(1512912866, cached);
                            }
                            Object client = ((Method) cached).invoke(null, args);
                            Object apiGetter = ReflectionSupport.methodCache.get(-1440637462);
                            if (apiGetter == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                apiGetter = ((Class) ReflectionSupport.resolveClass((char) (1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 47,
                                        21 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                        .getMethod("getObbDir", null);
                                ReflectionSupport.methodCache.put(-1440637462, apiGetter);
                            }
                            api = (RegistrationApi) ((Method) apiGetter).invoke(client, null);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break call;
                        }
                        // Same endpoint as proceedLevelUpdate, but with this method's LEVEL_3
                        // request and its own inline observer.
                        getNotification response = api.updatePlaceOfBirth(update);
                        TaskScheduler scheduler = SchedulerProvider.background();
                        if (scheduler == null) {
                            throw new NullPointerException("scheduler is null");
                        }
                        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(response, scheduler)
                                .observeOn(GifImageView.setSplashScreenMessageColor())
                                .subscribe(new ApiResponseObserver(this) {
                            @Override
                            public final void onSuccess(Object obj, String gson) {
                                Intent intent = new Intent(CnicDetailsActivity.this, OtpVerificationActivity.class);
                                RegistrationResponse update1 = (RegistrationResponse) obj;
                                // Any exception from reading otpTimeOut or from setOtpTimeout is
                                // swallowed, and navigation continues with whatever timeout was
                                // stored before.
                                try {
                                    MainApplication.setOtpTimeout(update1.otpTimeOut);
                                } catch (Exception unused) {
                                }
                                // The extras pass the next screen "LEVEL_4" as registrationLevel,
                                // while this request was sent with "LEVEL_3". ufoneSender goes
                                // through String.valueOf.
                                Bundle bundle = new Bundle();
                                bundle.putString("customerId", customerId);
                                bundle.putString("sender_activity", "PlaceOfBirthActivity");
                                bundle.putString("requestUfone", requestUfone);
                                bundle.putString("ufoneSender", String.valueOf(update1.ufoneSender));
                                bundle.putString("registrationLevel", "LEVEL_4");
                                intent.putExtras(bundle);
                                // The dialog is dismissed before navigating. finish() after
                                // startActivity removes this screen, so Back from the OTP screen
                                // does not return to it.
                                BaseActivity.dismissProgressDialog();
                                CnicDetailsActivity.this.startActivity(intent);
                                CnicDetailsActivity.this.finish();
                            }

                            @Override
                            public final void onError(ResponseMeta apiError) {
                                BaseActivity.dismissProgressDialog();
                            }
                        }));
                        return;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } else {
                    // Shows the error before dismissing the progress dialog that was opened above.
                    // No request is built or sent.
                    showMessageDialog("Error", "Invalid place of birth", this, null);
                    dismissProgressDialog();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends a LEVEL_UPDATE_1 request with customer id, CNIC, issuance date and birth place through
     * updatePlaceOfBirth, and hands the plain values to PlaceOfBirthUpdateCallback. It shares the
     * 500 ms lastEventTime check with the other submit paths.
     */
    public static void proceedLevelUpdate(CnicDetailsActivity cnicDetailsActivity) {
        try {
            if (SystemClock.elapsedRealtime() - cnicDetailsActivity.lastEventTime >= 500) {
                cnicDetailsActivity.lastEventTime = SystemClock.elapsedRealtime();
                showProgressDialog(cnicDetailsActivity);
                String customerId = MainApplication.getCustomerId();
                // The CNIC and issuance date come from the "cnic" and "cnicIssuance" extras.
                // sendCustomerVerification uses different key names for the same kinds of data.
                String stringExtra = cnicDetailsActivity.getIntent().getExtras().getString("cnic");
                String stringExtra2 = cnicDetailsActivity.getIntent().getExtras().getString("cnicIssuance");
                String str = cnicDetailsActivity.placeOfBirth;
                // Uses the same request type as submitPlace, but also fills cnic and
                // cnicIssuanceDate.
                RegistrationRequest update = new RegistrationRequest();
                Throwable error;
                call: {
                    try {
                        Object[] args = {customerId};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            cached = ((Class) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", "", 0),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 21,
                                    126 - TextUtils.indexOf("", '0'))).getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        update.id = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    try {
                        Object[] args = {"LEVEL_UPDATE_1"};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            cached = ((Class) ReflectionSupport.resolveClass((char) (1
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    21 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    127 - (android.os.Process.myPid() >> 22))).getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        update.registrationLevel = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    try {
                        Object[] args = {stringExtra};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            cached = ((Class) ReflectionSupport.resolveClass((char) ((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) - 1), Color.rgb(0, 0, 0) + 16777237,
                                    TextUtils.getOffsetAfter("", 0) + 127)).getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        update.cnic = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    try {
                        Object[] args = {stringExtra2};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            cached = ((Class) ReflectionSupport.resolveClass((char) (android.os.Process.myTid() >> 22),
                                    21 - ExpandableListView.getPackedPositionGroup(0L),
                                    126 - MotionEvent.axisFromString(""))).getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        update.cnicIssuanceDate = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    try {
                        Object[] args = {str};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            cached = ((Class) ReflectionSupport.resolveClass((char) (1
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127))
                                    .getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        update.birthPlace = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    // The element order matches the order the request fields were set: customer
                    // id, level, CNIC, issuance date and birth place.
                    String[] signatureParts = {customerId, "LEVEL_UPDATE_1", stringExtra, stringExtra2, str};
                    try {
                        Object[] args = {signatureParts};
                        Object cached = ReflectionSupport.methodCache.get(-941101221);
                        if (cached == null) {
                            char charArg = (char) Color.green(0);
                            int intArg = 21 - KeyEvent.keyCodeFromString("");
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            cached = ((Class) ReflectionSupport.resolveClass(charArg, intArg,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 127)).getMethod("dispatchDisplayHint", String[].class);
                            ReflectionSupport.methodCache.put(-941101221, cached);
                        }
                        update.signature = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    CompositeDisposable disposables = cnicDetailsActivity.disposables;
                    RegistrationApi api;
                    try {
                        Object[] args = {cnicDetailsActivity};
                        Object cached = ReflectionSupport.methodCache.get(1512912866);
                        if (cached == null) {
                            char charArg = (char) (android.os.Process.myTid() >> 22);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            cached = ((Class) ReflectionSupport.resolveClass(charArg,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 47,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 20))
                                    .getMethod("getObbDir", Context.class);
                            ReflectionSupport.methodCache.put(1512912866, cached);
                        }
                        Object client = ((Method) cached).invoke(null, args);
                        Object apiGetter = ReflectionSupport.methodCache.get(-1440637462);
                        if (apiGetter == null) {
                            apiGetter = ((Class) ReflectionSupport.resolveClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                                    48 - View.getDefaultSize(0, 0), View.MeasureSpec.getSize(0) + 20))
                                    .getMethod("getObbDir", null);
                            ReflectionSupport.methodCache.put(-1440637462, apiGetter);
                        }
                        api = (RegistrationApi) ((Method) apiGetter).invoke(client, null);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    // Same endpoint as submitPlace. The server is given the level literal and
                    // extra CNIC fields instead of the ufone request.
                    getNotification response = api.updatePlaceOfBirth(update);
                    TaskScheduler scheduler = SchedulerProvider.background();
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler is null");
                    }
                    disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(response, scheduler)
                            .observeOn(GifImageView.setSplashScreenMessageColor())
                            .subscribe(new PlaceOfBirthUpdateCallback(cnicDetailsActivity, cnicDetailsActivity,
                            customerId, stringExtra, stringExtra2, str)));
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Called by the spinner on every selection, including the initial one after setAdapter. The
     * latest position overwrites placeOfBirth each time.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        try {
            // If the item is not a NadraCity, or is null, the exception is swallowed before any
            // assignment. placeOfBirth and citySelected then keep their previous values.
            this.placeOfBirth = ((NadraCity) adapterView.getItemAtPosition(i)).nadraCity;
            this.citySelected = true;
            updateSubmitButton();
        } catch (Exception unused) {
        }
    }

    /**
     * Clearing the selection changes nothing, so placeOfBirth keeps the last chosen city and the
     * button stays enabled.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Submits CNIC, mobile number, issuance date and place of birth through submitCnicDetails,
     * with CnicDetailsSubmitCallback receiving the result. It shares the 500 ms check and rejects
     * a null place before reading any extras.
     */
    public static void proceedCnicDetails(CnicDetailsActivity cnicDetailsActivity) {
        try {
            if (SystemClock.elapsedRealtime() - cnicDetailsActivity.lastEventTime >= 500) {
                cnicDetailsActivity.lastEventTime = SystemClock.elapsedRealtime();
                showProgressDialog(cnicDetailsActivity);
                String str = cnicDetailsActivity.placeOfBirth;
                // Returns early with an error dialog. The progress dialog is dismissed after the
                // message is shown, and lastEventTime has already been updated.
                if (str == null) {
                    showMessageDialog("Error", "Invalid place of birth", cnicDetailsActivity, null);
                    dismissProgressDialog();
                    return;
                }
                // Reads the "cnic", "mobileNumber" and "cnicIssuance" extras. "mobileNumber"
                // differs from the "MobileNo" key that buildFullDetails reads.
                String stringExtra = cnicDetailsActivity.getIntent().getExtras().getString("cnic");
                String stringExtra2 = cnicDetailsActivity.getIntent().getExtras().getString("mobileNumber");
                String stringExtra3 = cnicDetailsActivity.getIntent().getExtras().getString("cnicIssuance");
                CnicDetailsRequest update = new CnicDetailsRequest();
                Throwable error;
                call: {
                    try {
                        Object[] args = {stringExtra};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            cached = ((Class) ReflectionSupport.resolveClass((char) Color.argb(0, 0, 0, 0),
                                    MotionEvent.axisFromString("") + 22, 126 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        update.cnic = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    try {
                        Object[] args = {stringExtra2};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            cached = ((Class) ReflectionSupport.resolveClass((char) ((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 1),
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 20,
                                    126 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        update.mobileNumber = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    try {
                        Object[] args = {stringExtra3};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            cached = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 21,
                                    127 - (android.os.Process.myPid() >> 22))).getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        update.cnicIssuance = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    try {
                        Object[] args = {str};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            cached = ((Class) ReflectionSupport.resolveClass((char) TextUtils.indexOf("", "", 0),
                                    TextUtils.lastIndexOf("", '0') + 22, 127 - TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        // The birth place goes into the field named nadraPlaceOfBirth of
                        // CnicDetailsRequest, not into a birthPlace field.
                        update.nadraPlaceOfBirth = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    // Four raw values in the order the request fields were set: CNIC, mobile,
                    // issuance and place. This array has no customer id and no level literal.
                    String[] signatureParts = {stringExtra, stringExtra2, stringExtra3, str};
                    try {
                        Object[] args = {signatureParts};
                        Object cached = ReflectionSupport.methodCache.get(-941101221);
                        if (cached == null) {
                            cached = ((Class) ReflectionSupport.resolveClass((char) Color.red(0),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21, Color.green(0) + 127))
                                    .getMethod("dispatchDisplayHint", String[].class);
                            ReflectionSupport.methodCache.put(-941101221, cached);
                        }
                        update.signature = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    CompositeDisposable disposables = cnicDetailsActivity.disposables;
                    RegistrationApi api;
                    try {
                        Object[] args = {cnicDetailsActivity};
                        Object cached = ReflectionSupport.methodCache.get(1512912866);
                        if (cached == null) {
                            char charArg = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            int intArg = (android.os.Process.myTid() >> 22) + 48;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            cached = ((Class) ReflectionSupport.resolveClass(charArg, intArg,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 19))
                                    .getMethod("getObbDir", Context.class);
                            ReflectionSupport.methodCache.put(1512912866, cached);
                        }
                        Object client = ((Method) cached).invoke(null, args);
                        Object apiGetter = ReflectionSupport.methodCache.get(-1440637462);
                        if (apiGetter == null) {
                            char charArg = (char) TextUtils.indexOf("", "");
                            int intArg = 48 - (android.os.Process.myTid() >> 22);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            apiGetter = ((Class) ReflectionSupport.resolveClass(charArg, intArg,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19))
                                    .getMethod("getObbDir", null);
                            ReflectionSupport.methodCache.put(-1440637462, apiGetter);
                        }
                        api = (RegistrationApi) ((Method) apiGetter).invoke(client, null);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    // The request is sent to submitCnicDetails, the only use of that endpoint in
                    // this class.
                    getNotification response = api.submitCnicDetails(update);
                    TaskScheduler scheduler = SchedulerProvider.background();
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler is null");
                    }
                    disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(response, scheduler)
                            .observeOn(GifImageView.setSplashScreenMessageColor())
                            .subscribe(new CnicDetailsSubmitCallback(cnicDetailsActivity, cnicDetailsActivity,
                            stringExtra, stringExtra3, str, stringExtra2)));
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sends a customer verification built from "cnicNumber", "cnicIssuanceDate" and "phoneNumber"
     * extras plus the chosen place. VerifyCustomerCallback receives the result. It shares the 500
     * ms check, and a null place is sent as it is.
     */
    public static void sendCustomerVerification(CnicDetailsActivity cnicDetailsActivity) {
        try {
            if (SystemClock.elapsedRealtime() - cnicDetailsActivity.lastEventTime >= 500) {
                cnicDetailsActivity.lastEventTime = SystemClock.elapsedRealtime();
                showProgressDialog(cnicDetailsActivity);
                MainApplication.getCustomerId();
                // These extra keys differ from those in proceedCnicDetails and proceedLevelUpdate.
                // The intent that opens this flow must use exactly these names.
                String stringExtra = cnicDetailsActivity.getIntent().getExtras().getString("cnicNumber");
                String stringExtra2 = cnicDetailsActivity.getIntent().getExtras().getString("cnicIssuanceDate");
                String stringExtra3 = cnicDetailsActivity.getIntent().getExtras().getString("phoneNumber");
                String str = cnicDetailsActivity.placeOfBirth;
                CustomerVerificationRequest update = new CustomerVerificationRequest();
                Throwable error;
                call: {
                    try {
                        Object[] args = {stringExtra};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            cached = ((Class) ReflectionSupport.resolveClass((char) (1
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    21 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    AndroidCharacter.getMirror('0') + 79)).getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        update.cnic = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    try {
                        Object[] args = {stringExtra3};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            cached = ((Class) ReflectionSupport.resolveClass((char) View.resolveSizeAndState(0, 0, 0),
                                    21 - ExpandableListView.getPackedPositionType(0L),
                                    127 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                    .getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        update.mobileNumber = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    try {
                        Object[] args = {stringExtra2};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            cached = ((Class) ReflectionSupport.resolveClass((char) (minVolume > 0.0F ? 1
                                    : minVolume == 0.0F ? 0 : -1), ExpandableListView.getPackedPositionGroup(0L) + 21,
                                    127 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        // The request field dob is filled from the "cnicIssuanceDate" extra.
                        update.dob = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    try {
                        Object[] args = {"20"};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            char charArg = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            cached = ((Class) ReflectionSupport.resolveClass(charArg,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 21,
                                    Color.alpha(0) + 127)).getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        // The literal "20" fills channelId and is also the last element of the
                        // signature array below.
                        update.channelId = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    try {
                        Object[] args = {str};
                        Object cached = ReflectionSupport.methodCache.get(1721664117);
                        if (cached == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            cached = ((Class) ReflectionSupport.resolveClass((char) (1
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    View.MeasureSpec.getMode(0) + 21, KeyEvent.getDeadChar(0, 0) + 127))
                                    .getMethod("getObbDir", String.class);
                            ReflectionSupport.methodCache.put(1721664117, cached);
                        }
                        update.placeOfBirth = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    // The order is CNIC, phone, issuance date, place and then "20". channelId is
                    // set before placeOfBirth in the request, but comes after it here.
                    String[] signatureParts = {stringExtra, stringExtra3, stringExtra2, str, "20"};
                    try {
                        Object[] args = {signatureParts};
                        Object cached = ReflectionSupport.methodCache.get(-941101221);
                        if (cached == null) {
                            cached = ((Class) ReflectionSupport.resolveClass((char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                    21 - (android.os.Process.myTid() >> 22), 127 - KeyEvent.getDeadChar(0, 0)))
                                    .getMethod("dispatchDisplayHint", String[].class);
                            ReflectionSupport.methodCache.put(-941101221, cached);
                        }
                        update.signature = (String) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    CompositeDisposable disposables = cnicDetailsActivity.disposables;
                    RegistrationApi api;
                    try {
                        Object[] args = {cnicDetailsActivity};
                        Object cached = ReflectionSupport.methodCache.get(1512912866);
                        if (cached == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            cached = ((Class) ReflectionSupport.resolveClass((char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    -16777168 - Color.rgb(0, 0, 0), Gravity.getAbsoluteGravity(0, 0) + 20))
                                    .getMethod("getObbDir", Context.class);
                            ReflectionSupport.methodCache.put(1512912866, cached);
                        }
                        Object client = ((Method) cached).invoke(null, args);
                        Object apiGetter = ReflectionSupport.methodCache.get(-1440637462);
                        if (apiGetter == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            apiGetter = ((Class) ReflectionSupport.resolveClass((char) ((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) - 1), android.os.Process.getGidForName("") + 49,
                                    TextUtils.indexOf("", '0') + 21)).getMethod("getObbDir", null);
                            ReflectionSupport.methodCache.put(-1440637462, apiGetter);
                        }
                        api = (RegistrationApi) ((Method) apiGetter).invoke(client, null);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break call;
                    }
                    // The request is sent to verifyCustomer. The callback receives CNIC, issuance
                    // date, place and phone, in an order different from the signature array.
                    getNotification response = api.verifyCustomer(update);
                    TaskScheduler scheduler = SchedulerProvider.background();
                    if (scheduler == null) {
                        throw new NullPointerException("scheduler is null");
                    }
                    disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(response, scheduler)
                            .observeOn(GifImageView.setSplashScreenMessageColor())
                            .subscribe(new VerifyCustomerCallback(cnicDetailsActivity, cnicDetailsActivity,
                            stringExtra, stringExtra2, str, stringExtra3)));
                    return;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Opens SetMpinActivity with the "MobileNo" extra and a formRegister flag set to true. Before
     * starting it, stores the response's customerId in MainApplication as text. finish() then
     * removes this screen from the back stack.
     */
    public static void openRegistrationForm(CnicDetailsActivity cnicDetailsActivity, RegistrationResponse response) {
        Intent intent = new Intent(cnicDetailsActivity, SetMpinActivity.class);
        intent.putExtra("mobileNumber", cnicDetailsActivity.getIntent().getStringExtra("MobileNo"));
        intent.putExtra("formRegister", true);
        // The new customer id is stored before startActivity, so it is already set when
        // SetMpinActivity is created.
        MainApplication.setCustomerId(String.valueOf(response.customerId));
        cnicDetailsActivity.startActivity(intent);
        cnicDetailsActivity.finish();
    }

    /**
     * Restores the same light grey, disabled, non-clickable state that onCreate sets. citySelected
     * is not cleared, so a later updateSubmitButton call enables the button again.
     */
    public static void disableSubmitButton(CnicDetailsActivity cnicDetailsActivity) {
        cnicDetailsActivity.submitButton.setBackgroundColor(-2894893);
        cnicDetailsActivity.submitButton.setEnabled(false);
        cnicDetailsActivity.submitButton.setClickable(false);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler demands no throws
        // clause. The cast is erased at runtime, so the original Throwable is thrown unchanged.
        // The RuntimeException return type lets callers write "throw rethrow(x)", ending the path
        // for the compiler.
        throw (T) thrown;
    }
}
