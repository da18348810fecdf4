/*
 * A job with a parent whose hook for a cancelled child always returns false, whatever the cause.
 */
package app;

public final class SupervisingJob extends ParentedJob {
    public SupervisingJob(JobHandle parent) {
        super(parent);
    }

    @Override
    public final boolean onChildCancelled(Throwable th) {
        return false;
    }
}
