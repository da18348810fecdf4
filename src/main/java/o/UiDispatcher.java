/*
 * Singleton dispatcher. A limited view at or above FirebaseAnalytics.getDrawableState returns this
 * same instance, while smaller limits go to the superclass. Dispatch hands each runnable to a
 * shared scheduler with a fixed task context.
 */
package o;
import kotlin.coroutines.CoroutineContext;

final class UiDispatcher extends convertLongToTwoByteBuffer {
    public static final UiDispatcher INSTANCE = new UiDispatcher();

    private UiDispatcher() {
    }

    @Override // o.convertLongToTwoByteBuffer
    public final convertLongToTwoByteBuffer getDrawableState(int limit) {
        LimitedDispatcherKt.setSplashScreenMessageColor(limit);
        // For example, a limit equal to the threshold returns this instance, and a smaller one
        // builds whatever the superclass returns.
        return limit >= FirebaseAnalytics.getDrawableState ? this : super.getDrawableState(limit);
    }

    @Override // o.convertLongToTwoByteBuffer
    public final void setSplashScreenMessageColor(CoroutineContext context, Runnable runnable) {
        ExecutorsRegistrarExternalSyntheticLambda3 scheduler = AnalyticsLibraryDataDumpInternalUse1.getDrawableState;
        setInstallationUuid taskContext = FirebaseAnalytics.setSplashScreenMessageColor;
        // The CoroutineContext is not used; every runnable gets the same taskContext and a false
        // flag.
        scheduler.getObbDir.setSplashScreenMessageColor(runnable, taskContext, false);
    }
}
