/*
 * Starts block as a cancellable coroutine. It wraps block, receiver and completion in a
 * continuation, intercepts it and resumes it with a unit outcome. If any step throws, the failure
 * is delivered to completion as a Failure outcome and then rethrown to the caller.
 */
package o;

public final class CoroutineStarter {
    public static final <R, T> void start(TwoArgFunction<? super R, ? super Resumable<? super T>, ? extends Object> block, R receiver, Resumable<? super T> completion, OneArgFunction<? super Throwable, UnitValue> onCancellation) {
        try {
            Resumable intercepted = ContinuationFactory.intercept(ContinuationFactory.create(block, receiver, completion));
            Outcome.Factory factory = Outcome.FACTORY;
            DispatchedResume.resumeCancellable(intercepted, Outcome.of(UnitValue.INSTANCE), null);
        } catch (Throwable th) {
            Outcome.Factory failureFactory = Outcome.FACTORY;
            ErrorChecks.inspect(th, "");
            completion.resumeWith(Outcome.of(new Outcome.Failure(th)));
            throw th;
        }
    }
}
