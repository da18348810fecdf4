package o;

import android.view.View;

public final class OpenPopupFocusListener
implements View.OnFocusChangeListener {
   private FormScreen execution;

   public OpenPopupFocusListener(FormScreen appExecution) {
       execution = appExecution;
   }

   @Override
   public final void onFocusChange(View v, boolean hasFocus) {
       FormScreen appExecution = execution;
       DeferredActions.Action openPopup = appExecution.openPopup;
       if (openPopup != null) {
           openPopup.dismiss();
           appExecution.openPopup = null;
       }
   }

}
