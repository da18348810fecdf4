/*
 * Assist that reports its event on construction and stops the shared registry.
 */
package o;

class ClickableAssist extends AssistBase {
    ClickableAssist(FirebaseAnalyticsEvent event) {
        super(event);
        EventTracker.track(event);
    }

    @Override
    public final void stop() {
        AssistRegistry.getInstance().stop();
    }
}
