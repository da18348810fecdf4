/*
 * Runnable that first passes the stored NadraConfigNadraHost to
 * FirebaseAnalyticsEvent.access$3000. It then calls the event's dispatchDisplayHint with the
 * host's indexOfChild field, in that order, using the pair fixed at construction.
 */
package o;

final class generateP12 implements Runnable {
    final FirebaseAnalyticsEvent dispatchDisplayHint;
    final NadraConfigNadraHost setSplashScreenMessageColor;

    @Override
    public final void run() {
        FirebaseAnalyticsEvent.access$3000(this.dispatchDisplayHint, this.setSplashScreenMessageColor);
        this.dispatchDisplayHint.dispatchDisplayHint(this.setSplashScreenMessageColor.indexOfChild);
    }

    generateP12(FirebaseAnalyticsEvent firebaseAnalyticsEvent, NadraConfigNadraHost nadraConfigNadraHost) {
        this.dispatchDisplayHint = firebaseAnalyticsEvent;
        this.setSplashScreenMessageColor = nadraConfigNadraHost;
    }
}
