package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Calendar;

import o.CnicDetailsActivity;
import o.CnicVerificationActivity;
import o.CustomerInfo;
import o.FingerprintClickListener;
import o.OtpActivity;
import o.RegistrationResponse;
import o.ResendOtpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSystemClock;

import pk.ixrorix.com.R;

/** Onboarding, login and credentials jobs (2-14): the intro video's player controls. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingLoginJobsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LegacyYouTubePlayerView player = new LegacyYouTubePlayerView(activity);
    private final YouTubePlayerControls controls = (YouTubePlayerControls) player.getPlayerUiController();

    /** Buffering shows the spinner over the video, playing hides it again. */
    @Test
    public void controlsFollowThePlayerState() {
        ProgressBar spinner = player.findViewById(R.id.progressBar);
        controls.onStateChange(player.youTubePlayer, PlayerEnums.State.BUFFERING);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        controls.onStateChange(player.youTubePlayer, PlayerEnums.State.PLAYING);
        assertEquals(View.GONE, spinner.getVisibility());
    }

    /** The YouTube button opens the loaded video on YouTube at the seek bar's position. */
    @Test
    public void youTubeButtonOpensTheVideoWhereItStands() {
        player.youTubePlayer.loadVideo("intro", 0f);
        ((PlayerSeekBar) player.findViewById(R.id.playerSeekBar)).seekBar.setProgress(42);
        player.findViewById(R.id.youTubeButton).performClick();
        assertEquals("http://www.youtube.com/watch?v=intro#t=42",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /**
     * The biometric lockout's error dialog shows its title and message, and its OK closes
     * it.
     */
    @Test
    public void loginErrorShowsTheErrorDialog() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        LoginActivity.showErrorDialog("Error", "Too many incorrect attempts.", activity);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNull(ShadowToast.getLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("Error", ((TextView) dialog.findViewById(R.id.txtMerchantId)).getText().toString());
        assertEquals("Too many incorrect attempts.", ((TextView) dialog.findViewById(R.id.txtMessage)).getText().toString());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * Login opens only with an 03 mobile number and a four-digit MPIN, and closes
     * when either falls short; with a saved number four MPIN digits alone are enough.
     */
    @Test
    public void loginNeedsAValidNumberAndFourDigits() throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        TextInputEditText mpin = new TextInputEditText(screen);
        Button login = new Button(screen);
        login.setEnabled(false);
        screen.mobileInput = new TextInputEditText(screen);
        set(screen, "mpinInput", mpin);
        set(screen, "loginButton", login);
        set(screen, "inputLayout", new TextInputLayout(screen));
        set(screen, "savedMobile", "");
        screen.mobileInput.addTextChangedListener(screen);
        mpin.addTextChangedListener(screen);

        mpin.setText("1234");
        assertFalse(login.isEnabled());
        screen.mobileInput.setText("03001234567");
        assertTrue(login.isEnabled());
        mpin.setText("123");
        assertFalse(login.isEnabled());
        mpin.setText("1234");
        assertTrue(login.isEnabled());
        screen.mobileInput.setText("0300");
        assertFalse(login.isEnabled());

        set(screen, "savedMobile", "03001234567");
        mpin.setText("9876");
        assertTrue(login.isEnabled());
    }

    /** On a device without biometric hardware a tap on the fingerprint icon hides it. */
    @Test
    public void fingerprintIconHidesWithoutBiometricHardware() throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).get();
        ImageView icon = new ImageView(screen);
        set(screen, "fingerprintIcon", icon);
        ShadowBiometricManager biometrics = Shadow.extract(screen.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(false);

        // The icon's click counts only half a second after the last one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        new o.RefreshClickListener(screen).onClick(icon);
        assertEquals(View.GONE, icon.getVisibility());
        biometrics.setCanAuthenticate(true);
    }

    /** Cancelling biometric login offers the login option again and says it is disabled. */
    @Test
    public void cancellingBiometricLoginOffersItAgain() {
        // The message dialog is one static slot; an earlier test's dialog must not stand in it.
        pk.ixrorix.com.ui.common.BaseActivity.alertDialog = null;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).get();
        host.setTheme(R.style.AppTheme);
        BiometricLoginFragment settings = new BiometricLoginFragment(host);
        settings.cancelButton = new Button(host);
        settings.cancelLabel = new TextView(host);
        settings.loginButton = new Button(host);
        settings.loginLabel = new TextView(host);
        settings.loginButton.setVisibility(View.GONE);
        settings.loginLabel.setVisibility(View.GONE);

        new CancelBiometricClickListener(settings).onClick(settings.cancelButton);
        assertEquals(View.GONE, settings.cancelButton.getVisibility());
        assertEquals(View.GONE, settings.cancelLabel.getVisibility());
        assertEquals(View.VISIBLE, settings.loginButton.getVisibility());
        assertEquals(View.VISIBLE, settings.loginLabel.getVisibility());
        assertTrue(shadowOf(settings.loginButton).getOnClickListener() instanceof FingerprintClickListener);
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertEquals("Your Finger Print/Face Login has been disabled",
                ((TextView) shown.findViewById(R.id.txt_dialog_message)).getText().toString());
    }

    /** A login screen re-created while the biometric options dialog shows gets the dialog back on it. */
    @Test
    public void biometricOptionsComeBackWhenTheLoginScreenIsRecreated() throws Exception {
        ActivityController<LoginActivity> host = Robolectric.buildActivity(LoginActivity.class);
        try {
            host.create();
        } catch (Throwable stoppedAtAHiddenLookup) {
            // the screen's fragments are made before its first hidden lookup
        }
        new BiometricOptionsDialog(host.get(), "03001234567", "1234").show(host.get().getSupportFragmentManager(), "options");
        host.get().getSupportFragmentManager().executePendingTransactions();
        Bundle saved = new Bundle();
        host.saveInstanceState(saved);

        ActivityController<LoginActivity> again = Robolectric.buildActivity(LoginActivity.class);
        try {
            again.create(saved);
        } catch (Throwable stoppedAtAHiddenLookup) {
            // as above, after the dialog is made again
        }
        java.lang.reflect.Field activity = BiometricOptionsDialog.class.getDeclaredField("activity");
        activity.setAccessible(true);
        assertSame(again.get(), activity.get(again.get().getSupportFragmentManager().findFragmentByTag("options")));
    }

    /**
     * Registration: a customer answer opens the OTP screen that reads what it sends (the
     * RegisterInputPhoneActivity sender, the number, LEVEL_2, the CNIC and the SMS sender), and closes
     * the phone screen.
     */
    @Test
    public void customerAnswerOpensTheRegistrationOtpScreen() {
        PhoneInputActivity phone = Robolectric.buildActivity(PhoneInputActivity.class).get();
        phone.mobileNo = "03001234567";
        CustomerInfo answer = new CustomerInfo();
        answer.cnic = "1234512345671";
        answer.id = "7";
        answer.ufoneSender = "8558";
        new VerifyResponseCallback(phone, phone).onSuccess(answer, "");

        Intent next = shadowOf(phone).getNextStartedActivity();
        assertEquals(OtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("RegisterInputPhoneActivity", next.getStringExtra("sender_activity"));
        assertEquals("03001234567", next.getStringExtra("MobileNo"));
        assertEquals("LEVEL_2", next.getStringExtra("registrationLevel"));
        assertEquals("1234512345671", next.getStringExtra("cnic"));
        assertEquals("8558", next.getStringExtra("ufoneSender"));
        assertEquals("1234512345671", MainApplication.getCnic());
        assertTrue(phone.isFinishing());
    }

    /**
     * Submit opens only when the MPIN and its confirmation are the same four digits; a
     * different confirmation clears both fields and says they did not match.
     */
    @Test
    public void newMpinNeedsAMatchingConfirmation() throws Exception {
        SetMpinActivity screen = Robolectric.buildActivity(SetMpinActivity.class).get();
        screen.setTheme(R.style.AppTheme);
        TextInputEditText mpin = new TextInputEditText(screen);
        TextInputEditText confirm = new TextInputEditText(screen);
        TextInputLayout error = new TextInputLayout(screen);
        Button submit = new Button(screen);
        submit.setEnabled(false);
        set(screen, "mpinField", mpin);
        set(screen, "confirmMpinField", confirm);
        set(screen, "errorLayout", error);
        set(screen, "submitButton", submit);
        mpin.addTextChangedListener(screen);
        confirm.addTextChangedListener(screen);

        mpin.setText("1234");
        assertFalse(submit.isEnabled());
        confirm.setText("1234");
        assertTrue(submit.isEnabled());

        confirm.setText("5678");
        assertFalse(submit.isEnabled());
        assertEquals("", mpin.getText().toString());
        assertEquals("", confirm.getText().toString());
        assertEquals("MPIN didn't match", error.getError().toString());
    }

    /** A set-MPIN answer without a body takes away the progress that submit showed. */
    @Test
    public void emptySetMpinAnswerEndsTheProgress() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        pk.ixrorix.com.ui.common.BaseActivity.showProgressDialog(screen);
        Dialog hud = ShadowDialog.getLatestDialog();

        new SetMpinLoginCallback(Robolectric.buildActivity(SetMpinActivity.class).get(), screen).onSuccess(JobTestSupport.reply(null));
        assertFalse(hud.isShowing());
    }

    /**
     * The dormant account's issue-date picker opens at the screen's date; the pick goes to
     * the request as dd-MMM-yy in English and shows as dd/MM/yy.
     */
    @Test
    public void dormantIssueDatePickIsKeptInBothForms() {
        CnicInputActivity screen = Robolectric.buildActivity(CnicInputActivity.class).get();
        screen.setTheme(pk.ixrorix.com.R.style.AppTheme);
        screen.calendar = Calendar.getInstance();
        screen.dateText = new TextInputEditText(screen);
        screen.dateSetListener = new IssuanceDateListener(screen);

        new DateClickListener(screen).onClick(screen.dateText);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2031, 4, 9);
        dialog.onClick(dialog, DialogInterface.BUTTON_POSITIVE);

        assertEquals("09-May-31", screen.issuanceDate);
        assertEquals("09/05/31", screen.dateText.getText().toString());
        assertTrue(screen.dateSelected);
    }

    /**
     * The level-update answer of the place-of-birth screen opens the OTP step at
     * LEVEL_UPDATE_2 with the customer's details, keeps the OTP timeout, and closes the screen.
     */
    @Test
    public void levelUpdateAnswerOpensTheOtpStep() {
        CnicDetailsActivity screen = Robolectric.buildActivity(CnicDetailsActivity.class).get();
        RegistrationResponse answer = new RegistrationResponse();
        answer.otpTimeOut = 120;

        new PlaceOfBirthUpdateCallback(screen, screen, "42", "3520112345671", "01-01-2015", "Lahore").onSuccess(answer, "");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ResendOtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("LEVEL_UPDATE_2", next.getStringExtra("registrationLevel"));
        assertEquals("42", next.getStringExtra("id"));
        assertEquals("3520112345671", next.getStringExtra("cnic"));
        assertEquals("01-01-2015", next.getStringExtra("cnicIssuance"));
        assertEquals("Lahore", next.getStringExtra("nadraPlaceOfBirth"));
        assertEquals(120, MainApplication.getMaxRetries());
        assertTrue(screen.isFinishing());
    }

    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /**
     * Flow "0" opens login with the entered number and closes the phone screen; flow "3"
     * (blocked) asks first and its OK opens the unblock screen with the number and request id.
     */
    @Test
    public void flowCodeRoutesTheEnteredNumber() throws Exception {
        PhoneInputActivity phone = phoneScreen();
        answer(phone, "0", "r1");
        Intent next = shadowOf(phone).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("03001234567", next.getStringExtra("phoneNumber"));
        assertTrue(phone.isFinishing());

        pk.ixrorix.com.ui.common.BaseActivity.alertDialog = null;
        PhoneInputActivity blocked = phoneScreen();
        answer(blocked, "3", "r2");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        next = shadowOf(blocked).getNextStartedActivity();
        assertEquals(CnicVerificationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("03001234567", next.getStringExtra("phoneNumber"));
        assertEquals("r2", next.getStringExtra("requestId"));
        assertEquals("blocked", next.getStringExtra("sender_activity"));
    }


    private static PhoneInputActivity phoneScreen() {
        PhoneInputActivity phone = Robolectric.buildActivity(PhoneInputActivity.class).get();
        phone.setTheme(R.style.AppTheme);
        phone.mobileInput = new TextInputEditText(phone);
        phone.mobileInput.setText("03001234567");
        return phone;
    }

    /** Hands the server's answer to the observer that verifyUserName subscribes. */
    private static void answer(PhoneInputActivity phone, String flow, String requestId) throws Exception {
        RequestPayload payload = new RequestPayload();
        payload.flow = flow;
        payload.requestId = requestId;
        for (int i = 1; i < 40; i++) {
            Class<?> c;
            try {
                c = Class.forName("app.PhoneInputActivity$" + i);
            } catch (ClassNotFoundException e) {
                continue;
            }
            if (ApiResponseObserver.class.isAssignableFrom(c) && c.getEnclosingMethod() != null
                    && c.getEnclosingMethod().getName().equals("verifyUserName")) {
                Constructor<?> k = c.getDeclaredConstructor(PhoneInputActivity.class, Activity.class);
                k.setAccessible(true);
                Method onSuccess = c.getDeclaredMethod("onSuccess", Object.class, String.class);
                onSuccess.setAccessible(true);
                onSuccess.invoke(k.newInstance(phone, phone), payload, "Your account is blocked");
                return;
            }
        }
        throw new AssertionError("no observer of verifyUserName");
    }
}
