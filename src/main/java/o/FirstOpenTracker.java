package o;

/** A component of the measurement runtime that is ready as soon as it is initialized. */
final class FirstOpenTracker extends SessionComponent {
    FirstOpenTracker(FirebaseAnalyticsEvent owner) {
        super(owner);
    }

    @Override
    protected final boolean defersSetUp() {
        return false;
    }
}
