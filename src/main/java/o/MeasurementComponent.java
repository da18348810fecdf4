package o;

/**
 * A part of the measurement runtime that reads its settings through the runtime; both fields name
 * that runtime, under the names its subclasses and their callers use.
 */
abstract class MeasurementComponent {
    final FirebaseAnalyticsEvent measurement;
    final FirebaseAnalyticsEvent owner;

    MeasurementComponent(FirebaseAnalyticsEvent measurement) {
        this.measurement = measurement;
        this.owner = measurement;
    }
}
