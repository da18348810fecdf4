package pk.ixrorix.com.receiver;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Onboarding, login and credentials jobs (2-14): the OTP screens' SMS consent receiver. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingLoginJobsTest {
    private Intent received;

    private SmsBroadcastReceiver receiver() {
        SmsBroadcastReceiver receiver = new SmsBroadcastReceiver();
        receiver.listener = intent -> received = intent;
        return receiver;
    }

    private static Intent broadcast(String action, int statusCode, Intent consent) {
        Intent intent = new Intent(action);
        intent.putExtra(SmsRetriever.EXTRA_STATUS, new Status(statusCode));
        intent.putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent);
        return intent;
    }

    /** Job 7: a retrieved SMS hands its consent intent to the OTP screen, which starts it. */
    @Test
    public void retrievedSmsHandsTheConsentIntentToTheScreen() {
        Intent consent = new Intent("consent");
        receiver().onReceive(RuntimeEnvironment.getApplication(),
                broadcast(SmsRetriever.SMS_RETRIEVED_ACTION, CommonStatusCodes.SUCCESS, consent));
        assertSame(consent, received);
    }

    /** A timeout, or a broadcast of another action, starts nothing. */
    @Test
    public void timeoutOrOtherBroadcastStartsNothing() {
        receiver().onReceive(RuntimeEnvironment.getApplication(),
                broadcast(SmsRetriever.SMS_RETRIEVED_ACTION, CommonStatusCodes.TIMEOUT, new Intent("consent")));
        receiver().onReceive(RuntimeEnvironment.getApplication(),
                broadcast("other", CommonStatusCodes.SUCCESS, new Intent("consent")));
        assertNull(received);
    }
}
