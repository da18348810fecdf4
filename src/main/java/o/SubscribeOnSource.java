/*
 * Wraps a source so that subscribing to it runs as a task on a TaskScheduler. On subscribe, the
 * downstream first gets a SubscribeOnObserver as its cancellation handle, and then a task is
 * scheduled that subscribes the wrapped source with that observer. The observer holds the
 * scheduled task's handle in itself and the upstream's handle in its subscription field. Success,
 * failure and completion pass straight through on whatever thread the source uses.
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnSource<T> extends AbstractWrapper<T, T> {
    private TaskScheduler scheduler;

    public SubscribeOnSource(getActionBarHeight<T> dataSource, TaskScheduler scheduler) {
        super(dataSource);
        this.scheduler = scheduler;
    }

    @Override
    protected final void getDrawableState(ResponseCallbacksFailureCallbackReason<? super T> dataObserver) {
        SubscribeOnObserver<T> subscribeOnObserver = new SubscribeOnObserver<>(dataObserver);
        // Handing the observer downstream before scheduling lets the downstream cancel even before
        // the source has been subscribed.
        dataObserver.onMessage(subscribeOnObserver);
        // The task handle is stored in the observer itself, which is an AtomicReference, so
        // cancelling reaches the scheduled work.
        CancellableRefs.attach(subscribeOnObserver, this.scheduler.schedule(new SubscribeTask(subscribeOnObserver)));
    }

    final class SubscribeTask implements Runnable {
        private final SubscribeOnObserver<T> observer;

        SubscribeTask(SubscribeOnObserver<T> subscribeOnObserver) {
            this.observer = subscribeOnObserver;
        }

        @Override
        public final void run() {
            // SubscribeOnSource.this reaches the outer instance, which holds the source passed to
            // the constructor. This call runs on the scheduler's thread.
            SubscribeOnSource.this.source.subscribe(this.observer);
        }
    }

    static final class SubscribeOnObserver<T> extends AtomicReference<AndroidExecutorsUIThreadExecutor> implements ResponseCallbacksFailureCallbackReason<T>, AndroidExecutorsUIThreadExecutor {
        private ResponseCallbacksFailureCallbackReason<? super T> downstream;
        private AtomicReference<AndroidExecutorsUIThreadExecutor> subscription;

        SubscribeOnObserver(ResponseCallbacksFailureCallbackReason<? super T> dataObserver) {
            this.downstream = dataObserver;
            this.subscription = new AtomicReference<>();
        }

        @Override
        public final void onMessage(AndroidExecutorsUIThreadExecutor cancellable) {
            // Keeps the upstream's handle apart from the task handle in the observer itself.
            CancellableRefs.attach(this.subscription, cancellable);
        }

        @Override
        public final void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }

        @Override
        public final void onFailure(Throwable th) {
            this.downstream.onFailure(th);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void dispatchDisplayHint() {
            // Both stored references go to CancellableRefs.detach: first the upstream's, then the
            // scheduled task's.
            CancellableRefs.detach(this.subscription);
            CancellableRefs.detach(this);
        }
    }
}
