/*
 * Runs as a task that finishes connecting: it resets a flag on the isTextAlignmentResolved and, if
 * a check allows, logs and passes on the isEnrollment.
 */
package o;

final class enforceCallingUriPermission implements Runnable {
    final isTextAlignmentResolved dispatchDisplayHint;
    final isEnrollment setSplashScreenMessageColor;

    @Override // java.lang.Runnable
    public final void run() {
        // Holding the monitor of the isTextAlignmentResolved makes the reset and the handoff
        // happen together with respect to other code locked on the same object.
        synchronized (this.dispatchDisplayHint) {
            isTextAlignmentResolved.dispatchDisplayHint(this.dispatchDisplayHint, false);
            // The log line and the handoff happen only when setIconSize() returns false.
            if (!this.dispatchDisplayHint.getDrawableState.setIconSize()) {
                this.dispatchDisplayHint.getDrawableState.setJailbroken.getLogger().setSplashScreenMessageColor().getObbDir("Connected to remote service");
                this.dispatchDisplayHint.getDrawableState.getDrawableState(this.setSplashScreenMessageColor);
            }
        }
    }

    enforceCallingUriPermission(isTextAlignmentResolved istextalignmentresolved, isEnrollment isenrollment) {
        this.dispatchDisplayHint = istextalignmentresolved;
        this.setSplashScreenMessageColor = isenrollment;
    }
}
