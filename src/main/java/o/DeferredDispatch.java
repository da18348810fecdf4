/*
 * Runnable that captures dispatcher arguments at construction and replays them into sendNow when
 * run, so the dispatch can be handed off and performed later.
 */
package o;

final class DeferredDispatch implements Runnable {
    final ResponseDispatcher dispatcher;
    final ServiceName first;
    final ServiceName second;
    final long timeout;
    final boolean force;

    DeferredDispatch(ResponseDispatcher dispatcher, ServiceName first, ServiceName second, long timeout, boolean force) {
        this.dispatcher = dispatcher;
        this.first = first;
        this.second = second;
        this.timeout = timeout;
        this.force = force;
    }

    @Override
    public final void run() {
        // The last argument is always null, and each run repeats the same call.
        this.dispatcher.sendNow(this.first, this.second, this.timeout, this.force, null);
    }
}
