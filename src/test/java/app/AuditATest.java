package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import o.OtpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Registration (job 8): the customer answer's route to the registration OTP screen. */
@RunWith(RobolectricTestRunner.class)
public class AuditATest {

    /**
     * A customer answer opens the OTP screen that reads what it sends (the RegisterInputPhoneActivity
     * sender, the number, LEVEL_2 and the CNIC), and closes the phone screen.
     */
    @Test
    public void customerAnswerOpensTheRegistrationOtpScreen() {
        PhoneInputActivity phone = Robolectric.buildActivity(PhoneInputActivity.class).get();
        phone.mobileNo = "03001234567";
        CustomerResponse answer = new CustomerResponse();
        answer.cnic = "1234512345671";
        answer.id = "7";
        new VerifyResponseCallback(phone, phone).onSuccess(answer, "");

        Intent next = shadowOf(phone).getNextStartedActivity();
        assertEquals(OtpActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("RegisterInputPhoneActivity", next.getStringExtra("sender_activity"));
        assertEquals("03001234567", next.getStringExtra("MobileNo"));
        assertEquals("LEVEL_2", next.getStringExtra("registrationLevel"));
        assertEquals("1234512345671", next.getStringExtra("cnic"));
        assertEquals("1234512345671", MainApplication.getCnic());
        assertTrue(phone.isFinishing());
    }
}
