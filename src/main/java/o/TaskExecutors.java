package o;

import java.util.concurrent.Executor;

/**
 * The executors that TaskImpl runs its listeners on.
 */
final class TaskExecutors {
    /** Posts to the main looper. */
    static final Executor mainThreadExecutor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;

    private TaskExecutors() {
    }
}
