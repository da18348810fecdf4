package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Adapts ObservableOnSubscribe into a getNotification: each subscriber gets its own emitter, and ObservableOnSubscribe pushes
 * values into it.
 */
public final class ObservableCreate<T> extends getNotification<T> {
    private ObservableOnSubscribe<T> getObbDir;

    public ObservableCreate(ObservableOnSubscribe<T> rpc) {
        this.getObbDir = rpc;
    }

    /**
     * Emitter handed to ObservableOnSubscribe. The AtomicReference holds what CancellableRefs checks
     * before every delivery.
     */
    static final class dispatchDisplayHint<T> extends AtomicReference<AndroidExecutorsUIThreadExecutor> implements ObservableEmitter<T>, AndroidExecutorsUIThreadExecutor {
        private ResponseCallbacksFailureCallbackReason<? super T> dispatchDisplayHint;

        dispatchDisplayHint(ResponseCallbacksFailureCallbackReason<? super T> responseCallbacksFailureCallbackReason) {
            this.dispatchDisplayHint = responseCallbacksFailureCallbackReason;
        }

        @Override
        public final void dispatchDisplayHint(T t) {
            // Null values are never forwarded. They become a NullPointerException error, or go to
            // ErrorHooks.onError when that error can no longer be delivered.
            if (t == null) {
                NullPointerException nullPointerException = new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
                if (!cancel(nullPointerException)) {
                    ErrorHooks.onError(nullPointerException);
                    return;
                }
                return;
            }
            if (!CancellableRefs.isDisposed((AndroidExecutorsUIThreadExecutor) get())) {
                this.dispatchDisplayHint.onSuccess(t);
            }
        }

        /**
         * Returns false and delivers nothing once
         * CancellableRefs.isDisposed reports true for the held
         * reference. The finally makes the same call as dispatchDisplayHint(), even if the
         * consumer throws.
         */
        public final boolean cancel(Throwable th) {
            if (!CancellableRefs.isDisposed((AndroidExecutorsUIThreadExecutor) get())) {
                try {
                    this.dispatchDisplayHint.onFailure(th);
                    return true;
                } finally {
                    CancellableRefs.detach(this);
                }
            } else {
                return false;
            }
        }

        @Override
        public final void dispatchDisplayHint() {
            CancellableRefs.detach(this);
        }

        @Override
        public final String toString() {
            // With nothing held this yields "dispatchDisplayHint{null}".
            return String.format("%s{%s}", new Object[]{getClass().getSimpleName(), super.toString()});
        }
    }

    @Override
    public final void getDrawableState(ResponseCallbacksFailureCallbackReason<? super T> responseCallbacksFailureCallbackReason) {
        dispatchDisplayHint dispatchdisplayhint = new dispatchDisplayHint<>(responseCallbacksFailureCallbackReason);
        // The subscriber receives the emitter before ObservableOnSubscribe runs, so it has it before any value
        // arrives.
        responseCallbacksFailureCallbackReason.onMessage(dispatchdisplayhint);
        try {
            this.getObbDir.cancel(dispatchdisplayhint);
        } catch (Throwable th) {
            FatalErrors.throwIfFatal(th);
            // A throw from ObservableOnSubscribe is passed to the emitter as an error. If cancel() refuses it, it
            // goes to ErrorHooks.onError instead.
            if (!dispatchdisplayhint.cancel(th)) {
                ErrorHooks.onError(th);
            }
        }
    }
}
