/*
 * Runnable that runs AnalyticsCore.setUp with the stored application context and then calls start
 * on the core, always in that order.
 */
package o;

final class MainThreadTask implements Runnable {
    final AppContextHolder appContext;
    final AnalyticsCore analytics;

    MainThreadTask(AnalyticsCore analyticsCore, AppContextHolder appContextHolder) {
        this.analytics = analyticsCore;
        this.appContext = appContextHolder;
    }

    @Override
    public final void run() {
        AnalyticsCore.setUp(this.analytics, this.appContext);
        this.analytics.start();
    }
}
