package o;

import com.google.android.gms.tasks.DuplicateTaskCompletionException;
import com.google.android.gms.tasks.Task;

/**
 * The exceptions a task throws when it is completed twice.
 */
final class ExceptionFactory {
    private ExceptionFactory() {
    }

    static IllegalStateException alreadyComplete(Task<?> task) {
        return DuplicateTaskCompletionException.of(task);
    }
}
