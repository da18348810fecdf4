/*
 * Adapts a RemoteCall into an Observable that emits one RemoteResponse and then completes, or
 * emits an error. Each subscriber gets its own copy of the call, and disposing the subscription
 * cancels that copy.
 */
package o;

final class SingleCreate<T> extends Observable<RemoteResponse<T>> {
    private final RemoteCall<T> source;

    SingleCreate(RemoteCall<T> call) {
        source = call;
    }

    @Override
    public final void subscribeActual(Observer<? super RemoteResponse<T>> observer) {
        // Copying the call lets the same SingleCreate be subscribed more than once.
        RemoteCall<T> call = source.copy();
        Emitter<T> emitter = new Emitter<>(call, observer);
        // The emitter goes to onSubscribe before the call is enqueued, so a subscriber that
        // disposes immediately prevents the call from being enqueued at all.
        observer.onSubscribe(emitter);
        if (!emitter.disposed) {
            call.enqueue(emitter);
        }
    }


    static final class Emitter<T> implements Disposable, ResultCallback<T> {
        volatile boolean disposed;
        private boolean done = false;
        private final RemoteCall<?> parent;
        private final Observer<? super RemoteResponse<T>> downstream;

        Emitter(RemoteCall<?> call, Observer<? super RemoteResponse<T>> observer) {
            parent = call;
            downstream = observer;
        }

        @Override
        public final void onSuccess(RemoteCall<T> observable, RemoteResponse<T> response) {
            if (!disposed) {
                try {
                    downstream.onNext(response);
                    if (!disposed) {
                        // done is set before onComplete, so a throw from onComplete is routed to
                        // ErrorHooks rather than being sent to onError after completion.
                        done = true;
                        downstream.onComplete();
                    }
                } catch (Throwable cause) {
                    FatalErrors.throwIfFatal(cause);
                    // A throw from onNext is still passed to onError, since done is false; if
                    // onError also throws, both errors are reported together.
                    if (!done) {
                        if (!disposed) {
                            try {
                                downstream.onError(cause);
                            } catch (Throwable e) {
                                FatalErrors.throwIfFatal(e);
                                ErrorHooks.onError(new MultipleErrorsException(new Throwable[]{cause, e}));
                            }
                        }
                    } else {
                        ErrorHooks.onError(cause);
                    }
                }
            }
        }

        @Override
        public final void onFailure(RemoteCall<T> observable, Throwable error) {
            // A failure caused by dispose cancelling the call is not delivered downstream.
            if (!observable.isCanceled()) {
                try {
                    downstream.onError(error);
                } catch (Throwable t) {
                    FatalErrors.throwIfFatal(t);
                    ErrorHooks.onError(new MultipleErrorsException(new Throwable[]{error, t}));
                }
            }
        }


        @Override
        public final void dispose() {
            disposed = true;
            parent.cancel();
        }
    }
}
