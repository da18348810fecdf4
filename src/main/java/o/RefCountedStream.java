/*
 * Keeps a synchronized count of live subscribers; the first subscription triggers connect and
 * stores the returned handle. Each subscriber is wrapped in a CountedObserver, which calls release
 * once on failure, completion or disposal; release disposes the handle when the count reaches
 * zero.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Connects the published stream when its first observer subscribes and disconnects it when the
 * last one is disposed.
 */
public final class RefCountedStream<T> extends getNotification<T> {
    private final PublishedStream<T> source;
    private AndroidExecutorsUIThreadExecutor connection;
    private int count;

    public RefCountedStream(PublishedStream<T> source) {
        this.source = source;
    }

    @Override
    protected final void getDrawableState(ResponseCallbacksFailureCallbackReason<? super T> observer) {
        boolean connect;
        synchronized (this) {
            // Post-increment: only a subscriber that finds count 0 connects; a second one sees 1
            // and just subscribes.
            connect = count++ == 0;
        }
        // Subscribing before connecting means the first observer is attached when the connection
        // is made.
        source.subscribe(new CountedObserver(observer));
        if (connect) {
            AndroidExecutorsUIThreadExecutor handle = source.connect();
            synchronized (this) {
                connection = handle;
            }
        }
    }

    private synchronized void release() {
        // Forgetting the handle lets a later first subscriber connect afresh.
        if (--count == 0 && connection != null) {
            connection.dispatchDisplayHint();
            connection = null;
        }
    }

    private final class CountedObserver extends AtomicBoolean
            implements ResponseCallbacksFailureCallbackReason<T>, AndroidExecutorsUIThreadExecutor {
        private final ResponseCallbacksFailureCallbackReason<? super T> downstream;
        private AndroidExecutorsUIThreadExecutor upstream;

        CountedObserver(ResponseCallbacksFailureCallbackReason<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void onMessage(AndroidExecutorsUIThreadExecutor handle) {
            upstream = handle;
            // Downstream gets this wrapper, so its disposal also goes through release.
            downstream.onMessage(this);
        }

        @Override
        public final void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public final void onFailure(Throwable error) {
            // The flag's compareAndSet makes release run at most once per observer, whichever of
            // failure, completion or disposal comes first.
            if (compareAndSet(false, true)) {
                release();
            }
            downstream.onFailure(error);
        }

        @Override
        public final void onComplete() {
            if (compareAndSet(false, true)) {
                release();
            }
            downstream.onComplete();
        }

        @Override
        public final void dispatchDisplayHint() {
            upstream.dispatchDisplayHint();
            if (compareAndSet(false, true)) {
                release();
            }
        }
    }
}
