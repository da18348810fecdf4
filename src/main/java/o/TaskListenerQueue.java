package o;

import com.google.android.gms.tasks.Task;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * The calls waiting on one TaskImpl. flush runs every queued call once, outside the lock; a flush
 * already under way picks up calls queued meanwhile.
 */
final class TaskListenerQueue<TResult> {
    private final Object lock = new Object();
    private Queue<TaskListenerCall<TResult>> calls;
    private boolean flushing;

    final void enqueue(TaskListenerCall<TResult> call) {
        synchronized (lock) {
            if (calls == null) {
                calls = new ArrayDeque<>();
            }
            calls.add(call);
        }
    }

    final void flush(Task<TResult> task) {
        synchronized (lock) {
            if (calls == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            TaskListenerCall<TResult> call;
            synchronized (lock) {
                call = calls.poll();
                if (call == null) {
                    flushing = false;
                    return;
                }
            }
            call.onComplete(task);
        }
    }
}
