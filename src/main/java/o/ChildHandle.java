/*
 * A Releasable that decides on retrying an error and yields a ParentHandle.
 */
package o;

public interface ChildHandle extends Releasable
{
	boolean shouldRetry(final Throwable error);

	ParentHandle getErrorHandler();
}
