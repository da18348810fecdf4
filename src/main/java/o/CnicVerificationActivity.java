/*
 * Collects a CNIC typed as 5-7-1 digits and a date of birth, enables the submit button once they
 * are acceptable, and sends a signed request to a verification service before moving to the next
 * screen. onCreate reads the phone number, request id and flow type from the intent extras, lays
 * out the form for one of two modes chosen by MainApplication.usesCnicIssuance(), and installs a
 * TextWatcher that inserts dashes and validates the CNIC. The watcher and updateSubmitButton share
 * the isValid and isDobSet flags, and within this class only updateSubmitButton turns the button
 * on. handleSubmitCNICdetails passes every request field through methods looked up by reflection
 * and cached in ReflectionSupport.methodCache, sends the request on a background scheduler, and on
 * success starts the next activity with the gathered values and finishes.
 */
package o;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import app.MainApplication;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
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
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import app.ApiResponseObserver;
import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.regex.Pattern;

import pk.ixrorix.com.ui.common.BaseActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class CnicVerificationActivity extends BaseActivity {
    /**
     * Latest CNIC text as seen by the watcher, including any dashes it inserted.
     */
    String cnicText;
    private String requestId;
    /**
     * Mode flag taken from MainApplication.usesCnicIssuance() in onCreate; when true only the date
     * is validated and sent, otherwise the CNIC and the date are both sent.
     */
    boolean isUnblockFlow = false;
    /**
     * Date string read by handleSubmitCNICdetails as the dob value; it is sent and forwarded as
     * is, with no format check here.
     */
    String dobString;
    DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Holds "true" or "false" as computed from flowType at submit time, so the value used in the
     * signature is also forwarded to the next screen.
     */
    private String requestTypeValue;
    TextInputEditText dobEditText;
    private Bundle extras;
    private TextInputLayout cnicField;
    private RelativeLayout progressLayout;
    private String phoneNumber;
    private ConstraintLayout cnicIssuanceView;
    private Button submitButton;
    /**
     * Value of the "resetMPIN" extra; the request type and the forwarded bundle change only when
     * it equals "resetMPIN", ignoring case.
     */
    private String flowType;
    private TextInputLayout cnicLayout;
    private TextInputEditText cnicEditText;
    private RelativeLayout dobLayout;
    /**
     * 0 lets the watcher insert a dash at lengths 5 and 13; a deletion sets it to 1 for one pass
     * so no dash is put back, and the else branch returns it to 0.
     */
    private int inputState = 0;
    /**
     * Set in beforeTextChanged to whether the current change removes more characters than it adds.
     */
    private boolean isDeleting = false;
    /**
     * True only while the CNIC text matches the full 5-7-1 digit pattern.
     */
    private boolean isValid = false;
    Calendar calendar;
    /**
     * Must be true before updateSubmitButton will enable the button in either mode.
     */
    boolean isDobSet = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only instances that are not the root of their task take the reflective check.
        if (!isTaskRoot()) {
            // a non-root instance closes itself when the looked-up value is above 19
            int result;
            try {
                // The looked-up method is cached under a fixed key, so the class resolution and
                // getMethod run once per process and later calls reuse the cached Method.
                Object method = ReflectionSupport.methodCache.get(1476072015);
                if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    char c = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                    int i = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 31;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ReflectionSupport.resolveClass(c, i,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 85))
                            .getMethod("dispatchDisplayHint", null);
                    ReflectionSupport.methodCache.put(1476072015, method);
                }
                // Static call with no arguments; its result is unboxed to an int for the
                // comparison below.
                result = (Integer) ((Method) method).invoke(null, null);
            } catch (Throwable e) {
                // Invocation errors arrive wrapped, so the underlying cause is rethrown when
                // present, otherwise the throwable itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            if (result > 19) {
                // finish() only schedules the close, so the rest of onCreate still runs and the
                // layout is still set up.
                finish();
            }
        }
        setContentView(R.layout.activity_cnic_verification);
        this.isUnblockFlow = MainApplication.usesCnicIssuance();
        // The launching intent must carry extras: the getString calls below run on this bundle,
        // and requestId and phoneNumber are later sent and forwarded.
        this.extras = getIntent().getExtras();
        this.dobEditText = (TextInputEditText) findViewById(R.id.dobEditText);
        this.cnicField = (TextInputLayout) findViewById(2131362181);
        this.cnicIssuanceView = (ConstraintLayout) findViewById(R.id.cnicIssuanceView);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relativeLayout);
        this.progressLayout = relativeLayout;

        // The progress layout starts hidden.
        relativeLayout.setVisibility(View.GONE);

        this.submitButton = (Button) findViewById(R.id.nextButton);

        this.cnicLayout = (TextInputLayout) findViewById(2131362126);
        this.cnicEditText = (TextInputEditText) findViewById(R.id.cnicEditText);
        this.calendar = Calendar.getInstance();
        this.flowType = this.extras.getString("resetMPIN");
        this.requestId = this.extras.getString("requestId");
        this.phoneNumber = this.extras.getString("phoneNumber");
        RelativeLayout relativeLayout2 = (RelativeLayout) findViewById(R.id.relativeLayout2);
        this.dobLayout = relativeLayout2;
        this.submitButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View v) {
                CnicVerificationActivity.this.handleSubmitCNICdetails(v);
            }
        });
        // Mode with CNIC entry: the CNIC and date rows are shown and the CNIC field gets a small
        // top margin.
        if (!this.isUnblockFlow) {
            this.cnicLayout.setVisibility(View.VISIBLE);
            this.dobEditText.setHint("Date of Birth");
            this.dobLayout.setVisibility(View.VISIBLE);
            // Converts 8dp to pixels for the current screen, e.g. a density of 2.0 gives 16 px;
            // the cast truncates fractions.
            final int px8 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f, getResources().getDisplayMetrics());

            View view = cnicField;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Margins are set only when the field's layout params support them; otherwise the
            // field keeps its layout margins.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).setMargins(0, px8, 0, 0);
                view.requestLayout();
            }
        } else {
            // Date-only mode: two constraints are cleared in a copy of the container's
            // constraints, the copy is applied back, and the field gets a 20dp top margin.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(cnicIssuanceView);
            constraintSet.clear(3, 3);
            constraintSet.clear(4, 4);
            constraintSet.applyTo(cnicIssuanceView);
            final int px20 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, getResources().getDisplayMetrics());

            View view = cnicField;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).setMargins(0, px20, 0, 0);
                view.requestLayout();
            }
        }
        // The button starts disabled, in the same color every other disabling path uses, until the
        // watcher and updateSubmitButton allow it.
        this.submitButton.setBackgroundColor(-2894893);
        this.submitButton.setEnabled(false);
        this.submitButton.setClickable(false);
        // Tapping the date field opens the date entry; dateSetListener is created right after and
        // receives the picked date.
        this.dobEditText.setOnClickListener(new DateInputClickListener(this));
        this.dateSetListener = new DobDateSetListener(this);
        final CnicVerificationActivity activity = this;
        this.cnicEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence str, int start, int before, int after) {
                // Handles only changes to this field's own text; the recorded isDeleting drives
                // the formatting in onTextChanged.
                if (activity.cnicEditText.getText().hashCode() == str.hashCode()) {
                    // The third argument is the count of replaced characters and the fourth the
                    // count of new ones, so fewer new than replaced means a deletion.
                    if (after < before) {
                        activity.isDeleting = true;
                    } else {
                        activity.isDeleting = false;
                    }
                }
            }

            @Override
            public final void onTextChanged(CharSequence str, int start, int before, int count) {
                // setText below fires this watcher again with the new text, so each rewrite goes
                // through the same checks before the outer call continues.
                if (activity.cnicEditText.getText().hashCode() == str.hashCode()) {
                    activity.cnicText = activity.cnicEditText.getText().toString();
                    // During a deletion, reaching length 5 or 13 means a dash was just removed, so
                    // the digit before it is removed too: deleting the dash of "12345-" leaves
                    // "1234".
                    if (activity.isDeleting) {
                        activity.inputState = 1;
                        if (activity.cnicText.length() == 5) {
                            activity.cnicText = activity.cnicText.substring(0, activity.cnicText.length() - 1);
                            activity.cnicEditText.setText(activity.cnicText);
                            activity.cnicEditText.setSelection(activity.cnicText.length());
                        }
                        if (activity.cnicText.length() == 13) {
                            activity.cnicText = activity.cnicText.substring(0, activity.cnicText.length() - 1);
                            activity.cnicEditText.setText(activity.cnicText);
                            activity.cnicEditText.setSelection(activity.cnicText.length());
                        }
                    }
                    // Typing "12345" reaches length 5 and becomes "12345-"; typing on to
                    // "12345-1234567" reaches 13 and becomes "12345-1234567-". The cursor is moved
                    // to the end each time.
                    if (activity.inputState == 0) {
                        if (activity.cnicText.length() == 5) {
                            activity.cnicText = activity.cnicText + "-";
                            activity.cnicEditText.setText(activity.cnicText);
                            activity.cnicEditText.setSelection(activity.cnicText.length());
                            activity.inputState = 0;
                        }
                        if (activity.cnicText.length() == 13) {
                            activity.cnicText = activity.cnicText + "-";
                            activity.cnicEditText.setText(activity.cnicText);
                            activity.cnicEditText.setSelection(activity.cnicText.length());
                            activity.inputState = 0;
                        }
                    } else {
                        activity.inputState = 0;
                    }
                    // An empty field clears the error and disables the button without showing a
                    // message.
                    if (activity.cnicText.isEmpty()) {
                        activity.isValid = false;
                        activity.cnicLayout.setErrorEnabled(false);
                        activity.submitButton.setBackgroundColor(-2894893);
                        activity.submitButton.setEnabled(false);
                        activity.submitButton.setClickable(false);
                        return;
                    } else if (Pattern.compile("^[0-9]{5}-[0-9]{7}-[0-9]{1}$").matcher(activity.cnicText).matches()) {
                        activity.isValid = true;
                        activity.updateSubmitButton();
                        return;
                    } else {
                        // Any partial or malformed text disables the button again, even if it was
                        // enabled before.
                        activity.isValid = false;
                        activity.submitButton.setBackgroundColor(-2894893);
                        activity.submitButton.setEnabled(false);
                        activity.submitButton.setClickable(false);
                        // An error message appears only once the text reaches the full length of
                        // 15 without matching; shorter text just clears the error.
                        if (activity.cnicText.length() == 15) {
                            TextInputLayout layout = activity.cnicLayout;
                            CharSequence errorText;
                            try {
                                // The message text comes from a looked-up static method called
                                // with this fixed int argument and cached under its own key.
                                Object[] args = {2131951792};
                                Object method = ReflectionSupport.methodCache.get(1902832224);
                                if (method == null) {
                                    char c = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                    int i = (ViewConfiguration.getWindowTouchSlop() >> 8) + 31;
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionSupport.resolveClass(c, i,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 85))
                                            .getMethod("setSplashScreenMessageColor", int.class);
                                    ReflectionSupport.methodCache.put(1902832224, method);
                                }
                                errorText = (CharSequence) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                            layout.setError(errorText);
                            return;
                        } else {
                            activity.cnicLayout.setErrorEnabled(false);
                            return;
                        }
                    }
                }
            }

            @Override
            public final void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Enables the button only when isDobSet is true and either the mode is date-only or the CNIC
     * is valid; in every other case it leaves the button as it is, so disabling is done by the
     * callers.
     */
    final void updateSubmitButton() {
        if (this.isDobSet) {
            boolean z = this.isUnblockFlow;
            if (!z && this.isValid) {
                this.submitButton.setBackgroundColor(-14474461);
                this.submitButton.setEnabled(true);
                this.submitButton.setClickable(true);
            } else if (z) {
                this.submitButton.setBackgroundColor(-14474461);
                this.submitButton.setEnabled(true);
                this.submitButton.setClickable(true);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only this item id closes the activity; the base class still receives every item
        // afterwards.
        if (menuItem.getItemId() == 16908332) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Click handler for the submit button: builds and sends the verification request, then moves
     * on only when the response succeeds.
     */
    public void handleSubmitCNICdetails(View view) {
        // Ignores taps within 500 ms of the last accepted one: with an accepted tap at 10,000 ms
        // elapsed, a tap at 10,300 returns here, and lastEventTime is updated only by accepted
        // taps.
        if (SystemClock.elapsedRealtime() - this.lastEventTime < 500) {
            return;
        }
        this.lastEventTime = SystemClock.elapsedRealtime();

        // The progress dialog is dismissed only in onSuccess and onError of the observer below.
        showProgressDialog(this);
        final CnicVerificationActivity activity = this;
        // The CNIC is sent with its dashes as shown in the field.
        final String cnic = this.cnicEditText.getText().toString();

        final String dob = this.dobString;

        UnblockRequest request = new UnblockRequest();
        isSonyDevice device;
        // every request field goes through the looked-up encoder, the signature through its array form
        try {
            Object[] args = {this.phoneNumber};
            Object method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                char c = (char) View.getDefaultSize(0, 0);
                int i = 21 - TextUtils.indexOf("", "", 0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                method = ((Class) ReflectionSupport.resolveClass(c, i,
                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127))
                        .getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            request.mobileNumber = (String) ((Method) method).invoke(null, args);

            // The channel value is the fixed string "20", which is also placed in the signature
            // arrays.
            args = new Object[]{"20"};
            method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                char c = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int i = 21 - (android.os.Process.myTid() >> 22);
                float length = PointF.length(0.0F, 0.0F);
                method = ((Class) ReflectionSupport.resolveClass(c, i,
                        127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                        .getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            request.channelId = (String) ((Method) method).invoke(null, args);

            args = new Object[]{this.requestId};
            method = ReflectionSupport.methodCache.get(1721664117);
            if (method == null) {
                method = ((Class) ReflectionSupport.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                        TextUtils.lastIndexOf("", '0') + 22, 127 - TextUtils.indexOf("", "", 0)))
                        .getMethod("getObbDir", String.class);
                ReflectionSupport.methodCache.put(1721664117, method);
            }
            request.requestId = (String) ((Method) method).invoke(null, args);

            String str = this.flowType;
            // A null flowType, or any value other than "resetMPIN", makes the request type "true";
            // "resetMPIN" in any case makes it "false".
            if (str == null || !str.equalsIgnoreCase("resetMPIN")) {
                this.requestTypeValue = "true";
                args = new Object[]{"true"};
                method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    char c = (char) (48 - AndroidCharacter.getMirror('0'));
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    method = ((Class) ReflectionSupport.resolveClass(c,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 21,
                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 126))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                request.unblockRequest = (String) ((Method) method).invoke(null, args);
            } else {
                this.requestTypeValue = "false";
                args = new Object[]{"false"};
                method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (-1 - TextUtils.indexOf("", '0')),
                            21 - View.resolveSize(0, 0), ImageFormat.getBitsPerPixel(0) + 128))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                request.unblockRequest = (String) ((Method) method).invoke(null, args);
            }

            // Date-only mode sends the date as cnicIssuance and leaves the cnic and dob fields
            // unset.
            if (this.isUnblockFlow) {
                args = new Object[]{dob};
                method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) Gravity.getAbsoluteGravity(0, 0),
                            21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            127 - KeyEvent.getDeadChar(0, 0))).getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                request.cnicIssuance = (String) ((Method) method).invoke(null, args);

                // The signature is computed over a String array in the fixed order phone, date,
                // request type, channel, request id; it has its own cache key and a String[]
                // parameter.
                args = new Object[]{new String[]{this.phoneNumber, dob, this.requestTypeValue, "20", this.requestId}};
                method = ReflectionSupport.methodCache.get(-941101221);
                if (method == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    method = ((Class) ReflectionSupport.resolveClass((char) (complexToFraction > 0.0F ? 1
                            : complexToFraction == 0.0F ? 0 : -1),
                            22 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            127 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                            .getMethod("dispatchDisplayHint", String[].class);
                    ReflectionSupport.methodCache.put(-941101221, method);
                }
                request.signature = (String) ((Method) method).invoke(null, args);
            } else {
                // CNIC mode sends the cnic and dob fields instead of cnicIssuance.
                args = new Object[]{cnic};
                method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    float length = PointF.length(0.0F, 0.0F);
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) ReflectionSupport.resolveClass((char) (length > 0.0F ? 1
                            : length == 0.0F ? 0 : -1),
                            21 - (convertQuartSecToDecDegrees > 0.0 ? 1
                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                            TextUtils.lastIndexOf("", '0', 0) + 128)).getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                request.cnic = (String) ((Method) method).invoke(null, args);

                args = new Object[]{dob};
                method = ReflectionSupport.methodCache.get(1721664117);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) (-1 - ImageFormat.getBitsPerPixel(0)),
                            (android.os.Process.myPid() >> 22) + 21,
                            127 - (ViewConfiguration.getScrollBarSize() >> 8)))
                            .getMethod("getObbDir", String.class);
                    ReflectionSupport.methodCache.put(1721664117, method);
                }
                request.dob = (String) ((Method) method).invoke(null, args);

                // Here the signature array has six entries, with the CNIC first, followed by the
                // same five values as in date-only mode.
                args = new Object[]{new String[]{cnic, this.phoneNumber, dob, this.requestTypeValue, "20", this.requestId}};
                method = ReflectionSupport.methodCache.get(-941101221);
                if (method == null) {
                    method = ((Class) ReflectionSupport.resolveClass((char) Gravity.getAbsoluteGravity(0, 0),
                            TextUtils.indexOf("", "") + 21,
                            127 - ExpandableListView.getPackedPositionType(0L)))
                            .getMethod("dispatchDisplayHint", String[].class);
                    ReflectionSupport.methodCache.put(-941101221, method);
                }
                request.signature = (String) ((Method) method).invoke(null, args);
            }

            // A static lookup that takes this Activity as a Context returns a component object,
            // and a no-argument getter called on it yields the service used to send the request.
            args = new Object[]{this};
            method = ReflectionSupport.methodCache.get(1512912866);
            if (method == null) {
                method = ((Class) ReflectionSupport.resolveClass((char) View.getDefaultSize(0, 0),
                        48 - TextUtils.indexOf("", ""), 20 - Color.green(0)))
                        .getMethod("getObbDir", Context.class);
                ReflectionSupport.methodCache.put(1512912866, method);
            }
            Object component = ((Method) method).invoke(null, args);
            Object getter = ReflectionSupport.methodCache.get(-1440637462);
            if (getter == null) {
                char c = (char) KeyEvent.keyCodeFromString("");
                int i = (byte) KeyEvent.getModifierMetaStateMask() + 49;
                float minVolume = AudioTrack.getMinVolume();
                getter = ((Class) ReflectionSupport.resolveClass(c, i,
                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20)).getMethod("getObbDir", null);
                ReflectionSupport.methodCache.put(-1440637462, getter);
            }
            device = (isSonyDevice) ((Method) getter).invoke(component, null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }

        // The request is handed to the service and the returned source is subscribed on the
        // background scheduler, with results delivered on the scheduler returned by
        // GifImageView.setSplashScreenMessageColor().
        getNotification notification = device.cancel(request);
        TaskScheduler scheduler = SchedulerProvider.background();
        // A null scheduler stops the submission with an exception before anything is subscribed.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // The subscription is added to the activity's disposables.
        this.disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(notification, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(this) {
            @Override
            public final void onSuccess(Object result, String str) {
                // The result is cast to CnicVerificationResponse; a different result type would
                // throw ClassCastException here.
                CnicVerificationResponse response = (CnicVerificationResponse) result;
                Bundle bundle = new Bundle();
                // The resetMPIN marker is forwarded so the next screen keeps the same flow.
                if (CnicVerificationActivity.this.flowType != null && CnicVerificationActivity.this.flowType.equalsIgnoreCase("resetMPIN")) {
                    bundle.putString("resetMPIN", "resetMPIN");
                }
                // The city list is stored only when it has at least one entry; a null or empty
                // list leaves the stored list as it was.
                if (response.nadraCitiesList != null && response.nadraCitiesList.size() > 0) {
                    MainApplication.setNadraCities(response.nadraCitiesList);
                }
                Intent intent;
                // The mode is read again from MainApplication at response time, not from the
                // isUnblockFlow field; both branches open the same activity.
                if (MainApplication.usesCnicIssuance()) {
                    intent = new Intent(activity, AudioAttributesCompatParcelizer.class);
                    try {
                        // The response's timeout is parsed and stored for the next screen before
                        // it starts.
                        MainApplication.setOtpTimeout(Integer.valueOf(response.otpTimeout).intValue());
                    } catch (Exception e) {
                        // a timeout that is not a number is ignored
                    }
                    bundle.putString("phoneNumber", CnicVerificationActivity.this.phoneNumber);
                    bundle.putString("cnic", cnic);
                    // The date is forwarded under the key "cnicIssuance" in both branches.
                    bundle.putString("cnicIssuance", dob);
                    bundle.putString("unblockUserFlow", "unblock");
                    bundle.putString("requestId", CnicVerificationActivity.this.requestId);
                    bundle.putString("requestType", CnicVerificationActivity.this.requestTypeValue);
                    intent.putExtras(bundle);
                } else {
                    intent = new Intent(activity, AudioAttributesCompatParcelizer.class);
                    bundle.putString("cnic", cnic);
                    bundle.putString("phoneNumber", CnicVerificationActivity.this.phoneNumber);
                    bundle.putString("cnicIssuance", dob);
                    // Unlike the other branch, this flag is put straight on the intent; putExtras
                    // then merges the bundle, so both keys end up among the intent's extras.
                    intent.putExtra("unblockUserFlow", "unblock");
                    bundle.putString("requestId", CnicVerificationActivity.this.requestId);
                    bundle.putString("requestType", CnicVerificationActivity.this.requestTypeValue);
                    intent.putExtras(bundle);
                }
                BaseActivity.dismissProgressDialog();
                CnicVerificationActivity.this.startActivity(intent);
                // Finishing removes this screen from the back stack once the next one starts.
                CnicVerificationActivity.this.finish();
                return;
            }

            @Override
            public final void onError(ResponseMeta apiError) {
                BaseActivity.dismissProgressDialog();
            }
        }));
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at runtime and checked
        // exceptions pass through unchanged; the RuntimeException return type exists only so
        // callers can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
