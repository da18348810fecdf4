/*
 * Resumes a coroutine continuation with a result. A plain continuation is resumed directly; a
 * DispatchedContinuation records its new state and goes to its dispatcher when the dispatcher
 * needs it, and otherwise runs at once on the current thread's event loop as unconfined work. A
 * resumption that starts while such work is already running is queued on that loop, and the
 * outermost call drains the queue, so nested resumptions do not deepen the stack. UNDEFINED and
 * REUSABLE_CLAIMED are shared marker symbols.
 */
package o;

import app.NullChecks;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SafeResume {
    private static final Symbol UNDEFINED = new Symbol("UNDEFINED");
    public static final Symbol REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");

    public static final Symbol getUndefined() {
        return UNDEFINED;
    }

    public static void resumeWith(Continuation owner, Object obj) {
        // A null handler means nothing runs on cancellation.
        resumeWith(owner, obj, null);
    }

    public static final <T> void resumeWith(Continuation<? super T> target, Object obj, Function1<? super Throwable, Unit> onCancellation) {
        if (!(target instanceof DispatchedContinuation)) {
            target.resumeWith(obj);
            return;
        }
        DispatchedContinuation dispatched = (DispatchedContinuation) target;
        Object state = CompletionStates.toState(obj, onCancellation);
        CoroutineDispatcher dispatcher = dispatched.dispatcher;
        dispatched.getContext();
        // State and mode are stored on the continuation before it is dispatched, so they are in
        // place when the dispatcher later runs it.
        if (dispatcher.isDispatchNeeded()) {
            dispatched.state = state;
            dispatched.resumeMode = 1;
            dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
            return;
        }
        Assertions.enabled();
        ThreadLocalEventLoop eventLoopHolder = ThreadLocalEventLoop.INSTANCE;
        EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
        // An event loop already running unconfined work queues this resumption instead of nesting it.
        if (eventLoop.useCount >= 4294967296L) {
            dispatched.state = state;
            dispatched.resumeMode = 1;
            ArrayQueue queue = eventLoop.unconfinedQueue;
            if (queue == null) {
                queue = new ArrayQueue();
                eventLoop.unconfinedQueue = queue;
            }
            queue.addLast(dispatched);
            return;
        }
        // Unconfined uses are counted in steps of 2^32, so a count of 4294967296 or more means an
        // unconfined run is already active on this thread; this call takes one step, and
        // decrementUseCount(true) in the finally block releases it.
        eventLoop.useCount += 4294967296L;
        try {
            Job job = (Job) dispatched.getContext().get(Job.KEY);
            // A missing or active Job lets the result through; a cancelled Job replaces it with a
            // failure.
            if (job == null || job.isActive()) {
                Continuation continuation = dispatched.continuation;
                Object countOrElement = dispatched.countOrElement;
                CoroutineContext context = continuation.getContext();
                // The continuation's thread context elements are installed for the resume and
                // restored afterwards; with an undispatched completion, restoring happens only
                // when clearThreadContext returns true.
                Object oldValue = ThreadContext.update(context, countOrElement);
                UndispatchedCoroutine undispatchedCompletion = oldValue != ThreadContext.NO_THREAD_ELEMENTS ? UndispatchedCompletions.update(continuation, context, oldValue) : null;
                try {
                    dispatched.continuation.resumeWith(obj);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        ThreadContext.restore(context, oldValue);
                    }
                }
            } else {
                // On cancellation the registered handler receives the Job's exception, and the
                // continuation is resumed with that exception as a failure.
                CancellationException cancellation = job.getCancellationException();
                if (state instanceof CompletedWithCancellation) {
                    ((CompletedWithCancellation) state).onCancellation.invoke(cancellation);
                }
                Continuation continuation = dispatched.continuation;
                Result.Companion companion = Result.Companion;
                NullChecks.checkNotNull(cancellation, "");
                continuation.resumeWith(Result.of(new Result.Failure(cancellation)));
            }
            // Runs queued unconfined continuations, including those queued by nested calls during
            // the resume, until none remain.
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (Throwable th) {
            // Any throwable from the resume or the drain goes to the continuation's fatal handler
            // instead of the caller.
            dispatched.handleFatalException(th, null);
        } finally {
            eventLoop.decrementUseCount(true);
        }
    }
}
