/*
 * Runnable that calls MessagingKt.setSplashScreenMessageColor on owner.getDrawableState with null,
 * then calls that same object's LocalBiometricMatcher.
 */
package o;

final class DeferredRunnable implements Runnable {
    final isTextAlignmentResolved owner;
    @Override // java.lang.Runnable
    public final void run() {
        MessagingKt.setSplashScreenMessageColor(this.owner.getDrawableState, null);
        this.owner.getDrawableState.LocalBiometricMatcher();
    }

DeferredRunnable(isTextAlignmentResolved owner) {
    this.owner = owner;
}
}
