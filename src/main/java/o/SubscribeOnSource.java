package o;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the upstream from a task on the scheduler. Events are passed on unchanged, on
 * whatever thread the upstream emits them.
 */
public final class SubscribeOnSource<T> extends UpstreamSource<T, T> {
    private TaskScheduler scheduler;

    public SubscribeOnSource(DataSource<T> dataSource, TaskScheduler scheduler) {
        super(dataSource);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeDownstream(DataObserver<? super T> dataObserver) {
        SubscribeOnObserver<T> subscribeOnObserver = new SubscribeOnObserver<>(dataObserver);
        // onSubscribe runs on the caller's thread before scheduling, so downstream can cancel
        // before the upstream is subscribed.
        dataObserver.onSubscribe(subscribeOnObserver);
        // The scheduled task's handle is stored in the observer itself, which is an
        // AtomicReference, so cancel covers the pending task too.
        CancellableRefs.attach(subscribeOnObserver, this.scheduler.schedule(new SubscribeTask(subscribeOnObserver)));
    }

    final class SubscribeTask implements Runnable {
        private final SubscribeOnObserver<T> observer;

        SubscribeTask(SubscribeOnObserver<T> subscribeOnObserver) {
            this.observer = subscribeOnObserver;
        }

        @Override
        public final void run() {
            SubscribeOnSource.this.upstream.subscribe(this.observer);
        }
    }

    /**
     * Holds two handles: itself for the scheduled task and subscription for the upstream's own
     * handle.
     */
    static final class SubscribeOnObserver<T> extends AtomicReference<Cancellable> implements DataObserver<T>, Cancellable {
        private DataObserver<? super T> downstream;
        private AtomicReference<Cancellable> subscription;

        SubscribeOnObserver(DataObserver<? super T> dataObserver) {
            this.downstream = dataObserver;
            this.subscription = new AtomicReference<>();
        }

        @Override
        public final void onSubscribe(Cancellable cancellable) {
            CancellableRefs.attach(this.subscription, cancellable);
        }

        @Override
        public final void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void cancel() {
            // Both handles are detached, so cancel works whether or not the task has run.
            CancellableRefs.detach(this.subscription);
            CancellableRefs.detach(this);
        }
    }
}
