/*
 * Runs the CNIC entry screen of a registration flow: it reads earlier form values from the
 * launching intent, formats and validates the typed CNIC, enables submit once a date is picked or
 * (outside hraEnabled mode) the CNIC is valid, and on submit builds a LevelUpdateRequest whose
 * fields and signature come from runtime-resolved helpers. CheckedChangeListener and
 * DateSetListener share its state, writing dateSelected and cnicIssuanceDate and calling
 * updateSubmitButton. The request runs on a background scheduler, and a success opens one of three
 * next screens depending on dateSelected and isOperatorRequest.
 */
package app;

import o.JsonHelper;
import o.LevelUpdateRequest;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputEditText;
import app.MainApplication;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.Html;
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
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import core.ReflectionSupport;
import java.lang.reflect.Method;
import java.util.Calendar;
import java.util.regex.Pattern;

import o.RegistrationApi;
import o.ResponseMeta;
import o.getNotification;
import pk.ixrorix.com.R;
import pk.ixrorix.com.ui.common.BaseActivity;
import o.AndroidExecutorsUIThreadExecutor;
import o.GifImageView;
import o.SchedulerProvider;
import o.SubscribeOnSource;
import o.TaskScheduler;
import o.OtpVerifiedActivity;
import o.HraActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class CnicDetailsActivity extends BaseActivity {
    /**
     * Written by DateSetListener in dd-MMM-yy form and sent only on the dateSelected path.
     */
    String cnicIssuanceDate;
    /**
     * Package-private so CheckedChangeListener can grey it out directly.
     */
    Button submitButton;
    /**
     * Copied from MainApplication.isOperatorRequest() in onCreate; it picks the layout branch,
     * decides whether the terms checkbox gates the button, and blocks enabling on a valid CNIC
     * alone.
     */
    boolean hraEnabled = false;
    /**
     * Set only by DateSetListener; it chooses between the LEVEL_5 and LEVEL_3 requests and the
     * screen opened after success.
     */
    boolean dateSelected = false;
    /**
     * Shared with DateSetListener, which sets year, month and day on it before formatting.
     */
    Calendar calendar;
    private TextInputEditText cnicField;
    private TextInputLayout cnicInputLayout;
    private TextInputLayout cnicInputLayoutAlt;
    private ConstraintLayout anchorView;
    private CheckBox termsCheckBox;
    private TextView termsTextView;
    private RelativeLayout progressLayout;
    private RelativeLayout contentLayout;
    /**
     * This group of values is filled from the intent only when HraFlag is "true"; otherwise they
     * stay null and are left out of the request and signature.
     */
    private String nextOfKinFirstName;
    private String nextOfKinLastName;
    private String nextOfKinContactNo;
    private String nextOfKinRelationship;
    private String purposeOfAccount;
    private String nextOfKinCnic;
    private String nextOfKinAddress;
    private String gender;
    private String sourceOfIncome;
    /**
     * Raw "HraFlag" extra; when null no signature is set on the request in any branch.
     */
    private String hraFlag;
    /**
     * Re-read from the intent on every submit, so the value set in onCreate only matters until
     * then.
     */
    private String mobileNo;
    /**
     * Overwritten by every CNIC edit, so the submitted value is the last typed text unless it is
     * empty.
     */
    private String userCnic;
    /**
     * Holds the JSON of MainApplication.getHraInfo() built during submit; it is both encoded into
     * the request and included in the signature.
     */
    private String authToken;
    private String occupation;
    private boolean termsAccepted;
    /**
     * 0 lets dash insertion run; a deletion sets 1 for that change only, and the watcher resets it
     * to 0 afterwards.
     */
    private int dashState = 0;
    /**
     * Set in beforeTextChanged and read by the following onTextChanged of the same edit.
     */
    private boolean isDeleting = false;
    /**
     * True only when the text matches the full 5-7-1 dashed pattern.
     */
    private boolean cnicValid = false;
    /**
     * Package-private because DateSetListener writes the formatted date into it.
     */
    TextInputEditText dateField;
    DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * When the date picker was last opened; taps within 500 ms of it are ignored.
     */
    long lastDatePickerClickTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() does not return, so the layout setup below still runs even when this condition
        // closes the screen.
        if (!isTaskRoot() && (Integer) invokeHidden(1476072015, (char) TextUtils.getOffsetAfter("", 0),
                (ViewConfiguration.getTouchSlop() >> 8) + 31, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 86,
                "dispatchDisplayHint", new Class<?>[0], null) > 19) {
            finish();
        }
        setContentView(R.layout.activity_cnic);
        hraEnabled = MainApplication.isOperatorRequest();
        progressLayout = (RelativeLayout) findViewById(R.id.progressLayout);
        dateField = (TextInputEditText) findViewById(R.id.date);
        cnicInputLayoutAlt = (TextInputLayout) findViewById(R.id.cnic_input_layout_alt);
        anchorView = (ConstraintLayout) findViewById(R.id.button_panel);
        submitButton = (Button) findViewById(R.id.btn_submit);
        termsTextView = (TextView) findViewById(R.id.tv_terms);
        termsCheckBox = (CheckBox) findViewById(R.id.cb_terms);
        cnicInputLayout = (TextInputLayout) findViewById(R.id.cnic_input_layout);
        cnicField = (TextInputEditText) findViewById(R.id.cnic);
        calendar = Calendar.getInstance();
        contentLayout = (RelativeLayout) findViewById(R.id.contentLayout);

        // The extras are read with getExtras() on each call; the next-of-kin and account fields
        // are kept only when HraFlag equals "true", so a value such as "True" leaves them null.
        Intent additionalInfoNADRA = getIntent();
        hraFlag = null;
        if (additionalInfoNADRA != null) {
            hraFlag = additionalInfoNADRA.getExtras().getString("HraFlag");
            if (hraFlag != null) {
                if (hraFlag.equals("true")) {
                    occupation = additionalInfoNADRA.getExtras().getString("Occupation");
                    nextOfKinFirstName = additionalInfoNADRA.getExtras().getString("nextOfKinFirstName");
                    nextOfKinLastName = additionalInfoNADRA.getExtras().getString("nextOfKinLastName");
                    nextOfKinContactNo = additionalInfoNADRA.getExtras().getString("nextOfKinContactNo");
                    nextOfKinRelationship = additionalInfoNADRA.getExtras().getString("nextOfKinRelationship");
                    purposeOfAccount = additionalInfoNADRA.getExtras().getString("purposeOfAccount");
                    nextOfKinCnic = additionalInfoNADRA.getExtras().getString("nextOfKinCnic");
                    nextOfKinAddress = additionalInfoNADRA.getExtras().getString("nextOfKinAddress");
                    gender = additionalInfoNADRA.getExtras().getString("gender");
                    sourceOfIncome = additionalInfoNADRA.getStringExtra("sourceOfIncome");
                }
            }
        }

        // The submit button stays disabled from the lines below until updateSubmitButton enables
        // it, so this click handler only fires after a valid state.
        submitButton.setOnClickListener(this::handleSubmitCNICdetails);
        findViewById(R.id.divider2).setVisibility(View.VISIBLE);

        //  start terms and conditions functionality
        termsTextView.setOnClickListener(this::termsandConditionPopup);

        // Html.fromHtml turns the font and u tags into colored, underlined link text inside the
        // terms TextView.
        String orderNumberStr = "I agree to <font color=#f37927><u>Terms and Conditions</u></font>";
        termsTextView.setText(Html.fromHtml(orderNumberStr));

        // The progress layout and terms checkbox are passed as arguments to a runtime-resolved
        // static method with no receiver; its result is ignored.
        invokeHidden(-99018510, (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                compareToZero(PointF.length(0.0F, 0.0F)) + 31, View.MeasureSpec.makeMeasureSpec(0, 0) + 86,
                "cancel", new Class<?>[]{View.class, View.class}, null, progressLayout, termsCheckBox);
        // Outside hraEnabled mode the terms text is hidden and the content shown; a true
        // TermsAndConditions extra swaps in the alternate CNIC layout and keeps the button
        // disabled.
        if (!hraEnabled) {
            Intent intent = getIntent();
            if (intent != null) {
                termsAccepted = intent.getBooleanExtra("TermsAndConditions", false);
                mobileNo = intent.getStringExtra("MobileNo");
                userCnic = intent.getStringExtra("userCnic");
                if (termsAccepted) {
                    cnicInputLayout.setVisibility(View.GONE);
                    cnicInputLayoutAlt.setVisibility(View.VISIBLE);
                    submitButton.setBackgroundColor(0xFFD3D3D3);
                    submitButton.setEnabled(false);
                    submitButton.setClickable(false);
                } else {
                    cnicInputLayout.setVisibility(View.VISIBLE);
                    cnicInputLayoutAlt.setVisibility(View.GONE);
                }
            }

            progressLayout.setVisibility(View.GONE);
            termsTextView.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);

            int additionalMarginInDP = 8;
            // Converts dp to pixels with the display density, e.g. 8 dp on a density of 2.0 gives
            // 16 px.
            final int additionalMarginInPixels = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, additionalMarginInDP, getResources().getDisplayMetrics());

            View view = cnicInputLayoutAlt;

            // Only MarginLayoutParams carry margins; requestLayout is needed so the new top margin
            // takes effect on the next layout pass.
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) view.getLayoutParams())
                        .setMargins(0, additionalMarginInPixels, 0, 0);
                view.requestLayout();
            }
        } else {
            // Clones the panel's current constraints, clears two of them and applies the edited
            // set back to the same panel.
            ConstraintSet alpha6Params = new ConstraintSet();
            alpha6Params.clone(anchorView);
            alpha6Params.clear(3, 3);
            alpha6Params.clear(4, 4);
            alpha6Params.applyTo(anchorView);

            int additionalMarginInDP = 20;
            // Same conversion as above with 20 dp, e.g. 40 px at density 2.0.
            final int additionalMarginInPixels = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, additionalMarginInDP, getResources().getDisplayMetrics());

            View view = cnicInputLayoutAlt;

            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) view.getLayoutParams())
                        .setMargins(0, additionalMarginInPixels, 0, 0);
                view.requestLayout();
            }
        }
        // Both branches end with a disabled button; only updateSubmitButton can enable it again.
        submitButton.setBackgroundColor(0xFFD3D3D3);
        submitButton.setEnabled(false);
        submitButton.setClickable(false);

        // The picker callback is kept in a field instead of being passed to the click listener
        // here; the listener gets the activity itself.
        dateField.setOnClickListener(new DateFieldClickListener(this));

        dateSetListener = new DateSetListener(this);

        // Outside hraEnabled mode the checkbox has no listener, so ticking it never changes the
        // button.
        if (hraEnabled) {
            termsCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this));
        }

        // Formats input as 5 digits, dash, 7 digits, dash, 1 digit, e.g. "12345-1234567-1", while
        // tracking validity for the submit button.
        cnicField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Only reacts when the callback's text has the same hash code as the field's
                // current text, so it tracks edits to this field.
                if (cnicField.getText().hashCode() == s.hashCode()) {
                    // An edit replacing more characters than it adds is a deletion, e.g. a
                    // backspace has count 1 and after 0.
                    if (after < count) {
                        isDeleting = true;
                    } else {
                        isDeleting = false;
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // CNIC is 13 digits
                if (cnicField.getText().hashCode() == s.hashCode()) {
                    userCnic = cnicField.getText().toString();
                    if (isDeleting) {
                        // Marks this change as a deletion so the dash insertion below is skipped
                        // for it.
                        dashState = 1;
                        if (userCnic.length() > 0) {
                            // Deleting the dash also drops the digit before it, e.g. "12345-"
                            // after backspace becomes "12345" and then "1234"; the setText call
                            // re-enters this watcher with the shorter text.
                            if (userCnic.length() == 5) {
                                userCnic = userCnic.substring(0, userCnic.length() - 1);
                                cnicField.setText(userCnic);
                                // setText moves the cursor, so it is put back at the end after
                                // each rewrite.
                                cnicField.setSelection(userCnic.length());
                            }
                            // Same trimming for the second dash, e.g. "12345-1234567-" after
                            // backspace becomes "12345-123456".
                            if (userCnic.length() == 13) {
                                userCnic = userCnic.substring(0, userCnic.length() - 1);
                                cnicField.setText(userCnic);
                                cnicField.setSelection(userCnic.length());
                            }
                        } else {
                            // A field emptied by deletion marks the CNIC invalid and returns before
                            // the dash and pattern checks; only a picked date keeps the button enabled.
                            cnicValid = false;
                            submitButton.setBackgroundColor(0xFFD3D3D3);
                            submitButton.setEnabled(false);
                            submitButton.setClickable(false);
                            updateSubmitButton();
                            return;
                        }
                    }
                    // Add dashes automatically
                    if (dashState == 0) {
                        // Typing the fifth digit appends a dash, e.g. "12345" becomes "12345-";
                        // setText triggers the watcher again, where the new length no longer
                        // matches.
                        if (userCnic.length() == 5) {
                            userCnic += "-";
                            cnicField.setText(userCnic);
                            cnicField.setSelection(userCnic.length());
                            dashState = 0;
                        }
                        // At 13 characters, e.g. "12345-1234567", the second dash is appended,
                        // leaving room for the final digit.
                        if (userCnic.length() == 13) {
                            userCnic += "-";
                            cnicField.setText(userCnic);
                            cnicField.setSelection(userCnic.length());
                            dashState = 0;
                        }
                    } else {
                        // Resets after a deletion so the next insertion formats again.
                        dashState = 0;
                    }
                    // Validate CNIC
                    if (userCnic.isEmpty()) {
                        cnicValid = false;
                        cnicInputLayout.setErrorEnabled(false);
                        submitButton.setBackgroundColor(0xFFD3D3D3);
                        submitButton.setEnabled(false);
                        submitButton.setClickable(false);
                    } else if (!Pattern.compile("^[0-9]{5}-[0-9]{7}-[0-9]{1}$")
                            .matcher(userCnic).matches()) {
                        cnicValid = false;
                        submitButton.setBackgroundColor(0xFFD3D3D3);
                        submitButton.setEnabled(false);
                        submitButton.setClickable(false);
                        // The error text, looked up through a runtime-resolved call with a
                        // resource id, appears only at full length; shorter partial input just
                        // clears the error.
                        if (userCnic.length() == 15) {
                            cnicInputLayout.setError((CharSequence) invokeHidden(1902832224,
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    31 - Gravity.getAbsoluteGravity(0, 0),
                                    Long.compare(SystemClock.elapsedRealtime(), 0L) + 85,
                                    "setSplashScreenMessageColor", new Class<?>[]{int.class}, null, 2131951792));
                        } else {
                            cnicInputLayout.setErrorEnabled(false);
                        }
                    } else {
                        // Valid text still enables the button only outside hraEnabled mode unless
                        // a date has been picked.
                        cnicValid = true;
                        updateSubmitButton();
                    }
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
                // Unused
            }
        });
    }

    /**
     * Enables the button when a date is picked in either mode, or without a date when hraEnabled
     * is off and the CNIC is valid; it never disables, so callers grey the button first.
     */
    void updateSubmitButton() {
        if (dateSelected) {
            if (hraEnabled) {
                // 0xFF232323 is the dark enabled color, set against the light grey 0xFFD3D3D3 used
                // for disabled.
                submitButton.setBackgroundColor(0xFF232323);
                submitButton.setEnabled(true);
                submitButton.setClickable(true);
            } else {
                if (!hraEnabled) {
                    submitButton.setBackgroundColor(0xFF232323);
                    submitButton.setEnabled(true);
                    submitButton.setClickable(true);
                }
            }
        } else {
            // With no date and hraEnabled set, the button keeps whatever state the caller left.
            if (!hraEnabled && cnicValid) {
                submitButton.setBackgroundColor(0xFF232323);
                submitButton.setEnabled(true);
                submitButton.setClickable(true);
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item closes the screen; the event still goes to the base class
        // afterwards.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void handleSubmitCNICdetails(View view) {
        // Clicks less than 500 ms after the previous one are ignored, e.g. at 1000 and 1300 ms
        // only the first runs. lastEventTime is shared with termsandConditionPopup, so either
        // click blocks the other.
        if (SystemClock.elapsedRealtime() - lastEventTime < 500) {
            return;
        }
        lastEventTime = SystemClock.elapsedRealtime();
        // Handle the submit logic
        showProgressDialog(CnicDetailsActivity.this);
        String deviceId = MainApplication.getSessionDeviceId();

        Intent intent = getIntent();
        mobileNo = intent.getStringExtra("MobileNo");
        LevelUpdateRequest signatureRequestInfoBean = new LevelUpdateRequest();
        // Every request field passes through encode, which uses one cached method for all calls.
        signatureRequestInfoBean.id = encode(deviceId,
                (char) (-1 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L)),
                KeyEvent.keyCodeFromString("") + 21, 127 - (ViewConfiguration.getEdgeSlop() >> 16));
        // An empty CNIC falls back to the stored application CNIC in hraEnabled mode, or to the
        // field's text otherwise.
        if (userCnic == null || userCnic.isEmpty()) {
            if (hraEnabled) {
                userCnic = MainApplication.getCnic();
            } else {
                userCnic = cnicField.getText().toString();
            }
        }
        signatureRequestInfoBean.cnic = encode(userCnic, (char) compareToZero(AudioTrack.getMinVolume()),
                Color.red(0) + 21, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127);
        signatureRequestInfoBean.mobileNumber = encode(mobileNo, (char) (TextUtils.indexOf("", '0', 0) + 1),
                21 - (ViewConfiguration.getLongPressTimeout() >> 16), (Process.myTid() >> 22) + 127);
        // The operator flag is sent as the text "true" or "false".
        String requestTypeFlag = String.valueOf(MainApplication.isOperatorRequest());
        signatureRequestInfoBean.ufoneRequest = encode(requestTypeFlag,
                (char) compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                21 - (ViewConfiguration.getScrollBarSize() >> 8), (ViewConfiguration.getScrollBarSize() >> 8) + 127);
        // hra is encoded here for every request and encoded again on the dateSelected path.
        signatureRequestInfoBean.hra = encode(hraFlag, (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                KeyEvent.keyCodeFromString("") + 21, 126 - TextUtils.lastIndexOf("", '0'));

        // These fields are set only for hraFlag "true"; the dateSelected path below encodes them
        // again and overwrites these values.
        if (hraFlag != null) {
            if (hraFlag.equals("true")) {
                signatureRequestInfoBean.occupation = encode(occupation, (char) (-1 - TextUtils.indexOf("", '0', 0)),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 21,
                        Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 126);
                signatureRequestInfoBean.purposeOfAccount = encode(purposeOfAccount,
                        (char) (KeyEvent.getMaxKeyCode() >> 16), ImageFormat.getBitsPerPixel(0) + 22,
                        Process.getGidForName("") + 128);
                signatureRequestInfoBean.nextOfKinFirstName = encode(nextOfKinFirstName,
                        (char) KeyEvent.keyCodeFromString(""), 21 - (ViewConfiguration.getLongPressTimeout() >> 16),
                        126 - TextUtils.lastIndexOf("", '0', 0));
                signatureRequestInfoBean.nextOfKinLastName = encode(nextOfKinLastName,
                        (char) compareToZero(TypedValue.complexToFraction(0, 0.0F, 0.0F)),
                        compareToZero(AudioTrack.getMaxVolume()) + 20,
                        127 - (ViewConfiguration.getLongPressTimeout() >> 16));
                signatureRequestInfoBean.nextOfKinContact = encode(nextOfKinContactNo,
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        22 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 127);
                signatureRequestInfoBean.nextOfKinCnic = encode(nextOfKinCnic, (char) (Process.myPid() >> 22),
                        21 - View.MeasureSpec.getMode(0),
                        Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 126);
                signatureRequestInfoBean.nextOfKinGender = encode(gender, (char) TextUtils.getTrimmedLength(""),
                        21 - compareToZero(TypedValue.complexToFloat(0)), 127 - View.MeasureSpec.getMode(0));
                signatureRequestInfoBean.nextOfKinRelationship = encode(nextOfKinRelationship,
                        (char) (-16777216 - Color.rgb(0, 0, 0)), Process.getGidForName("") + 22,
                        TextUtils.lastIndexOf("", '0') + 128);
                signatureRequestInfoBean.nextOfKinAddress = encode(nextOfKinAddress,
                        (char) (ViewConfiguration.getScrollBarSize() >> 8), 21 - KeyEvent.normalizeMetaState(0),
                        127 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                signatureRequestInfoBean.sourceOfIncome = encode(sourceOfIncome,
                        (char) (Long.compare(SystemClock.uptimeMillis(), 0L) - 1),
                        21 - compareToZero(AudioTrack.getMinVolume()), 127 - (Process.myPid() >> 22));
                // authToken is rebuilt from MainApplication.getHraInfo() so the encoded field and
                // the signature use the same JSON.
                authToken = JsonHelper.toJson(MainApplication.getHraInfo());
                signatureRequestInfoBean.hRAInfoBean = encode(authToken,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        (ViewConfiguration.getTouchSlop() >> 8) + 21, 127 - ExpandableListView.getPackedPositionType(0L));
            }
        }
        // Copies used only by the LEVEL_3 signature below.
        String mobileNumber = mobileNo;
        String deviceInfo = String.valueOf(MainApplication.isOperatorRequest());
        // With a picked date the request is LEVEL_5 and adds the issuance date and a biometric
        // value of "false".
        if (dateSelected) {
            signatureRequestInfoBean.cnicIssuanceDate = encode(cnicIssuanceDate,
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    (byte) KeyEvent.getModifierMetaStateMask() + 22, TextUtils.getOffsetAfter("", 0) + 127);
            signatureRequestInfoBean.biometric = encode("false", (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    TextUtils.lastIndexOf("", '0', 0) + 22,
                    128 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L));
            signatureRequestInfoBean.hra = encode(hraFlag, (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                    TextUtils.indexOf("", '0') + 22, KeyEvent.keyCodeFromString("") + 127);
            if (hraFlag != null) {
                if (hraFlag.equals("true")) {
                    signatureRequestInfoBean.occupation = encode(occupation,
                            (char) (ViewConfiguration.getEdgeSlop() >> 16),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 21,
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127);
                    signatureRequestInfoBean.purposeOfAccount = encode(purposeOfAccount, (char) (Process.myTid() >> 22),
                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 21,
                            compareToZero(TypedValue.complexToFraction(0, 0.0F, 0.0F)) + 127);
                    signatureRequestInfoBean.nextOfKinFirstName = encode(nextOfKinFirstName,
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), TextUtils.indexOf("", "", 0) + 21,
                            compareToZero(PointF.length(0.0F, 0.0F)) + 127);
                    signatureRequestInfoBean.nextOfKinLastName = encode(nextOfKinLastName, (char) (Process.myTid() >> 22),
                            Drawable.resolveOpacity(0, 0) + 21, Long.compare(SystemClock.uptimeMillis(), 0L) + 126);
                    signatureRequestInfoBean.nextOfKinContact = encode(nextOfKinContactNo,
                            (char) (1 - compareToZero(ViewConfiguration.getScrollFriction())),
                            21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), -16777089 - Color.rgb(0, 0, 0));
                    signatureRequestInfoBean.nextOfKinCnic = encode(nextOfKinCnic,
                            (char) (1 - compareToZero(ViewConfiguration.getScrollFriction())),
                            ExpandableListView.getPackedPositionChild(0L) + 22, Color.green(0) + 127);
                    signatureRequestInfoBean.nextOfKinGender = encode(gender,
                            (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            20 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L),
                            128 - compareToZero(ViewConfiguration.getScrollFriction()));
                    signatureRequestInfoBean.nextOfKinRelationship = encode(nextOfKinRelationship,
                            (char) Color.argb(0, 0, 0, 0), View.getDefaultSize(0, 0) + 21,
                            126 - ImageFormat.getBitsPerPixel(0));
                    signatureRequestInfoBean.nextOfKinAddress = encode(nextOfKinAddress, (char) View.resolveSize(0, 0),
                            21 - Color.blue(0), KeyEvent.normalizeMetaState(0) + 127);
                    signatureRequestInfoBean.sourceOfIncome = encode(sourceOfIncome, (char) (Process.myTid() >> 22),
                            21 - TextUtils.indexOf("", ""), Drawable.resolveOpacity(0, 0) + 127);
                    authToken = JsonHelper.toJson(MainApplication.getHraInfo());
                    signatureRequestInfoBean.hRAInfoBean = encode(authToken,
                            (char) (AndroidCharacter.getMirror('0') - 48),
                            20 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L),
                            126 - TextUtils.lastIndexOf("", '0', 0));
                }
            }
            // The extra parameter is encoded and signed only for operator requests where it is
            // non-null.
            if (MainApplication.isOperatorRequest()) {
                if (MainApplication.getExtraParameter() != null) {
                    signatureRequestInfoBean.setExtraParameter(encode(MainApplication.getExtraParameter(),
                            (char) (compareToZero(ViewConfiguration.getScrollFriction()) - 1),
                            21 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 127));
                    if (hraFlag != null) {
                        if (hraFlag.equals("true")) {
                            // LEVEL_5 signature order: deviceId, level, CNIC, issuance date,
                            // operator flag, "false", mobile, extra parameter, hraFlag, then the
                            // account and next-of-kin fields and authToken.
                            String concatenatedSignature = sign(new String[]{deviceId, "LEVEL_5", userCnic, cnicIssuanceDate, String.valueOf(MainApplication.isOperatorRequest()), "false", mobileNo, MainApplication.getExtraParameter(), hraFlag, occupation, this.purposeOfAccount, nextOfKinFirstName, nextOfKinLastName, nextOfKinContactNo, nextOfKinCnic, gender, nextOfKinRelationship, nextOfKinAddress, sourceOfIncome, authToken},
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    127 - Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L));
                            signatureRequestInfoBean.signature = concatenatedSignature;
                        } else {
                            // Any hraFlag other than "true" signs only the first nine values,
                            // ending with hraFlag.
                            String concatenatedSignature = sign(new String[]{deviceId, "LEVEL_5", userCnic, cnicIssuanceDate, String.valueOf(MainApplication.isOperatorRequest()), "false", mobileNo, MainApplication.getExtraParameter(), hraFlag},
                                    (char) Color.red(0), 21 - Color.blue(0), 127 - TextUtils.indexOf("", "", 0));
                            signatureRequestInfoBean.signature = concatenatedSignature;
                        }
                    }
                } else {
                    if (hraFlag != null) {
                        if (hraFlag.equals("true")) {
                            // Same order as the operator case but without the extra parameter.
                            String concatenatedSignature = sign(new String[]{deviceId, "LEVEL_5", userCnic, cnicIssuanceDate, String.valueOf(MainApplication.isOperatorRequest()), "false", mobileNo, hraFlag, occupation, this.purposeOfAccount, nextOfKinFirstName, nextOfKinLastName, nextOfKinContactNo, nextOfKinCnic, gender, nextOfKinRelationship, nextOfKinAddress, sourceOfIncome, authToken},
                                    (char) (Long.compare(SystemClock.elapsedRealtime(), 0L) - 1),
                                    21 - (KeyEvent.getMaxKeyCode() >> 16),
                                    127 - compareToZero(PointF.length(0.0F, 0.0F)));
                            signatureRequestInfoBean.signature = concatenatedSignature;
                        } else {
                            String concatenatedSignature = sign(new String[]{deviceId, "LEVEL_5", userCnic, cnicIssuanceDate, String.valueOf(MainApplication.isOperatorRequest()), "false", mobileNo, hraFlag},
                                    (char) compareToZero(TypedValue.complexToFraction(0, 0.0F, 0.0F)),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 21, View.getDefaultSize(0, 0) + 127);
                            signatureRequestInfoBean.signature = concatenatedSignature;
                        }
                    }
                }

            } else {
                // Non-operator requests never include the extra parameter in the signature.
                if (hraFlag != null) {
                    if (hraFlag.equals("true")) {
                        String concatenatedSignature = sign(new String[]{deviceId, "LEVEL_5", userCnic, cnicIssuanceDate, String.valueOf(MainApplication.isOperatorRequest()), "false", mobileNo, hraFlag, occupation, this.purposeOfAccount, nextOfKinFirstName, nextOfKinLastName, nextOfKinContactNo, nextOfKinCnic, gender, nextOfKinRelationship, nextOfKinAddress, sourceOfIncome, authToken},
                                (char) Color.blue(0), 20 - (byte) KeyEvent.getModifierMetaStateMask(),
                                126 - Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L));
                        signatureRequestInfoBean.signature = concatenatedSignature;
                    } else {
                        String concatenatedSignature = sign(new String[]{deviceId, "LEVEL_5", userCnic, cnicIssuanceDate, String.valueOf(MainApplication.isOperatorRequest()), "false", mobileNo, hraFlag},
                                (char) TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getTouchSlop() >> 8) + 21,
                                TextUtils.getOffsetAfter("", 0) + 127);
                        signatureRequestInfoBean.signature = concatenatedSignature;
                    }
                }
            }
            // registrationLevel is always set, even when a null hraFlag left the signature unset.
            signatureRequestInfoBean.registrationLevel = encode("LEVEL_5", (char) KeyEvent.normalizeMetaState(0),
                    20 - TextUtils.lastIndexOf("", '0', 0), Long.compare(SystemClock.uptimeMillis(), 0L) + 126);
        } else {
            if (hraFlag != null) {
                // Here any non-null value other than "false" takes the full field list, unlike the
                // LEVEL_5 path where only "true" does.
                if (!hraFlag.equals("false")) {

                    String deviceID, registrationLevel, cnicNumber, requestFlag, mobileNumber1, hra;
                    deviceID = deviceId;
                    registrationLevel = "LEVEL_3";
                    cnicNumber = userCnic;
                    requestFlag = deviceInfo;
                    mobileNumber1 = mobileNumber;
                    hra = hraFlag;
                    // LEVEL_3 signature has no issuance date and no "false" biometric value:
                    // deviceId, level, CNIC, operator flag, mobile, hraFlag, then the account
                    // fields and authToken.
                    String concatenatedSignature = sign(new String[]{deviceID, registrationLevel, cnicNumber, requestFlag, mobileNumber1, hra, occupation, purposeOfAccount, nextOfKinFirstName, nextOfKinLastName, nextOfKinContactNo, nextOfKinCnic, gender, nextOfKinRelationship, nextOfKinAddress, sourceOfIncome, authToken},
                            (char) Color.alpha(0), Long.compare(Process.getElapsedCpuTime(), 0L) + 20,
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 127);
                    signatureRequestInfoBean.signature = concatenatedSignature;
                } else {
                    // The short LEVEL_3 form signs six values.
                    String concatenatedSignature = sign(new String[]{deviceId, "LEVEL_3", userCnic, String.valueOf(MainApplication.isOperatorRequest()), mobileNo, hraFlag},
                            (char) ExpandableListView.getPackedPositionType(0L),
                            (byte) KeyEvent.getModifierMetaStateMask() + 22,
                            Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 128);
                    signatureRequestInfoBean.signature = concatenatedSignature;
                }
            }
            signatureRequestInfoBean.registrationLevel = encode("LEVEL_3", (char) KeyEvent.normalizeMetaState(0),
                    20 - TextUtils.lastIndexOf("", '0', 0), Long.compare(SystemClock.uptimeMillis(), 0L) + 126);
        }
        // A runtime-resolved static method receives this activity as a Context and returns an
        // object that the next call uses as its receiver.
        Object apiProvider = invokeHidden(1512912866, (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                48 - compareToZero(CdmaCellLocation.convertQuartSecToDecDegrees(0)), Drawable.resolveOpacity(0, 0) + 20,
                "getObbDir", new Class<?>[]{Context.class}, null, this);
        // The second call on that object yields the RegistrationApi used to build the call.
        RegistrationApi registrationApi = (RegistrationApi) invokeHidden(-1440637462,
                (char) Gravity.getAbsoluteGravity(0, 0), 48 - KeyEvent.normalizeMetaState(0),
                Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 20,
                "getObbDir", new Class<?>[0], apiProvider);
        getNotification call = registrationApi.submitCnicDetails(signatureRequestInfoBean);
        // The null check stops the subscription from being built without a background scheduler.
        TaskScheduler scheduler = SchedulerProvider.background();
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        // The call is subscribed on the background scheduler and its result observed on the
        // scheduler from GifImageView.setSplashScreenMessageColor(); the subscription is added to
        // disposables.
        disposables.add((AndroidExecutorsUIThreadExecutor) new SubscribeOnSource<>(call, scheduler)
                .observeOn(GifImageView.setSplashScreenMessageColor())
                .subscribe(new ApiResponseObserver(this) {
                    @Override
                    public final void onSuccess(Object response, String message) {
                        // The response is cast to SignatureResponse for customerId and the city
                        // list.
                        SignatureResponse signatureResponse = (SignatureResponse) response;
                        BaseActivity.dismissProgressDialog();
                        // The next screen depends on dateSelected and the operator flag; each
                        // branch calls finish() so this screen leaves the back stack.
                        if (dateSelected) {
                            if (MainApplication.isOperatorRequest()) {
                                // Operator requests go to HraActivity with the returned
                                // customerId, which is also stored in MainApplication.
                                Intent biometricsIntent = new Intent(CnicDetailsActivity.this, HraActivity.class);
                                biometricsIntent.putExtra("mobileNumber", mobileNo);
                                biometricsIntent.putExtra("customerId", signatureResponse.customerId);
                                biometricsIntent.putExtra("formRegister", true);
                                biometricsIntent.putExtra("HraFlag", hraFlag);
                                MainApplication.setCustomerId(String.valueOf(signatureResponse.customerId));
                                startActivity(biometricsIntent);
                                finish();
                            } else {
                                // Non-operator requests store the CNIC and returned city list,
                                // then forward the collected fields to o.CnicDetailsActivity.
                                Intent paymentIntent = new Intent(CnicDetailsActivity.this, o.CnicDetailsActivity.class);
                                paymentIntent.putExtra("MobileNo", mobileNo);
                                paymentIntent.putExtra("HraFlag", hraFlag);
                                paymentIntent.putExtra("Occupation", occupation);
                                paymentIntent.putExtra("nextOfKinFirstName", nextOfKinFirstName);
                                paymentIntent.putExtra("nextOfKinLastName", nextOfKinLastName);
                                paymentIntent.putExtra("nextOfKinContactNo", nextOfKinContactNo);
                                paymentIntent.putExtra("nextOfKinRelationship", nextOfKinRelationship);
                                paymentIntent.putExtra("purposeOfAccount", purposeOfAccount);
                                paymentIntent.putExtra("nextOfKinCnic", nextOfKinCnic);
                                paymentIntent.putExtra("nextOfKinAddress", nextOfKinAddress);
                                paymentIntent.putExtra("gender", gender);
                                paymentIntent.putExtra("sourceOfIncome", sourceOfIncome);
                                paymentIntent.putExtra("sender_activity", "RegisterInputCnicDetailsActivity");
                                MainApplication.setCnic(userCnic);
                                MainApplication.setNadraCities(signatureResponse.nadraCitiesList);
                                startActivity(paymentIntent);
                                finish();
                            }
                        } else {
                            // Without a picked date the flow goes to OtpVerifiedActivity with the
                            // CNIC and the forwarded fields.
                            Intent otpVerifiedIntent = new Intent(CnicDetailsActivity.this, OtpVerifiedActivity.class);
                            otpVerifiedIntent.putExtra("MobileNo", mobileNo);
                            otpVerifiedIntent.putExtra("userCnic", userCnic);
                            otpVerifiedIntent.putExtra("HraFlag", hraFlag);
                            otpVerifiedIntent.putExtra("Occupation", occupation);
                            otpVerifiedIntent.putExtra("nextOfKinFirstName", nextOfKinFirstName);
                            otpVerifiedIntent.putExtra("nextOfKinLastName", nextOfKinLastName);
                            otpVerifiedIntent.putExtra("nextOfKinContactNo", nextOfKinContactNo);
                            otpVerifiedIntent.putExtra("nextOfKinRelationship", nextOfKinRelationship);
                            otpVerifiedIntent.putExtra("purposeOfAccount", purposeOfAccount);
                            otpVerifiedIntent.putExtra("nextOfKinCnic", nextOfKinCnic);
                            otpVerifiedIntent.putExtra("nextOfKinAddress", nextOfKinAddress);
                            otpVerifiedIntent.putExtra("gender", gender);
                            otpVerifiedIntent.putExtra("sourceOfIncome", sourceOfIncome);
                            startActivity(otpVerifiedIntent);
                            finish();
                        }
                    }

                    @Override
                    public final void onError(ResponseMeta error) {
                        // Errors only dismiss the dialog; the button and all fields keep their
                        // state.
                        BaseActivity.dismissProgressDialog();
                    }
                }));
    }

    /**
     * Uses the same 500 ms debounce and shared lastEventTime as submit.
     */
    public void termsandConditionPopup(View view) {
        // A tap here less than 500 ms after a submit click is also ignored.
        if (SystemClock.elapsedRealtime() - lastEventTime < 500) {
            return;
        }
        lastEventTime = SystemClock.elapsedRealtime();

        // Terms and conditions logic
        showTermsDialog(CnicDetailsActivity.this);
    }

    // Passes a value through the runtime-resolved "getObbDir(String)" method before it is sent.
    private static String encode(String value, char c, int length, int offset) {
        // Key 1721664117 caches the resolved method, so only the first encode call looks it up.
        return (String) invokeHidden(1721664117, c, length, offset, "getObbDir",
                new Class<?>[]{String.class}, null, value);
    }

    // Builds the request signature through the runtime-resolved "dispatchDisplayHint(String[])" method.
    private static String sign(String[] values, char c, int length, int offset) {
        // values is cast to Object so the varargs call passes the array as one argument rather
        // than spreading its elements.
        return (String) invokeHidden(-941101221, c, length, offset, "dispatchDisplayHint",
                new Class<?>[]{String[].class}, null, (Object) values);
    }

    /**
     * Invokes a method of a class that is resolved at runtime, caching the method under the given key.
     * A failure inside the invoked method is rethrown as its original cause.
     */
    private static Object invokeHidden(int key, char c, int length, int offset, String name,
            Class<?>[] parameterTypes, Object receiver, Object... args) {
        try {
            // Methods are cached by the int key, so two calls with the same key must name the same
            // method.
            Object method = ReflectionSupport.methodCache.get(key);
            if (method == null) {
                // getMethod finds only public methods; the class comes from
                // ReflectionSupport.resolveClass with the three lookup values.
                method = ((Class<?>) ReflectionSupport.resolveClass(c, length, offset)).getMethod(name, parameterTypes);
                ReflectionSupport.methodCache.put(key, method);
            }
            // Every caller in this class passes a null receiver except the RegistrationApi lookup,
            // which uses the resolved provider object.
            return ((Method) method).invoke(receiver, args);
        } catch (Throwable e) {
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
            // unwrapped and rethrown; other failures are rethrown as caught.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    private static int compareToZero(double value) {
        // Returns the sign of value, e.g. 2.5 gives 1 and 0.0 gives 0; NaN fails both comparisons
        // and gives -1.
        return value > 0.0 ? 1 : value == 0.0 ? 0 : -1;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so checked exceptions pass through without
        // being declared; the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
