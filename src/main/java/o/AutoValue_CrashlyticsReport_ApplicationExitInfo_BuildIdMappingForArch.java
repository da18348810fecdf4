/*
 * Runnable that takes the lock on the outer isTextAlignmentResolved object, then calls that
 * class's static dispatchDisplayHint with false. If setIconSize on the outer object's
 * getDrawableState field returns false, it logs "Connected to service" and passes the stored
 * enrollment to getDrawableState. All of this runs inside the lock, so code that synchronizes on
 * the same object sees these steps as a single unit.
 */
package o;

final class AutoValue_CrashlyticsReport_ApplicationExitInfo_BuildIdMappingForArch implements Runnable {
    final isTextAlignmentResolved outer;
    final isEnrollment enrollment;

    AutoValue_CrashlyticsReport_ApplicationExitInfo_BuildIdMappingForArch(isTextAlignmentResolved resolved, isEnrollment enrollment) {
        this.outer = resolved;
        this.enrollment = enrollment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (this.outer) {
            isTextAlignmentResolved.dispatchDisplayHint(this.outer, false);
            if (!this.outer.getDrawableState.setIconSize()) {
                this.outer.getDrawableState.setJailbroken.getLogger().setIpadBundleId().getObbDir("Connected to service");
                this.outer.getDrawableState.getDrawableState(this.enrollment);
            }
        }
    }
}
