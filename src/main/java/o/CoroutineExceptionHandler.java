/*
 * Focus listener that reacts to every focus change, gained or lost. It ignores the view and the
 * flag and calls getObbDir on its target with the result of the target's
 * setSplashScreenMessageColor.
 */
package o;

import android.view.View;

public final class CoroutineExceptionHandler implements View.OnFocusChangeListener {
   private setOutlineSpotShadowColor target;

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      setOutlineSpotShadowColor target = this.target;
      target.getObbDir(target.setSplashScreenMessageColor());
   }

   public CoroutineExceptionHandler(setOutlineSpotShadowColor target) {
      this.target = target;
   }
}
