/*
 * Shared singleton dispatcher reported as "Dispatchers.Default". It is built from four
 * FirebaseAnalytics constants handed to SchedulerDispatcher, and every close call throws.
 */
package o;

public final class AnalyticsLibraryDataDumpInternalUse1 extends SchedulerDispatcher {
    public static final AnalyticsLibraryDataDumpInternalUse1 getDrawableState = new AnalyticsLibraryDataDumpInternalUse1();

    private AnalyticsLibraryDataDumpInternalUse1() {
        super(FirebaseAnalytics.getObbDir, FirebaseAnalytics.getDrawableState, FirebaseAnalytics.cancel, FirebaseAnalytics.dispatchDisplayHint);
    }

    @Override
    public final convertLongToTwoByteBuffer getDrawableState(int i) {
        LimitedDispatcherKt.setSplashScreenMessageColor(i);
        // The argument first goes through LimitedDispatcherKt.setSplashScreenMessageColor. A value
        // at or above the first constructor constant returns this same shared instance, and
        // smaller values are handed to the superclass.
        return i >= FirebaseAnalytics.getObbDir ? this : super.getDrawableState(i);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
