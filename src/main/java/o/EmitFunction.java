/*
 * Singleton function object that takes a FlowCollector, a value and a Continuation and forwards
 * the last two to the collector.
 */
package o;
import kotlin.coroutines.Continuation;

// Three-argument function reference to the collector's emit method.
final class EmitFunction extends LicenseReportRequestLicenseProductReport implements SystemClock {
    public static final EmitFunction INSTANCE = new EmitFunction();

    EmitFunction() {
        // The arity 3 passed up matches the three parameters that getDrawableState accepts.
        super(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
    }

    @Override
    public final Object getDrawableState(Object collector, Object value, Object continuation) {
        return ((FlowCollector) collector).cancel(value, (Continuation) continuation);
    }
}
