package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** Completes a task from the Status of a remote call. */
public final class TaskUtil {
    private TaskUtil() {
    }

    /** A successful status completes the task with the result; any other fails it with an ApiException. */
    public static <T> void dispatchDisplayHint(Status status, T result, CompletableResult<T> task) {
        if (status.isSuccess()) {
            task.setResult(result);
        } else {
            task.setException(new ApiException(status));
        }
    }

    /** The same for a call without a result. */
    public static void cancel(Status status, CompletableResult<Void> task) {
        dispatchDisplayHint(status, null, task);
    }
}
