/*
 * Passes the consent intent from the SMS receiver to QrActivity. QrActivity starts it with request
 * code 200, so its onActivityResult can read the chosen SMS.
 */
package app;

import android.content.Intent;

import pk.ixrorix.com.receiver.SmsBroadcastReceiver;

final class ConsentIntentListener implements SmsBroadcastReceiver.Listener {
    private QrActivity activity;

    ConsentIntentListener(QrActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentIntent(Intent intent) {
        activity.startActivityForResult(intent, 200);
    }
}
