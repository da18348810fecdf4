/*
 * Handles an event by wrapping it in a DeferredEventTask and posting it through the core's
 * getErrorInfo(), so the event is logged on that later run rather than inside the call.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;

final class EventLogger implements EventListener {
    final AnalyticsCore analytics;

    EventLogger(AnalyticsCore analyticsCore) {
        this.analytics = analyticsCore;
    }

    @Override
    public final void onEvent(String appId, String name, Bundle bundle) {
        // With a null or empty app id the event is dropped; an error is written through the
        // runtime's logger only if a runtime exists.
        if (TextUtils.isEmpty(appId)) {
            AnalyticsCore analyticsCore = this.analytics;
            if (AnalyticsCore.runtimeOf(analyticsCore) != null) {
                AnalyticsCore.runtimeOf(analyticsCore).getDateChangedListener().error().log("AppId not known when logging event", "_err");
            }
            return;
        }
        // The name argument is replaced by "_err" here, so every posted task logs under that name.
        this.analytics.getErrorInfo().post(new DeferredEventTask(this, appId, "_err", bundle));
    }
}
