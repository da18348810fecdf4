/*
 * Drops repeat taps by comparing against a timestamp kept on the activity, then starts the login
 * request. A security or I/O failure closes the progress dialog and shows an error dialog instead
 * of escaping the click handler.
 */
package o;

import android.os.SystemClock;
import android.view.View;

import java.io.IOException;
import java.security.GeneralSecurityException;

import pk.ixrorix.com.ui.common.BaseActivity;

/**
 * Login on MpinLoginActivity: sends the entered MPIN. Taps within 500 ms of the last accepted one
 * are ignored.
 */
final class LoginClickListener implements View.OnClickListener {
    private final MpinLoginActivity activity;

    LoginClickListener(MpinLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // elapsedRealtime is monotonic, so wall-clock changes do not affect the check. For
        // example, a tap at 1200 ms after an accepted one at 900 ms is dropped.
        if (SystemClock.elapsedRealtime() - activity.lastEventTime < 500L) {
            return;
        }
        // Stamped before the call, so a tap during a slow request is also dropped, even if the
        // call throws.
        activity.lastEventTime = SystemClock.elapsedRealtime();
        try {
            MpinLoginActivity.processLoginService(activity);
        } catch (GeneralSecurityException | javax.security.cert.CertificateException | IOException e) {
            e.printStackTrace();
            BaseActivity.dismissProgressDialog();
            BaseActivity.showLinkDialog("Error", "We are unable to connect you with Paywise app, please try again later", activity);
        }
    }
}
