package o;

import android.view.View;

public final class FocusReleaseListener
implements View.OnFocusChangeListener {
   private FormScreen execution;

   public FocusReleaseListener(FormScreen appExecution) {
       execution = appExecution;
   }

   @Override
   public final void onFocusChange(View v, boolean hasFocus) {
       FormScreen appExecution = execution;
       PopupSupport.Popup openPopup = appExecution.openPopup;
       if (openPopup != null) {
           openPopup.dismiss();
           appExecution.openPopup = null;
       }
   }

}
