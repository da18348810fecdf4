/*
 * Adapts a plain Runnable into a coroutine scheduler Task that carries its submission time and
 * task context, and formats itself for debugging.
 */
package o;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.scheduling.TaskContext;

public final class TaskRunnable extends Task {
    private Runnable runnable;

    public TaskRunnable(Runnable runnable, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // The finally block makes afterTask run even when the runnable throws, so the context is
        // notified that the task has finished.
        try {
            this.runnable.run();
        } finally {
            TaskContext context = this.taskContext;
            context.afterTask();
        }
    }

    @Override
    public final String toString() {
        // Produces text such as Task[MyRunnable@1a2b, 123, ctx], naming the wrapped runnable
        // rather than this wrapper.
        StringBuilder sb = new StringBuilder("Task[");
        sb.append(DebugStringsKt.getClassSimpleName(this.runnable));
        sb.append('@');
        sb.append(DebugStringsKt.getHexAddress(this.runnable));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        sb.append(this.taskContext);
        sb.append(']');
        return sb.toString();
    }
}
