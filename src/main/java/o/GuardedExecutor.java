package o;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Owner of the lock that its LockedTasks run under, and of the handler that gets the
 * RuntimeException a task throws.
 */
public class GuardedExecutor {
    private final Lock lock = new ReentrantLock();
    private final ErrorHandler errorHandler;

    public GuardedExecutor(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    static Lock getLock(GuardedExecutor owner) {
        return owner.lock;
    }

    static ErrorHandler getErrorHandler(GuardedExecutor owner) {
        return owner.errorHandler;
    }

    /** Gets what a task threw. */
    public interface ErrorHandler {
        void handle(RuntimeException exception);
    }
}
