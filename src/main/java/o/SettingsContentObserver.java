package o;

import android.database.ContentObserver;
import android.os.Handler;

final class SettingsContentObserver extends ContentObserver {
    SettingsContentObserver(AnalyticsEventLogger logger, Handler handler) {
        // The logger is not kept; onChange runs on the given handler's thread.
        super(handler);
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean selfChange) {
        onBackgroundStateChanged.setSplashScreenMessageColor();
    }
}
