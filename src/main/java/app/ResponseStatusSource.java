/*
 * Maps an upstream stream of HttpResult values to ResponseStatus values, so a subscriber sees
 * successes and failures alike as items. Subscribing wraps the downstream observer in
 * ResponseStatusReceiver. The receiver converts each result with ResponseStatus.fromResponse. It
 * turns an upstream error into one fromError item followed by completion, and passes subscription
 * and completion straight through.
 */
package app;

import o.Disposable;
import o.ErrorHooks;
import o.FatalErrors;
import o.HttpResult;
import o.MultipleErrorsException;
import o.Observable;
import o.Observer;

final class ResponseStatusSource<T> extends Observable<ResponseStatus<T>> {
    private final Observable<HttpResult<T>> upstream;

    ResponseStatusSource(Observable<HttpResult<T>> upstream) {
        this.upstream = upstream;
    }

    @Override // app.Source
    protected final void subscribeActual(Observer<? super ResponseStatus<T>> receiver) {
        this.upstream.subscribe(new ResponseStatusReceiver(receiver));
    }

    static final class ResponseStatusReceiver<R> implements Observer<HttpResult<R>> {
        private final Observer<? super ResponseStatus<R>> downstream;

        ResponseStatusReceiver(Observer<? super ResponseStatus<R>> downstream) {
            this.downstream = downstream;
        }

        @Override // app.Receiver
        public final void onNext(HttpResult<R> response) {
            this.downstream.onNext(ResponseStatus.fromResponse(response));
        }

        // An upstream error is delivered as a value, followed by completion.
        @Override // app.Receiver
        public final void onError(Throwable error) {
            try {
                this.downstream.onNext(ResponseStatus.fromError(error));
            } catch (Throwable deliveryError) {
                // If delivering the error item throws, that failure goes to the downstream onError
                // instead, and onComplete is skipped.
                try {
                    this.downstream.onError(deliveryError);
                    return;
                } catch (Throwable innerError) {
                    // If onError throws as well, FatalErrors.throwIfFatal is handed the inner
                    // error first; then both failures are combined and sent to ErrorHooks, as the
                    // downstream can take neither.
                    FatalErrors.throwIfFatal(innerError);
                    Throwable[] errors = {deliveryError, innerError};
                    ErrorHooks.onError(new MultipleErrorsException(errors));
                    return;
                }
            }
            this.downstream.onComplete();
        }

        @Override // app.Receiver
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override // app.Receiver
        public final void onSubscribe(Disposable cancellable) {
            this.downstream.onSubscribe(cancellable);
        }
    }
}
