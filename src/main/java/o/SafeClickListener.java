/*
 * Debounced click listener: a click opens a DialogShower built from the host's
 * cardSchemeKeyValueResponsesList only if at least 500 ms have passed since the last accepted
 * click, whose time is kept on the host object.
 */
package o;

import android.os.SystemClock;
import android.view.View;

public final class SafeClickListener implements View.OnClickListener {
    private isGooglePlayServicesUid dispatchDisplayHint;

    public SafeClickListener(isGooglePlayServicesUid isgoogleplayservicesuid) {
        this.dispatchDisplayHint = isgoogleplayservicesuid;
    }

    @Override
    public final void onClick(View view) {
        isGooglePlayServicesUid isgoogleplayservicesuid = this.dispatchDisplayHint;
        // Ignore clicks that come within half a second of the last handled one
        if (SystemClock.elapsedRealtime() - isgoogleplayservicesuid.getDrawableState_3 >= 500) {
            // Only accepted clicks update the time, so taps at 1000, 1200 and 1400 ms open one
            // dialog, each measured against 1000; elapsedRealtime is unaffected by wall-clock
            // changes.
            isgoogleplayservicesuid.getDrawableState_3 = SystemClock.elapsedRealtime();
            DialogShower dialogShower = new DialogShower(isgoogleplayservicesuid.checkTaskCompleted.cardSchemeKeyValueResponsesList);
            dialogShower.cancel(isgoogleplayservicesuid.getSupportFragmentManager(), dialogShower.getTag());
        }
    }
}
