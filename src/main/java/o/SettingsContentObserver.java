package o;

import android.database.ContentObserver;
import android.os.Handler;

final class SettingsContentObserver extends ContentObserver {
    SettingsContentObserver(AnalyticsEventLogger logger, Handler handler) {
        // Neither logger nor handler is kept. Passing null gives no handler to run onChange on.
        super(null);
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        onBackgroundStateChanged.setSplashScreenMessageColor();
    }
}
