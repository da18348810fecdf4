/*
 * Declares a coroutine job as a CoroutineContext element: a parent link, cancellation, completion
 * state, completion handlers and attaching children. KEY is the single JobKey instance, which a
 * context uses to look the job up.
 */
package app;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;
import o.UnitValue;

public interface CancellableJob extends CoroutineContext.Element {
    JobKey KEY = JobKey.INSTANCE;

    CancellableJob getParent();

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, UnitValue> handler);

    CancellationException getCancellationException();

    void cancel(CancellationException cause);

    boolean isActive();

    boolean isCompleted();

    DisposableHandle addCompletionHandler(Function1<? super Throwable, UnitValue> handler);

    ChildHandle attachChild(ChildJob child);

    final class JobKey implements CoroutineContext.Key<CancellableJob> {
        static final JobKey INSTANCE = new JobKey();

        /**
         * The private constructor keeps INSTANCE as the only key, so lookups by that key always
         * match.
         */
        private JobKey() {
        }
    }
}
