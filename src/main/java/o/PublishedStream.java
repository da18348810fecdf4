/*
 * Shares one upstream subscription among many observers. The shared AtomicReference holds the live
 * Connection, which subscribe and connect both get through Connection.current, creating one when
 * empty. Observers are only added to that connection's list, and values reach them only after
 * connect subscribes it to source. When the source fails or completes, or the handle's
 * dispatchDisplayHint runs, the connection clears itself from the reference, so the next subscribe
 * or connect starts a new one.
 */
package o;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A stream whose observers share one subscription to the source. Observers join the current
 * connection through PublishSource; connect subscribes that connection to the source once.
 */
public final class PublishedStream<T> extends getNotification<T> {
    private final getActionBarHeight<T> publishSource;
    private final getActionBarHeight<T> source;
    private final AtomicReference<Connection<T>> current;

    public PublishedStream(getActionBarHeight<T> publishSource, getActionBarHeight<T> source,
            AtomicReference<Connection<T>> current) {
        this.publishSource = publishSource;
        this.source = source;
        this.current = current;
    }

    @Override
    protected final void getDrawableState(ResponseCallbacksFailureCallbackReason<? super T> observer) {
        // Going through publishSource only registers the observer. It does not subscribe to
        // source, so nothing flows until connect.
        publishSource.subscribe(observer);
    }

    /** Subscribes the current connection to the source, once; its handle disconnects it. */
    final AndroidExecutorsUIThreadExecutor connect() {
        Connection<T> connection = Connection.current(current);
        // Only the first connect on a connection subscribes it. Later calls return the same
        // connection as the handle.
        if (connection.connected.compareAndSet(false, true)) {
            source.subscribe(connection);
        }
        return connection;
    }

    public static final class PublishSource<T> implements getActionBarHeight<T> {
        private final AtomicReference<Connection<T>> current;

        public PublishSource(AtomicReference<Connection<T>> current) {
            this.current = current;
        }

        @Override
        public final <E extends ResponseCallbacksFailureCallbackReason<? super T>> E subscribe(E observer) {
            Connection<T> connection = Connection.current(current);
            connection.observers.add(observer);
            // The handle passed back removes just this observer. The connection keeps running even
            // when its list becomes empty.
            observer.onMessage(() -> connection.observers.remove(observer));
            return observer;
        }
    }

    static final class Connection<T> implements ResponseCallbacksFailureCallbackReason<T>, AndroidExecutorsUIThreadExecutor {
        /**
         * CopyOnWriteArrayList lets observers join or leave while a dispatch loop iterates. Each
         * loop walks a snapshot.
         */
        final CopyOnWriteArrayList<ResponseCallbacksFailureCallbackReason<? super T>> observers = new CopyOnWriteArrayList<>();
        final AtomicBoolean connected = new AtomicBoolean();
        private final AtomicReference<AndroidExecutorsUIThreadExecutor> upstream = new AtomicReference<>();
        private final AtomicReference<Connection<T>> current;

        private Connection(AtomicReference<Connection<T>> current) {
            this.current = current;
        }

        /** The live connection, or a new one when there is none. */
        static <T> Connection<T> current(AtomicReference<Connection<T>> current) {
            Connection<T> connection = current.get();
            if (connection == null) {
                // If another thread stores a connection first, this compareAndSet fails and the
                // read below returns that one, so racing callers share it.
                current.compareAndSet(null, new Connection<>(current));
                connection = current.get();
            }
            return connection;
        }

        @Override
        public final void onMessage(AndroidExecutorsUIThreadExecutor handle) {
            CancellableRefs.attach(upstream, handle);
        }

        @Override
        public final void onSuccess(T value) {
            for (ResponseCallbacksFailureCallbackReason<? super T> observer : observers) {
                observer.onSuccess(value);
            }
        }

        @Override
        public final void onFailure(Throwable error) {
            // Because current is cleared first, an observer that subscribes again during the
            // callback joins a new connection. compareAndSet leaves a newer connection in place.
            current.compareAndSet(this, null);
            for (ResponseCallbacksFailureCallbackReason<? super T> observer : observers) {
                observer.onFailure(error);
            }
        }

        @Override
        public final void onComplete() {
            current.compareAndSet(this, null);
            for (ResponseCallbacksFailureCallbackReason<? super T> observer : observers) {
                observer.onComplete();
            }
        }

        @Override
        public final void dispatchDisplayHint() {
            // Disconnecting sends the current observers no terminal event, and they stay in this
            // connection's list.
            current.compareAndSet(this, null);
            CancellableRefs.detach(upstream);
        }
    }
}
