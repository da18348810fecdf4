package o;

/** The start settings of the measurement runtime together with the runtime they started. */
final class Kickoff {
    final DataCollectionConfig config;
    final FirebaseAnalyticsEvent runtime;

    Kickoff(DataCollectionConfig config, FirebaseAnalyticsEvent runtime) {
        this.config = config;
        this.runtime = runtime;
    }
}
