package o;

/**
 * Runs a fresh copy of the upstream call for each observer and emits its result;
 * cancelling through the observer's handle cancels that copy.
 *
 * @param <T> The value type.
 */
final class CallExecuteObservable<T> extends getNotification<ServiceResponse<T>> {

    /** The upstream. */
    private final ServiceCall<T> upstream;

    /**
     * Constructor.
     *
     * @param upstream
     *            The upstream.
     */
    CallExecuteObservable(final ServiceCall<T> upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void getDrawableState(
            final ResponseCallbacksFailureCallbackReason<? super ServiceResponse<T>> observer) {

        // The guard wraps the instance obtained here, so the observer's handle cancels only that
        // instance.
        final ServiceCall<T> hot = upstream.setSplashScreenMessageColor();
        final CancellationGuard observerGuard = new CancellationGuard(hot);

        // The handle goes out before any work, so the observer can cancel inside this callback and
        // nothing further runs.
        observer.onMessage(observerGuard);

        if (observerGuard.cancelled) {
            return;
        }

        // This is set just before onComplete, so a throw from onComplete goes to
        // ErrorHooks.onError rather than to the observer's error callback.
        boolean complete = false;
        try {
            final ServiceResponse<T> v = hot.cancel();
            // Cancellation is checked again after the result and after the value, so a cancelled
            // observer receives nothing more.
            if (!observerGuard.cancelled) {
                observer.onSuccess(v);
            }
            if (!observerGuard.cancelled) {
                complete = true;
                observer.onComplete();
                return;
            }
        } catch (final Throwable exc) {
            FatalErrors.throwIfFatal(exc);
            if (complete) {
                ErrorHooks.onError(exc);
            } else if (!observerGuard.cancelled) {
                try {
                    observer.onFailure(exc);
                } catch (final Throwable exc2) {
                    FatalErrors.throwIfFatal(exc2);
                    ErrorHooks.onError(
                            new MultipleErrorsException(new Throwable[]{exc, exc2}));
                }
            }
        }
    }

    /**
     * This is the observer's handle. cancelled is volatile so a cancel from another thread is seen
     * by the running subscription.
     */
    static final class CancellationGuard
        implements AndroidExecutorsUIThreadExecutor {

        /** The cancel flag. */
        volatile boolean cancelled;

        /** The upstream. */
        private final ServiceCall<?> source;

        /**
         * Constructor.
         *
         * @param source
         *            The upstream.
         */
        CancellationGuard(final ServiceCall<?> source) {
            this.source = source;
        }

        @Override
        public final void dispatchDisplayHint() {
            // The flag is set first, so checks that race with the upstream's cancel already see
            // it.
            cancelled = true;
            source.getDrawableState();
        }
    }
}
