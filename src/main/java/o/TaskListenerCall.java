package o;

import com.google.android.gms.tasks.Task;

/**
 * One listener or continuation waiting on a TaskImpl: it runs once the task completes, unless it
 * was canceled first.
 */
interface TaskListenerCall<TResult> {
    void onComplete(Task<TResult> task);

    void clearListener();
}
