package o;

import android.os.SystemClock;
import android.view.View;

import java.io.IOException;
import java.security.GeneralSecurityException;

import app.LoginActivity;

/**
 * The fingerprint icon of LoginActivity: only a recorded click calls offerBiometricSetup(true);
 * lastClickTime only moves forward once at least 500 ms have passed since the last recorded click.
 */
public final class RefreshClickListener implements View.OnClickListener {
    private LoginActivity target;

    public RefreshClickListener(LoginActivity target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginActivity refreshHost = this.target;
        if (SystemClock.elapsedRealtime() - refreshHost.lastEventTime >= 500) {
            refreshHost.lastEventTime = SystemClock.elapsedRealtime();
        } else {
            return;
        }
        // Security and I/O failures from refresh are printed and swallowed, so the click handler
        // never throws them.
        try {
            refreshHost.offerBiometricSetup(true);
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }
}
