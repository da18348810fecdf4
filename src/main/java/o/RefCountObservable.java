/*
 * Shares one upstream connection among subscribers, counting them on a ConnectionHandle whose
 * state is guarded by the RefCountObservable's monitor. subscribeActual creates or reuses the
 * handle and bumps its count. When the count first reaches the required number, it asks the source
 * to connect, with the handle as the callback that receives the connection object. Each subscriber
 * is wrapped in a RefCountObserver. Terminal events go through cleanup, while dispose decrements
 * the count and, at zero after a requested connect, runs timeout at once or via the scheduler.
 * Both paths dispose or reset the source.
 */
package o;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * RefCountObservable connects to the upstream source once the required number of
 * Observers have subscribed to this Observable.
 *
 * <p>When all Observers have disposed, {@link #timeout(ConnectionHandle)} is
 * called with the current connection, directly or after the configured delay, to
 * disconnect the upstream and reset this RefCountObservable to the non-subscribed state.
 *
 * @param <T> the value type of the flow
 */
public final class RefCountObservable<T> extends Observable<T> {

    final ObservableSource<T> source;

    /**
     * Subscriber count at which connect is issued; the constructor sets it to 1, so the first
     * subscriber triggers the connection.
     */
    private int requiredCount;

    /**
     * Read and replaced only while holding this object's monitor; null means the next subscriber
     * creates a fresh handle.
     */
    ConnectionHandle connection;

    /**
     * Disconnect delay in unit; it is set to 0 here, so the last dispose calls timeout directly
     * instead of scheduling it.
     */
    final long timeout;
    final TimeUnit unit;
    final Scheduler scheduler;


    /**
     * Creates a RefCountObservable that connects on the first subscriber and
     * disconnects without delay.
     * @param source the source observable
     */
    public RefCountObservable(ObservableSource<T> source) {
        // The unit and scheduler only matter when the delay is non-zero.
        this(source, TimeUnit.NANOSECONDS, Schedulers.computation());
    }

    private RefCountObservable(ObservableSource<T> source, TimeUnit unit,
                               Scheduler scheduler) {
        this.source = source;
        this.requiredCount = 1;
        this.timeout = 0L;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ConnectionHandle conn;
        boolean connect = false;

        synchronized (this) {
            conn = connection;
            if (conn == null) {
                conn = new ConnectionHandle(this);
                connection = conn;
            }

            // A count of zero with a timer means a delayed disconnect is pending; disposing it
            // keeps the connection for this new subscriber.
            long c = conn.subscriberCount;
            if (c == 0L && conn.timer != null) {
                conn.timer.dispose();
            }
            conn.subscriberCount = c + 1;
            // connectRequested makes connect happen once per handle, even if the count drops and
            // climbs back to the required number.
            if (!conn.connectRequested && conn.subscriberCount == requiredCount) {
                conn.connectRequested = true;
                connect = true;
            }
        }

        // The observer is subscribed before connect, outside the lock, so it is in place before
        // items start flowing.
        source.subscribe(new RefCountObserver<T>(observer, this, conn));

        if (connect) {
            // The handle is the connect callback; its accept stores the connection object.
            source.connect(conn);
        }
    }

    /**
     * Runs once per observer on onError or onComplete. It clears the connection if it is still
     * this handle and cancels any pending timer, then decrements the count. At zero, it disposes
     * the source or resets it against the stored connection object.
     */
    final void cleanup(ConnectionHandle conn) {
        // handle outstanding connections this class has established
        synchronized (this) {
            if (connection != null && connection == conn) {
                connection = null;

                if (conn.timer != null) {
                    conn.timer.dispose();
                }
            }

            long c = conn.subscriberCount - 1;
            conn.subscriberCount = c;
            if (c == 0) {
                ObservableSource<T> s = source;
                if (s instanceof Disposable) {
                    ((Disposable) s).dispose();
                } else if (s instanceof ResettableSource) {
                    ResettableSource resettable = (ResettableSource) s;
                    Disposable connectionObject = conn.get();
                    resettable.resetIf(connectionObject);
                }
            }

        }
    }

    /**
     * Acts only if the handle is still current and has no subscribers, so a timer firing for a
     * replaced or revived handle does nothing.
     */
    final void timeout(ConnectionHandle conn) {
        // handle outstanding connections this class has established
        synchronized (this) {
            if (conn.subscriberCount == 0 && conn == connection) {
                connection = null;
                // Read before DisposableHelper.dispose swaps the reference to the disposed marker,
                // so the real connection object is still available for resetIf.
                Disposable connectionObject = conn.get();
                DisposableHelper.dispose(conn);

                ObservableSource<T> s = source;
                if (s instanceof Disposable) {
                    ((Disposable) s).dispose();
                } else if (s instanceof ResettableSource) {
                    // If accept has not run yet, timedOut tells it to reset the source as soon as
                    // the connection object arrives.
                    if (connectionObject == null) {
                        // the connection has not been established yet
                        conn.timedOut = true;
                    } else {
                        ResettableSource resettable = (ResettableSource) s;
                        resettable.resetIf(connectionObject);
                    }
                }
            }
        }
    }


    /**
     * The reference holds the connection object delivered to accept. The count, flags and timer
     * are guarded by the parent's monitor. run lets the handle itself be scheduled as the delayed
     * disconnect.
     */
    static final class ConnectionHandle
            extends AtomicReference<Disposable>
            implements Runnable, Consumer {

        private RefCountObservable<?> parent;

        long subscriberCount;

        boolean connectRequested;

        boolean timedOut;

        Disposable timer;

        ConnectionHandle(RefCountObservable<?> parent) {
            this.parent = parent;
        }

        @Override
        public void accept(Object connectionObject) throws Exception {
            // Stores the connection so timeout can read it. Then, under the parent's lock, it
            // resets the source at once if timeout already fired; timedOut is only set for a
            // ResettableSource, so the cast holds.
            DisposableHelper.replace(this, (Disposable) connectionObject);
            synchronized (parent) {
                if (timedOut) {
                    ResettableSource resettable = (ResettableSource) parent.source;
                    resettable.resetIf((Disposable) connectionObject);
                }
            }
        }

        @Override
        public void run() {
            // invoked by the scheduler once the disconnect delay has elapsed
            parent.timeout(this);
        }
    }

    /**
     * The AtomicBoolean turns true on the first of onError, onComplete or dispose, so each
     * observer gives up its share of the count once.
     */
    static final class RefCountObserver<T>
            extends AtomicBoolean
            implements Observer<T>, Disposable {

        private Observer<? super T> downstream;

        private RefCountObservable<T> parent;

        private ConnectionHandle connection;

        private Disposable upstream;

        RefCountObserver(Observer<? super T> downstream, RefCountObservable<T> parent, ConnectionHandle connection) {
            this.downstream = downstream;
            this.parent = parent;
            this.connection = connection;
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            // A terminal signal arriving after the flag is set goes to ErrorHooks rather than
            // downstream.
            if (compareAndSet(false, true)) {
                parent.cleanup(connection);
                downstream.onError(e);
            } else {
                ErrorHooks.onError(e);
            }
        }

        @Override
        public void onComplete() {
            if (compareAndSet(false, true)) {
                parent.cleanup(connection);
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            upstream.dispose();

            if (compareAndSet(false, true)) {

                RefCountObservable<T> localParent = parent;
                ConnectionHandle conn = connection;
                SequentialDisposable serial;

                synchronized (localParent) {
                    ConnectionHandle currentConnection = localParent.connection;
                    // A handle that is no longer current was already cleaned up, so its count is
                    // left alone.
                    if (currentConnection == null || currentConnection != conn) {
                        return;
                    }

                    // With timeout 0 and two subscribers, the first dispose drops the count from 2
                    // to 1 and returns, and the second drops it from 1 to 0 and calls timeout
                    // directly.
                    long c = conn.subscriberCount - 1;
                    conn.subscriberCount = c;
                    if (c != 0 || !conn.connectRequested) {
                        return;
                    }

                    if (localParent.timeout == 0) {
                        localParent.timeout(conn);
                        return;
                    }

                    // The timer is published under the lock so a new subscriber can cancel it. The
                    // task is scheduled outside the lock and placed into the SequentialDisposable,
                    // so a cancel that came first still disposes it.
                    serial = new SequentialDisposable();
                    conn.timer = serial;
                }

                DisposableHelper.replace(serial, localParent.scheduler.scheduleDirect(conn,
                        localParent.timeout, localParent.unit));
            }
        }

        @Override
        public void onSubscribe(Disposable s) {
            // In this subscribe, we must support disposing the original upstream.
            if (DisposableHelper.setOnce(upstream, s)) {
                upstream = s;
                downstream.onSubscribe(this);
            }
        }
    }
}
