package o;

/**
 * Told when a task completes: a {@link Completable2} under the name the task's callers use.
 */
public interface ResultCallback2<TResult> extends Completable2<TResult> {
}
