package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.LoginActivity;
import app.MainApplication;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Onboarding, login and credentials jobs (2-14): the parts that run without a hidden lookup. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingLoginJobsTest {

    private static LoginActivity loginScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).get();
        activity.mobileNumber = "03001234567";
        activity.mpin = "1234";
        return activity;
    }

    /** A login answer with a cool-off period opens the cool-off screen with its countdown. */
    @Test
    public void coolOffAnswerOpensTheCoolOffScreen() {
        LoginActivity activity = loginScreen();
        LoginResponse answer = new LoginResponse();
        answer.loginCoolOffPeriod = "30";
        new LoginSubmitCallback(activity, activity, "42", false, "03001234567", null).onSuccess(answer, "");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginCoolOffActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(30, next.getIntExtra("CountDown", 0));
        assertEquals("03001234567", next.getStringExtra("mobileNo"));
        assertTrue(activity.isFinishing());
    }

    /** A login answer that carries no data closes the progress dialog that the login opened. */
    @Test
    public void emptyLoginAnswerClosesTheProgress() {
        LoginActivity activity = loginScreen();
        pk.ixrorix.com.ui.common.BaseActivity.showProgressDialog(activity);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        new LoginSubmitCallback(activity, activity, "42", false, "03001234567", null).onSuccess(null, "");
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** An answer without cool-off keeps the session and opens the dashboard in place of the login screen. */
    @Test
    public void plainAnswerOpensTheDashboard() {
        LoginActivity activity = loginScreen();
        activity.mobileInput = new TextInputEditText(activity);
        activity.mobileInput.setText("03001234567");
        LoginResponse answer = new LoginResponse();
        answer.access_token = "token";
        try {
            new LoginSubmitCallback(activity, activity, "42", false, "03001234567", null).onSuccess(answer, "");
        } catch (Throwable stoppedAtThePreferenceLookup) {
            // the preference store after the dashboard opens is a hidden lookup
        }

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("app.DashboardActivity", next.getComponent().getClassName());
        assertEquals("token", MainApplication.getAuthToken());
        assertTrue(activity.isFinishing());
    }

    /**
     * An answer that asks for an OTP opens the OTP screen, whose countdown runs for the
     * answer's timeout and then offers a resend.
     */
    @Test
    public void otpAnswerOpensTheOtpScreenWithTheServersTimeout() {
        LoginActivity activity = loginScreen();
        LoginResponse answer = new LoginResponse();
        answer.isAllowOtp = true;
        answer.otpTimeOut = 65;
        MainApplication.setOtpTimeout(0);
        new LoginSubmitCallback(activity, activity, null, false, "03001234567", null).onSuccess(answer, "");
        assertEquals(65, MainApplication.getMaxRetries());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FcmExecutors.class.getName(), next.getComponent().getClassName());
        assertEquals("1234", next.getStringExtra("mpinLoginFirstTime"));
        assertEquals("null", next.getStringExtra("customerIdForLogin"));

        FcmExecutors otpScreen = Robolectric.buildActivity(FcmExecutors.class, next).get();
        otpScreen.timerText = new TextView(otpScreen);
        otpScreen.resendOtpView = new TextView(otpScreen);
        otpScreen.resendOtpView.setVisibility(View.GONE);
        otpScreen.otpCountdown = new OtpWaitCountdown(otpScreen, MainApplication.getMaxRetries() * 1000L);
        otpScreen.otpCountdown.onTick(65000);
        assertEquals("Waiting for OTP: 1 : 5 ", otpScreen.timerText.getText().toString());
        otpScreen.otpCountdown.onFinish();
        assertEquals(View.GONE, otpScreen.timerText.getVisibility());
        assertEquals(View.VISIBLE, otpScreen.resendOtpView.getVisibility());
    }

    /**
     * Registration: without an operator request the accepted code opens the KYC form, the screen that reads the
     * MobileNo and HraFlag extras sent and that nothing else opens.
     */
    @Test
    public void acceptedCodeOpensTheKycForm() throws Exception {
        Intent next = acceptedCodeReply(false, null);
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("03001234567", next.getStringExtra("MobileNo"));
        assertEquals("false", next.getStringExtra("HraFlag"));
    }

    /** The KYC form: with every other entry given, a spinner choice leaves submit off while the mobile number is invalid. */
    @Test
    public void kycSubmitStaysOffWithAnInvalidMobile() throws Exception {
        RegistrationActivity form = Robolectric.buildActivity(RegistrationActivity.class).get();
        form.submitButton = new Button(form);
        form.submitButton.setEnabled(false);
        form.nameText = new TextView(form);
        form.nameText.setText("Ali");
        form.fatherNameText = new TextView(form);
        form.fatherNameText.setText("Ahmed");
        form.addressText = new TextView(form);
        form.addressText.setText("Lahore");
        form.mobileText = new TextView(form);
        form.mobileText.setText("0300123");
        form.cnicValid = true;
        for (String chosen : new String[]{"relationshipSelected", "occupationSelected", "purposeSelected", "incomeSelected"}) {
            JobTestSupport.set(form, chosen, true);
        }
        Gender gender = new Gender();
        gender.genderId = "1";
        android.widget.Spinner genders = new android.widget.Spinner(form);
        genders.setAdapter(new android.widget.ArrayAdapter<>(form, android.R.layout.simple_list_item_1, java.util.Arrays.asList(gender)));
        form.onItemSelected(genders, null, 0, 0);
        assertFalse(form.submitButton.isEnabled());
    }

    /** Registration with an operator request: the accepted code opens the CNIC details screen and forwards the CNIC. */
    @Test
    public void operatorAcceptedCodeForwardsTheCnic() throws Exception {
        Intent next = acceptedCodeReply(true, "3520212345671");
        assertEquals(app.CnicDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3520212345671", next.getStringExtra("userCnic"));
        assertEquals("03001234567", next.getStringExtra("MobileNo"));
        assertEquals("false", next.getStringExtra("HraFlag"));
    }

    /** Runs submitOtp's success reply with the operator flag and cnic given; returns the screen it opened. */
    private Intent acceptedCodeReply(boolean operator, String cnic) throws Exception {
        Intent start = new Intent().putExtra("MobileNo", "03001234567");
        OtpActivity otp = Robolectric.buildActivity(OtpActivity.class, start).get();
        java.lang.reflect.Field cnicField = OtpActivity.class.getDeclaredField("cnic");
        cnicField.setAccessible(true);
        cnicField.set(otp, cnic);
        otp.cTimer = new android.os.CountDownTimer(1000, 1000) {
            @Override public void onTick(long millisUntilFinished) { }
            @Override public void onFinish() { }
        };
        Object reply = null;
        Class<?> c = null;
        for (int i = 1; i < 40 && reply == null; i++) {
            try {
                c = Class.forName("o.OtpActivity$" + i);
                if (app.ApiResponseObserver.class.isAssignableFrom(c) && c.getEnclosingMethod() != null
                        && c.getEnclosingMethod().getName().equals("submitOtp")) {
                    java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor(OtpActivity.class, android.app.Activity.class);
                    k.setAccessible(true);
                    reply = k.newInstance(otp, otp);
                }
            } catch (ClassNotFoundException e) {
                // numbering gap: try the next one
            }
        }
        org.junit.Assert.assertNotNull(reply);
        java.lang.reflect.Method onSuccess = c.getDeclaredMethod("onSuccess", Object.class, String.class);
        onSuccess.setAccessible(true);
        app.MainApplication.setUfone(operator);
        try {
            onSuccess.invoke(reply, new Object(), "");
        } finally {
            app.MainApplication.setUfone(false);
        }
        return shadowOf(otp).getNextStartedActivity();
    }

    /** The forgot-MPIN issue date goes to the request as dd-MMM-yy in English and shows as dd/MM/yy. */
    @Test
    public void forgotMpinIssueDateIsKeptInBothForms() {
        CnicEntryActivity screen = Robolectric.buildActivity(CnicEntryActivity.class).get();
        screen.setTheme(pk.ixrorix.com.R.style.AppTheme);
        screen.calendar = Calendar.getInstance();
        screen.cnicIssuanceButton = new TextInputEditText(screen);
        new DatePickerListener(screen).onDateSet(null, 2031, 4, 9);
        assertEquals("09-May-31", screen.cnicIssuanceDate);
        assertEquals("09/05/31", screen.cnicIssuanceButton.getText().toString());
        assertTrue(screen.ready);
    }

    /** A whole valid CNIC cleared in one edit closes the forgot-MPIN submit again. */
    @Test
    public void forgotMpinSubmitClosesWhenTheCnicIsCleared() throws Exception {
        CnicEntryActivity screen = Robolectric.buildActivity(CnicEntryActivity.class).get();
        screen.setTheme(pk.ixrorix.com.R.style.AppTheme);
        TextInputEditText cnic = new TextInputEditText(screen);
        Button submit = new Button(screen);
        JobTestSupport.set(screen, "cnicField", cnic);
        JobTestSupport.set(screen, "cnicLayout", new TextInputLayout(screen));
        JobTestSupport.set(screen, "submitButton", submit);
        cnic.addTextChangedListener(screen);
        screen.ready = true;

        cnic.setText("35201-1234567-1");
        assertTrue(submit.isEnabled());
        cnic.getText().clear();
        assertFalse(submit.isEnabled());
    }

    /** The OTP screen's submit button is live only while the field holds text. */
    @Test
    public void otpSubmitFollowsTheField() {
        OtpVerificationActivity otpScreen = Robolectric.buildActivity(OtpVerificationActivity.class).get();
        otpScreen.submitButton = new Button(otpScreen);
        EditText field = new EditText(otpScreen);
        field.addTextChangedListener(new OtpVerificationTextWatcher(otpScreen));
        field.setText("4821");
        assertTrue(otpScreen.submitButton.isEnabled());
        field.setText("");
        assertFalse(otpScreen.submitButton.isEnabled());
    }

    /**
     * The unblock request's answer opens the OTP screen with the submitted values (the city
     * under "nadraPlaceOfBirth"), takes the server's OTP timeout, and closes the city screen; a
     * missing timeout still opens it.
     */
    @Test
    public void unblockAnswerOpensTheOtpScreenWithTheRequestValues() {
        AudioAttributesCompatParcelizer screen = Robolectric.buildActivity(AudioAttributesCompatParcelizer.class).get();
        CnicVerificationResponse answer = new CnicVerificationResponse();
        answer.customerId = "42";
        answer.otpTimeout = "90";
        answer.ufoneSender = "8558";
        new ResultLauncher(screen, screen, "3520112345671", "01-01-2015", "Lahore", "03001234567", "7", "UNBLOCK")
                .onSuccess(answer, "");

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(OtpVerificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3520112345671", next.getStringExtra("cnic"));
        assertEquals("Lahore", next.getStringExtra("nadraPlaceOfBirth"));
        assertEquals("03001234567", next.getStringExtra("phoneNumber"));
        assertEquals("42", next.getStringExtra("customerId"));
        assertEquals("8558", next.getStringExtra("ufoneSender"));
        assertEquals("UNBLOCK", next.getStringExtra("requestType"));
        assertEquals(90, MainApplication.getMaxRetries());
        assertTrue(screen.isFinishing());

        AudioAttributesCompatParcelizer again = Robolectric.buildActivity(AudioAttributesCompatParcelizer.class).get();
        answer.otpTimeout = null;
        new ResultLauncher(again, again, "1", "2", "3", "4", "5", "6").onSuccess(answer, "");
        assertEquals(OtpVerificationActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertEquals(90, MainApplication.getMaxRetries());
    }

    /** A refused MPIN change gives the submit button back. */
    @Test
    public void refusedMpinChangeReenablesSubmit() {
        MpinActivity screen = Robolectric.buildActivity(MpinActivity.class).get();
        screen.submitButton = new Button(screen);
        screen.submitButton.setEnabled(false);
        screen.submitButton.setClickable(false);
        new SaveCredentialsTask(screen, screen).onError(new ResponseMeta());
        assertTrue(screen.submitButton.isEnabled());
        assertTrue(screen.submitButton.isClickable());
    }
}
