/*
 * Lets a thread block until a task finishes. Success, failure and cancellation each count down one
 * shared latch, which releases await or awaitTimeout.
 */
package o;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

final class CompletionWaiter<T> implements TaskListener<T> {
    /**
     * The count starts at one, so the first outcome releases every waiter and any later outcome
     * changes nothing.
     */
    private final CountDownLatch latch;

    private CompletionWaiter() {
        this.latch = new CountDownLatch(1);
    }

    public final void await() throws InterruptedException {
        this.latch.await();
    }

    @Override // o.TaskListener
    public final void onFailure(Exception exc) {
        this.latch.countDown();
    }

    @Override // o.TaskListener
    public final void onCanceled() {
        this.latch.countDown();
    }

    @Override // o.TaskListener
    public final void onSuccess(T t) {
        this.latch.countDown();
    }

    /**
     * Returns false if the timeout passes before any outcome arrives, and true once one has.
     */
    public final boolean awaitTimeout(long j, TimeUnit timeUnit) throws InterruptedException {
        return this.latch.await(j, timeUnit);
    }

    /**
     * Gives package code access to the private constructor; the marker argument is ignored.
     */
    CompletionWaiter(ConstructorMarker access) {
        this();
    }
}
