package o;

/**
 * Runs tasks on the threads of its workers. schedule hands one task to a fresh worker that is
 * released once the task has run; disposing the returned handle first drops the task.
 */
public abstract class TaskScheduler {
    public abstract Worker createWorker();

    public AndroidExecutorsUIThreadExecutor schedule(Runnable task) {
        Worker worker = createWorker();
        WorkerTask workerTask = new WorkerTask(task, worker);
        worker.schedule(workerTask);
        return workerTask;
    }

    /**
     * Runs its tasks one after another; disposing it drops the tasks not yet run.
     */
    public abstract static class Worker implements AndroidExecutorsUIThreadExecutor {
        public abstract AndroidExecutorsUIThreadExecutor schedule(Runnable task);
    }

    static final class WorkerTask implements Runnable, AndroidExecutorsUIThreadExecutor {
        private final Runnable task;
        private final Worker worker;

        WorkerTask(Runnable task, Worker worker) {
            this.task = task;
            this.worker = worker;
        }

        @Override
        public final void run() {
            try {
                this.task.run();
            } finally {
                this.worker.dispatchDisplayHint();
            }
        }

        @Override
        public final void dispatchDisplayHint() {
            this.worker.dispatchDisplayHint();
        }
    }
}
