/*
 * Reports whether debug output applies to an event: it returns true only when the event's
 * setIpadBundleId() holds and Log.isLoggable allows level 3 (DEBUG) for the tag from the event's
 * date-changed listener.
 */
package o;

import android.util.Log;

final class LogEnabledCheck implements startBiometricsProcess {
    final FirebaseAnalyticsEvent event;

    @Override // o.startBiometricsProcess
    public final boolean setSplashScreenMessageColor() {
        FirebaseAnalyticsEvent firebaseAnalyticsEvent = this.event;
        // && short-circuits, so the tag lookup and isLoggable run only when setIpadBundleId()
        // returns true.
        return firebaseAnalyticsEvent.setIpadBundleId() && Log.isLoggable(firebaseAnalyticsEvent.getDateChangedListener().CrashlyticsBackgroundWorker4(), 3);
    }

    LogEnabledCheck(NadraConfigNadraHost nadraConfigNadraHost, FirebaseAnalyticsEvent firebaseAnalyticsEvent) {
        this.event = firebaseAnalyticsEvent;
    }
}
