/*
 * Multicasts one upstream subscription to many observers. connect finds or creates the live
 * connection in the shared current reference, and only the first connect of that connection
 * subscribes it to connector. subscribeActual hands observers to source; PublishSource is the
 * source type that adds them to the connection held in current. Each connection keeps a
 * copy-on-write array of PublishObserver wrappers, updated by compare-and-set, and forwards each
 * upstream signal to a snapshot of it. On completion, error or dispose it swaps in TERMINATED and
 * clears current, so the next connect or subscriber starts a fresh connection.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A connectable observable whose subscribers share one connection to the upstream source
 * until that connection terminates.
 *
 * @param <T> the value type of the sequence
 */
public final class SharedPreferenceHelper<T> extends Observable<T> {

    /**
     * Receives every observer in subscribeActual and is not used anywhere else in this class.
     */
    private ObservableSource<T> source;

    /**
     * Upstream that a connection subscribes to, once per connection, when connect is the first to
     * set its shouldConnect flag.
     */
    private ObservableSource<T> connector;

    /**
     * Holds the live connection or null; connect and PublishSource find each other's connection
     * only through this reference, so both need the same AtomicReference instance.
     */
    private AtomicReference<SharedPreferenceHelper.PublishConnection<T>> current;

    public SharedPreferenceHelper(ObservableSource<T> source, ObservableSource<T> connector,
            AtomicReference<SharedPreferenceHelper.PublishConnection<T>> current) {
        this.source = source;
        this.connector = connector;
        this.current = current;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /**
     * Gives the caller the live connection as a Disposable, creating one if none is live; repeated
     * or concurrent calls while it lives get the same connection and subscribe nothing further.
     */
    @Override
    public final void connect(Consumer<? super Disposable> consumer) {
        SharedPreferenceHelper.PublishConnection conn;
        int connectNow;
        connecting:
        while (true) {
            conn = current.get();
            // A null or terminated connection is replaced; a live one is reused, even one created
            // by subscribers before any connect.
            if (conn == null || conn.subscribers.get() == SharedPreferenceHelper.PublishConnection.TERMINATED) {
                SharedPreferenceHelper.PublishConnection newConn = new SharedPreferenceHelper.PublishConnection<>(current);
                AtomicReference<SharedPreferenceHelper.PublishConnection<T>> ref = this.current;
                // A failed CAS is retried while current still holds conn; if another thread
                // installed a different connection, the outer loop reads that one instead.
                do {
                    if (ref.compareAndSet(conn, newConn)) {
                        conn = newConn;
                        break connecting;
                    }
                } while (ref.get() == conn);
            } else {
                break;
            }
        }
        // Only the call that flips shouldConnect from false to true subscribes upstream, so the
        // connector is attached at most once per connection.
        if (conn.shouldConnect.get() || !conn.shouldConnect.compareAndSet(false, true)) {
            connectNow = 0;
        } else {
            connectNow = 1;
        }

        try {
            // The consumer receives the connection before the upstream subscribe, so it already
            // holds the Disposable when the first signal arrives; if it throws, the error is
            // rethrown wrapped and the subscribe below is skipped.
            consumer.accept(conn);
        } catch (Throwable t) {
            FatalErrors.throwIfFatal(t);
            throw ThrowableUtil.wrap(t);
        }

        if (connectNow == 1) {
            connector.subscribe(conn);
        }
    }

    /**
     * Joins each observer to the live connection in current, creating an unconnected one when none
     * is live, so observers can gather before connect is called.
     */
    public static final class PublishSource<T> implements ObservableSource<T> {

        private final AtomicReference<SharedPreferenceHelper.PublishConnection<T>> current;

        public PublishSource(AtomicReference<SharedPreferenceHelper.PublishConnection<T>> current) {
            this.current = current;
        }

        @Override
        public final void subscribe(Observer<? super T> observer) {
            // The wrapper reaches the observer before it joins, so the observer may dispose it
            // during onSubscribe; the CAS on the wrapper further down detects that case.
            SharedPreferenceHelper.PublishObserver inner = new SharedPreferenceHelper.PublishObserver<>(observer);
            observer.onSubscribe(inner);

            while (true) {
                SharedPreferenceHelper.PublishConnection conn = current.get();

                replace:
                {
                    // Same replace-if-null-or-terminated step as in connect, except that
                    // shouldConnect is left untouched, so subscribing never starts the upstream.
                    if (conn == null || conn.subscribers.get() == SharedPreferenceHelper.PublishConnection.TERMINATED) {
                        SharedPreferenceHelper.PublishConnection newConn = new SharedPreferenceHelper.PublishConnection<>(current);
                        AtomicReference<SharedPreferenceHelper.PublishConnection<T>> ref = this.current;
                        do {
                            if (ref.compareAndSet(conn, newConn)) {
                                conn = newConn;
                                break replace;
                            }
                        } while (ref.get() == conn);
                        // The CAS lost to another thread, so restart and use the connection it
                        // installed.
                        continue;
                    }
                }

                while (true) {
                    SharedPreferenceHelper.PublishObserver[] a = (SharedPreferenceHelper.PublishObserver[]) conn.subscribers.get();
                    // TERMINATED means the connection ended between reading current and joining
                    // it; leave this loop to fetch or create a fresh one.
                    if (a == SharedPreferenceHelper.PublishConnection.TERMINATED) {
                        break;
                    }

                    int n = a.length;

                    // Copy-on-write: a = [A] becomes b = [A, inner], so an onNext iterating a
                    // keeps an unchanged snapshot.
                    SharedPreferenceHelper.PublishObserver[] b = new SharedPreferenceHelper.PublishObserver[n + 1];
                    System.arraycopy(a, 0, b, 0, n);
                    b[n] = inner;

                    AtomicReference<SharedPreferenceHelper.PublishObserver<T>[]> subscribers = conn.subscribers;
                    do {
                        if (subscribers.compareAndSet(a, b)) {
                            // A non-null wrapper value means dispose already ran before the
                            // connection was recorded, so the wrapper is taken back out.
                            if (!inner.compareAndSet(null, conn)) {
                                conn.remove(inner);
                            }
                            return;
                        }
                    } while (subscribers.get() == a);
                }
            }
        }
    }

    /**
     * Upstream observer and disconnect handle of one connection; after it terminates it accepts no
     * new subscribers, and removals become no-ops.
     */
    static final class PublishConnection<T> implements Observer<T>, Disposable {

        /**
         * EMPTY and TERMINATED are both zero-length and are told apart only by identity;
         * TERMINATED marks a connection that has ended.
         */
        private static final SharedPreferenceHelper.PublishObserver[] EMPTY = new SharedPreferenceHelper.PublishObserver[0];
        static final SharedPreferenceHelper.PublishObserver[] TERMINATED = new SharedPreferenceHelper.PublishObserver[0];
        /**
         * Set by the first connect on this connection; later connects see true and skip the
         * upstream subscribe.
         */
        final AtomicBoolean shouldConnect;

        final AtomicReference<SharedPreferenceHelper.PublishObserver<T>[]> subscribers;

        /**
         * Disposable received from the connector, which dispose cancels.
         */
        private final AtomicReference<Disposable> upstream = new AtomicReference<>();

        private final AtomicReference<SharedPreferenceHelper.PublishConnection<T>> current;

        PublishConnection(AtomicReference<SharedPreferenceHelper.PublishConnection<T>> current) {
            this.subscribers = new AtomicReference<>(EMPTY);
            this.current = current;
            this.shouldConnect = new AtomicBoolean();
        }

        /**
         * Acts only if this call is the one that swaps in TERMINATED, so it does nothing after
         * onError or onComplete; subscribers receive no terminal signal from it.
         */
        @Override
        public void dispose() {
            AtomicReference<SharedPreferenceHelper.PublishObserver<T>[]> subscribers = this.subscribers;
            SharedPreferenceHelper.PublishObserver[] a = subscribers.getAndSet(TERMINATED);
            if (a != TERMINATED) {
                AtomicReference<SharedPreferenceHelper.PublishConnection<T>> currentRef = this.current;

                // Clears current only while it still refers to this connection, so a newer
                // connection installed in the meantime stays in place.
                do {
                    if (currentRef.compareAndSet(this, null)) {
                        break;
                    }
                } while (currentRef.get() == this);

                DisposableHelper.dispose(upstream);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.set(upstream, d);
        }

        @Override
        public void onNext(T value) {
            // Iterates a snapshot: observers added during the loop miss this value, and after
            // termination the array is empty, so nothing is delivered.
            for (SharedPreferenceHelper.PublishObserver<T> inner : subscribers.get()) {
                inner.child.onNext(value);
            }
        }


        @Override
        public void onError(Throwable e) {
            // current is cleared before subscribers are notified, so a connect or subscribe made
            // from inside their onError starts a new connection instead of joining this one.
            AtomicReference<SharedPreferenceHelper.PublishConnection<T>> currentRef = this.current;
            do {
                if (currentRef.compareAndSet(this, null)) {
                    break;
                }
            } while (currentRef.get() == this);


            // One getAndSet both captures the observers to notify and blocks any further joins to
            // this connection.
            SharedPreferenceHelper.PublishObserver[] a = subscribers.getAndSet(TERMINATED);

            // A zero-length array (no observers, or the connection was already disposed) sends the
            // error to ErrorHooks so it is not dropped.
            if (a.length != 0) {
                for (SharedPreferenceHelper.PublishObserver<T> inner : a) {
                    inner.child.onError(e);
                }
            } else {
                ErrorHooks.onError(e);
            }
        }


        @Override
        public void onComplete() {
            // Same ordering as onError, but a completion with no observers goes nowhere.
            AtomicReference<SharedPreferenceHelper.PublishConnection<T>> currentRef = this.current;
            do {
                if (currentRef.compareAndSet(this, null)) {
                    break;
                }
            } while (currentRef.get() == this);


            for (SharedPreferenceHelper.PublishObserver<T> inner : subscribers.getAndSet(TERMINATED)) {
                inner.child.onComplete();
            }
        }

        /**
         * Removes the first entry equal to inner, retrying the CAS if the array changes; an absent
         * entry or a zero-length array leaves it as it is. Removing B from [A, B, C] gives j = 1
         * and copies A then C, giving [A, C]; removing the only entry installs EMPTY.
         */
        final void remove(SharedPreferenceHelper.PublishObserver<T> inner) {
            while (true) {
                SharedPreferenceHelper.PublishObserver[] a = subscribers.get();
                int n = a.length;
                if (n != 0) {
                    int j = -1;
                    for (int i = 0; i < n; i++) {
                        // PublishObserver inherits equals from Object through AtomicReference, so
                        // this is an identity match.
                        if (a[i].equals(inner)) {
                            j = i;
                            break;
                        }
                    }

                    if (j >= 0) {
                        SharedPreferenceHelper.PublishObserver[] b;
                        if (n == 1) {
                            b = EMPTY;
                        } else {
                            b = new SharedPreferenceHelper.PublishObserver[n - 1];
                            System.arraycopy(a, 0, b, 0, j);
                            System.arraycopy(a, j + 1, b, j, n - j - 1);
                        }

                        AtomicReference<SharedPreferenceHelper.PublishObserver<T>[]> subscribers = this.subscribers;
                        do {
                            if (subscribers.compareAndSet(a, b)) {
                                return;
                            }
                        } while (subscribers.get() == a);
                        // The array changed under the CAS, so it is read again and searched again.
                        continue;
                    }
                }

                return;
            }
        }
    }

    /**
     * Per-subscriber wrapper whose own reference value is its state: null before joining, the
     * connection once joined, and itself once disposed.
     */
    static final class PublishObserver<T>
            extends AtomicReference<Object>
            implements Disposable {


        /**
         * Downstream observer that the connection's onNext, onError and onComplete call directly.
         */
        final Observer<? super T> child;


        PublishObserver(Observer<? super T> child) {
            this.child = child;
        }


        @Override
        public void dispose() {
            // getAndSet(this) makes repeat calls no-ops. A joined wrapper removes itself here; one
            // disposed before joining is removed by subscribe when its CAS from null fails.
            Object o = getAndSet(this);
            if (o != null && o != this) {
                ((SharedPreferenceHelper.PublishConnection) o).remove(this);
            }
        }


    }
}
