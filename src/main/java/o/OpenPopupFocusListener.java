/*
 * Dismisses the screen's open popup on any focus change, gained or lost, then clears the
 * reference.
 */
package o;

import android.view.View;

public final class OpenPopupFocusListener
implements View.OnFocusChangeListener {
   private FormScreen screen;

   public OpenPopupFocusListener(FormScreen appExecution) {
       screen = appExecution;
   }

   @Override
   public final void onFocusChange(View v, boolean hasFocus) {
       FormScreen appExecution = screen;
       DeferredActions.Action openPopup = appExecution.openPopup;
       // Null means no popup is open, so nothing happens.
       if (openPopup != null) {
           openPopup.dismiss();
           appExecution.openPopup = null;
       }
   }

}
