/*
 * Critical section that, when executed, schedules the target in the dispatcher's store at the
 * clock's current time plus the fixed delay and returns null.
 */
package o;

public final class ScrollOffsetTask implements LockGuard.CriticalSection {
    private EventDispatcher dispatcher;
    private DispatchTarget target;
    private long delay;

    @Override
    public final Object execute() {
        this.dispatcher.store.scheduleNext(this.target, this.dispatcher.clock.currentTime() + this.delay);
        return null;
    }

    public ScrollOffsetTask(EventDispatcher eventDispatcher, DispatchTarget dispatchTarget, long j) {
        this.dispatcher = eventDispatcher;
        this.target = dispatchTarget;
        this.delay = j;
    }
}
