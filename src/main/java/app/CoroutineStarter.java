package app;

public final class CoroutineStarter {
    public static final <R, T> void startCoroutine(TwoArgFunction<? super R, ? super Resumable<? super T>, ? extends Object> block, R receiver, Resumable<? super T> completion) {
        // The new coroutine is wrapped with its interceptor before the first resume. Resuming with
        // Unit then starts the body.
        Resumable intercepted = Coroutines.intercepted(Coroutines.createUnintercepted(block, receiver, completion));
        intercepted.resumeWith(Outcome.success(UnitValue.INSTANCE));
    }
}
