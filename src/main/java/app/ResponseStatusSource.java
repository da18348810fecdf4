package app;

/**
 * Turns each HTTP response, and an upstream error, into a ResponseStatus value, so downstream
 * onError never receives the upstream error itself.
 */
final class ResponseStatusSource<T> extends Source<ResponseStatus<T>> {
    private final Source<HttpResponse<T>> upstream;

    ResponseStatusSource(Source<HttpResponse<T>> upstream) {
        this.upstream = upstream;
    }

    @Override // app.Source
    public final void subscribeInternal(Receiver<? super ResponseStatus<T>> receiver) {
        this.upstream.subscribe(new ResponseStatusReceiver(receiver));
    }

    static final class ResponseStatusReceiver<R> implements Receiver<HttpResponse<R>> {
        private final Receiver<? super ResponseStatus<R>> downstream;

        ResponseStatusReceiver(Receiver<? super ResponseStatus<R>> downstream) {
            this.downstream = downstream;
        }

        @Override // app.Receiver
        public final void onNext(HttpResponse<R> response) {
            this.downstream.onNext(ResponseStatus.fromResponse(response));
        }

        // An upstream error is delivered as a value, followed by completion.
        @Override // app.Receiver
        public final void onError(Throwable error) {
            try {
                this.downstream.onNext(ResponseStatus.fromError(error));
            } catch (Throwable deliveryError) {
                // If delivering the error value throws, that throwable goes to downstream onError
                // and completion is skipped.
                try {
                    this.downstream.onError(deliveryError);
                    return;
                } catch (Throwable innerError) {
                    // If onError itself throws, fatal errors propagate; otherwise both failures
                    // are reported together to ErrorHandler.
                    Errors.throwIfFatal(innerError);
                    Throwable[] errors = {deliveryError, innerError};
                    ErrorHandler.report(new MultipleErrorsException(errors));
                    return;
                }
            }
            // Reached only after the error value was delivered.
            this.downstream.onComplete();
        }

        @Override // app.Receiver
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override // app.Receiver
        public final void onSubscribe(Cancellable cancellable) {
            this.downstream.onSubscribe(cancellable);
        }
    }
}
