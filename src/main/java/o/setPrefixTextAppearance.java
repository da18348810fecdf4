/*
 * Runnable that calls three AnalyticsCore methods in a fixed order, passing the wrapped task to
 * the middle one; the getJsonBytes constructor argument is not kept.
 */
package o;

final class setPrefixTextAppearance implements Runnable {
   final Runnable runnable;
   final AnalyticsCore analyticsCore;

   @Override
   public final void run() {
      this.analyticsCore.getDrawableState();
      this.analyticsCore.setSplashScreenMessageColor(this.runnable);
      this.analyticsCore.setIconSize();
   }

   setPrefixTextAppearance(getJsonBytes bytes, AnalyticsCore core, Runnable task) {
      this.analyticsCore = core;
      this.runnable = task;
   }
}
