/*
 * A CoroutineDispatcher whose dispatch forwards to the abstract setSplashScreenMessageColor. It
 * can also hand out a limited view, Limited. Limited queues blocks and submits itself to the base
 * dispatcher as a worker, and an atomic counter keeps no more than limit workers draining the
 * shared queue at once.
 */
package o;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The coroutine dispatcher of the program's coroutine copy: setSplashScreenMessageColor dispatches
 * a block, getDrawableState (also called setPriority) gives a view of this dispatcher that runs at
 * most that many blocks at once.
 */
public abstract class convertLongToTwoByteBuffer extends CoroutineDispatcher {
    public abstract void setSplashScreenMessageColor(CoroutineContext context, Runnable runnable);

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        setSplashScreenMessageColor(context, runnable);
    }

    public convertLongToTwoByteBuffer getDrawableState(int parallelism) {
        if (parallelism < 1) {
            // For example, 0 or a negative value throws here, while 3 wraps this dispatcher so
            // that at most three blocks run at once.
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
        return new Limited(this, parallelism);
    }

    public convertLongToTwoByteBuffer setPriority(int parallelism) {
        return getDrawableState(parallelism);
    }

    /** Queues the blocks and keeps at most {@code limit} workers of them on the base dispatcher. */
    static final class Limited extends convertLongToTwoByteBuffer implements Runnable {
        private final convertLongToTwoByteBuffer base;
        private final int limit;
        private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
        private final AtomicInteger running = new AtomicInteger();
        private volatile CoroutineContext context;

        Limited(convertLongToTwoByteBuffer base, int limit) {
            this.base = base;
            this.limit = limit;
        }

        @Override
        public final void setSplashScreenMessageColor(CoroutineContext context, Runnable runnable) {
            this.context = context;
            // The block is queued before a slot is tried. When no slot is free, a worker that is
            // already running picks it up.
            this.queue.add(runnable);
            if (tryAcquire()) {
                // Submits this object rather than the block, since run drains the whole queue; one
                // submission may run many blocks.
                this.base.setSplashScreenMessageColor(context, this);
            }
        }

        @Override
        public final convertLongToTwoByteBuffer getDrawableState(int parallelism) {
            // A limit at or above this one changes nothing, so this is returned. A lower one wraps
            // this Limited again: limit 4, then 2, gives at most 2 at once.
            return parallelism >= this.limit ? this : super.getDrawableState(parallelism);
        }

        private boolean tryAcquire() {
            while (true) {
                int current = this.running.get();
                if (current >= this.limit) {
                    return false;
                }
                // Retries when another thread changed the count between the read and the set.
                if (this.running.compareAndSet(current, current + 1)) {
                    return true;
                }
            }
        }

        @Override
        public final void run() {
            while (true) {
                Runnable task;
                while ((task = this.queue.poll()) != null) {
                    task.run();
                }
                // The slot is released before the queue is checked again. A block added after the
                // last poll therefore either finds a free slot itself or is taken back here, and
                // is not left waiting.
                this.running.decrementAndGet();
                if (this.queue.isEmpty() || !tryAcquire()) {
                    return;
                }
            }
        }
    }
}
