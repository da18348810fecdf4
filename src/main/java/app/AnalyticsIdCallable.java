/*
 * Returns the app instance id for one app only when analytics storage consent is granted both by
 * the service's stored state for that app id and by the consent string in the app info; otherwise
 * it logs a warning and returns null.
 */
package app;

import java.util.concurrent.Callable;

final class AnalyticsIdCallable implements Callable {
    final AnalyticsService service;
    final AnalyticsAppInfo appInfo;

    AnalyticsIdCallable(AnalyticsService service, AnalyticsAppInfo appInfo) {
        this.service = service;
        this.appInfo = appInfo;
    }

    @Override
    public final Object call() throws Exception {
        // The && short-circuits, so the app info's consent string is parsed only after the stored
        // state grants consent; a null appId fails requireNonNull first.
        if (this.service.getConsentState((String) NullChecks.requireNonNull(this.appInfo.appId)).isGranted(ConsentType.ANALYTICS_STORAGE)
                && ConsentState.parse(this.appInfo.consent, 100).isGranted(ConsentType.ANALYTICS_STORAGE)) {
            return this.service.getAppState(this.appInfo).getAppInstanceId();
        }
        this.service.getLogger().warn().log("Analytics storage consent denied. Returning null app instance id");
        return null;
    }
}
