/*
 * Turns a stream of HTTP results into a stream of their bodies by subscribing a ForwardingObserver
 * that wraps each subscriber to the source. A 2xx result delivers its body. Any other status ends
 * the stream with an HttpResponseException. After that, the source's completion is dropped and any
 * later error goes to ErrorHooks instead of the subscriber.
 */
package o;

final class BodySource<T> extends Observable<T> {
    private final Observable<HttpResult<T>> source;

    BodySource(Observable<HttpResult<T>> source) {
        this.source = source;
    }

    @Override // app.Source
    protected final void subscribeActual(Observer<? super T> receiver) {
        this.source.subscribe(new ForwardingObserver<>(receiver));
    }

    static final class ForwardingObserver<R> implements Observer<HttpResult<R>> {
        private final Observer<? super R> delegate;
        /**
         * Set once a non-2xx response has been turned into an error, so the subscriber does not
         * receive a second terminal event.
         */
        private boolean terminated;

        ForwardingObserver(Observer<? super R> delegate) {
            this.delegate = delegate;
        }

        // Passes on the body of a 2xx response; any other status becomes an error.
        @Override // app.Receiver
        public final void onNext(HttpResult<R> response) {
            // The lower bound is inclusive and the upper one exclusive: 204 passes, while 199 and
            // 304 become errors.
            if (response.raw.code >= 200 && response.raw.code < 300) {
                this.delegate.onNext(response.body);
                return;
            }
            this.terminated = true;
            HttpResponseException httpException = new HttpResponseException(response);
            try {
                this.delegate.onError(httpException);
            } catch (Throwable e) {
                // If the subscriber's onError throws, then after FatalErrors.throwIfFatal both the
                // HTTP error and the thrown one go to ErrorHooks together.
                FatalErrors.throwIfFatal(e);
                ErrorHooks.onError(new MultipleErrorsException(new Throwable[]{httpException, e}));
            }
        }

        @Override // app.Receiver
        public final void onSubscribe(Disposable cancellable) {
            this.delegate.onSubscribe(cancellable);
        }

        @Override // app.Receiver
        public final void onComplete() {
            if (!this.terminated) {
                this.delegate.onComplete();
            }
        }

        @Override // app.Receiver
        public final void onError(Throwable th) {
            if (!this.terminated) {
                this.delegate.onError(th);
                return;
            }
            Throwable assertionError = new AssertionError("This should never happen! Report as a bug with the full stacktrace.");
            assertionError.initCause(th);
            ErrorHooks.onError(assertionError);
        }
    }
}
