package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

import o.CnicDetailsActivity;
import o.FingerprintClickListener;
import o.RegistrationResponse;
import pk.ixrorix.com.R;

/** Onboarding and login jobs (5, 6, 8, 12) and the login screen's input rule. */
@RunWith(RobolectricTestRunner.class)
public class JobTestAuditATest {

    /** Job 5: on a device without biometric hardware a tap on the fingerprint icon hides it. */
    @Test
    public void fingerprintIconHidesWithoutBiometricHardware() throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).get();
        ImageView icon = new ImageView(screen);
        set(screen, "fingerprintIcon", icon);
        ShadowBiometricManager biometrics = Shadow.extract(screen.getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(false);

        new o.RefreshClickListener(screen).onClick(icon);
        assertEquals(View.GONE, icon.getVisibility());
        biometrics.setCanAuthenticate(true);
    }

    /** Job 6: cancelling biometric login offers the login option again and says it is disabled. */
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

    /**
     * Job 8: submit opens only when the MPIN and its confirmation are the same four digits; a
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

    /**
     * Job 12: the level-update answer of the place-of-birth screen opens the OTP step at
     * LEVEL_UPDATE_2 with the customer's details, keeps the OTP timeout, and closes the screen.
     */
    @Test
    public void levelUpdateAnswerOpensTheOtpStep() {
        CnicDetailsActivity screen = Robolectric.buildActivity(CnicDetailsActivity.class).get();
        RegistrationResponse answer = new RegistrationResponse();
        answer.otpTimeOut = 120;

        new PlaceOfBirthActivity$4(screen, screen, "42", "3520112345671", "01-01-2015", "Lahore").onSuccess(answer, "");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("LEVEL_UPDATE_2", next.getStringExtra("registrationLevel"));
        assertEquals("42", next.getStringExtra("id"));
        assertEquals("3520112345671", next.getStringExtra("cnic"));
        assertEquals("01-01-2015", next.getStringExtra("cnicIssuance"));
        assertEquals("Lahore", next.getStringExtra("nadraPlaceOfBirth"));
        assertEquals(120, MainApplication.getMaxRetries());
        assertTrue(screen.isFinishing());
    }

    /**
     * Jobs 4 and 5: login opens only with an 03 mobile number and a four-digit MPIN, and closes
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

    private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
