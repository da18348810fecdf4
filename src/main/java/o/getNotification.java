/*
 * A push source that observers subscribe to. subscribe checks the observer and runs
 * getDrawableState for it, which subclasses implement to emit. observeOn wraps a source so each
 * event is queued and replayed downstream on one worker of a scheduler. A counter in
 * ObserveOnObserver ensures at most one drain runs at a time, and that events arriving during a
 * drain are not lost.
 */
package o;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A source of values that observers subscribe to; service methods return it. Subclasses emit
 * through getDrawableState, which runs once for each subscriber.
 */
public abstract class getNotification<T> implements getActionBarHeight<T> {
    protected abstract void getDrawableState(ResponseCallbacksFailureCallbackReason<? super T> observer);

    /**
     * Subscribes the observer and hands it back, so the caller can keep it as the handle that
     * disposes the subscription.
     */
    @Override
    public final <E extends ResponseCallbacksFailureCallbackReason<? super T>> E subscribe(E observer) {
        if (observer == null) {
            throw new NullPointerException("observer is null");
        }
        getDrawableState(observer);
        return observer;
    }

    /**
     * Subscribes to this source from a task on the scheduler.
     */
    public final getNotification<T> subscribeOn(TaskScheduler scheduler) {
        // Checked here so a null scheduler fails at assembly, not when a subscriber arrives.
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        return new SubscribeOnSource<>(this, scheduler);
    }

    /**
     * Delivers every event to the observer on a worker of the scheduler, in order.
     */
    public final getNotification<T> observeOn(TaskScheduler scheduler) {
        if (scheduler == null) {
            throw new NullPointerException("scheduler is null");
        }
        return new ObserveOn<>(this, scheduler);
    }

    static final class ObserveOn<T> extends getNotification<T> {
        private final getNotification<T> source;
        private final TaskScheduler scheduler;

        ObserveOn(getNotification<T> source, TaskScheduler scheduler) {
            this.source = source;
            this.scheduler = scheduler;
        }

        @Override
        protected final void getDrawableState(ResponseCallbacksFailureCallbackReason<? super T> observer) {
            // Each subscription gets its own worker and observer, so subscribers never share a
            // queue.
            this.source.subscribe(new ObserveOnObserver<T>(observer, this.scheduler.createWorker()));
        }
    }

    /**
     * Queues the upstream's events and drains them on the worker; wip counts the pending drain
     * requests so only one drain runs at a time.
     */
    static final class ObserveOnObserver<T> implements ResponseCallbacksFailureCallbackReason<T>, AndroidExecutorsUIThreadExecutor, Runnable {
        private final ResponseCallbacksFailureCallbackReason<? super T> downstream;
        private final TaskScheduler.Worker worker;
        private final ConcurrentLinkedQueue<T> queue = new ConcurrentLinkedQueue<>();
        private final AtomicInteger wip = new AtomicInteger();
        private AndroidExecutorsUIThreadExecutor upstream;
        private Throwable error;
        private volatile boolean done;
        private volatile boolean disposed;

        ObserveOnObserver(ResponseCallbacksFailureCallbackReason<? super T> downstream, TaskScheduler.Worker worker) {
            this.downstream = downstream;
            this.worker = worker;
        }

        @Override
        public final void onMessage(AndroidExecutorsUIThreadExecutor upstream) {
            // The upstream is kept so disposing this observer can pass on; downstream gets this
            // observer as its handle.
            this.upstream = upstream;
            this.downstream.onMessage(this);
        }

        @Override
        public final void onSuccess(T t) {
            // Events after onFailure or onComplete are dropped.
            if (!this.done) {
                this.queue.offer(t);
                drainLater();
            }
        }

        @Override
        public final void onFailure(Throwable th) {
            if (!this.done) {
                // error is written before the volatile done, so a drain that reads done as true
                // also sees error.
                this.error = th;
                this.done = true;
                drainLater();
            }
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                drainLater();
            }
        }

        private void drainLater() {
            // Only the 0→1 change schedules a drain. Later calls just raise the count and are
            // picked up by the drain already scheduled or running.
            if (this.wip.getAndIncrement() == 0) {
                this.worker.schedule(this);
            }
        }

        @Override
        public final void run() {
            // missed is the number of drain requests this pass has answered. Trace: two onSuccess
            // calls make wip 2, and one drain delivers both values. addAndGet(-1) then gives 1, so
            // the loop checks again, finds the queue empty, and gives 0.
            int missed = 1;
            while (true) {
                while (true) {
                    if (this.disposed) {
                        this.queue.clear();
                        return;
                    }
                    boolean terminated = this.done;
                    Throwable th = this.error;
                    // An error ends the stream at once; values still queued are dropped.
                    if (terminated && th != null) {
                        this.disposed = true;
                        this.queue.clear();
                        this.downstream.onFailure(th);
                        this.worker.dispatchDisplayHint();
                        return;
                    }
                    T value = this.queue.poll();
                    // A completed stream delivers every queued value before onComplete.
                    if (terminated && value == null) {
                        this.disposed = true;
                        this.downstream.onComplete();
                        this.worker.dispatchDisplayHint();
                        return;
                    }
                    if (value == null) {
                        break;
                    }
                    this.downstream.onSuccess(value);
                }
                // A non-zero result means requests arrived during this pass, so the queue is
                // checked again.
                missed = this.wip.addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }

        @Override
        public final void dispatchDisplayHint() {
            // Guards against repeated disposal, so the upstream and worker are disposed only once.
            if (!this.disposed) {
                this.disposed = true;
                if (this.upstream != null) {
                    this.upstream.dispatchDisplayHint();
                }
                this.worker.dispatchDisplayHint();
                // If no drain is running, the queue is cleared here. Otherwise the running drain
                // sees disposed and clears it. wip stays above zero afterwards, so drainLater
                // never schedules again.
                if (this.wip.getAndIncrement() == 0) {
                    this.queue.clear();
                }
            }
        }
    }
}
