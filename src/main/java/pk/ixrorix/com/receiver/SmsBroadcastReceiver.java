package pk.ixrorix.com.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS User Consent broadcast of Play services. When an SMS was retrieved, the
 * consent intent it carries goes to the listener, which starts it for the OTP screen; a timeout
 * or any other status is dropped.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {
    public Listener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status.getStatusCode() != CommonStatusCodes.SUCCESS) {
            return;
        }
        Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
        listener.onConsentIntent(consentIntent);
    }

    /**
     * Gets the consent intent of a retrieved SMS.
     */
    public interface Listener {
        void onConsentIntent(Intent consentIntent);
    }

    /**
     * The same listener under the name some OTP screens use.
     */
    public interface ConsentListener extends Listener {
    }
}
