package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import o.RegistrationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Registration (job 8): the customer answer's route to the KYC form. */
@RunWith(RobolectricTestRunner.class)
public class Wave38Test {

    /**
     * A customer answer opens the KYC form with the number, the customer's CNIC and LEVEL_2, and
     * closes the phone screen. (The form itself stops at BaseActivity's first hidden lookup.)
     */
    @Test
    public void customerAnswerOpensTheKycForm() {
        PhoneInputActivity phone = Robolectric.buildActivity(PhoneInputActivity.class).get();
        phone.mobileNo = "03001234567";
        CustomerResponse answer = new CustomerResponse();
        answer.cnic = "1234512345671";
        answer.id = "7";
        new VerifyResponseCallback(phone, phone).onSuccess(answer, "");

        Intent next = shadowOf(phone).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("03001234567", next.getStringExtra("MobileNo"));
        assertEquals("LEVEL_2", next.getStringExtra("registrationLevel"));
        assertEquals("1234512345671", next.getStringExtra("cnic"));
        assertEquals("1234512345671", MainApplication.getCnic());
        assertTrue(phone.isFinishing());
    }
}
