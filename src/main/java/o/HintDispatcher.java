/*
 * Forwards each incoming info to TaskUtil.dispatchDisplayHint together with info.cancel(), a
 * MainDispatcherFactory built around info, and the stored callback.
 */
package o;

final class HintDispatcher extends setStripEnabled {
   final CompletableResult callback;

   HintDispatcher(CompletableResult callback) {
      this.callback = callback;
   }

   @Override
   public final void setSplashScreenMessageColor(setButtonIconTintMode info) {
      TaskUtil.dispatchDisplayHint(info.cancel(), new MainDispatcherFactory(info), this.callback);
   }
}
