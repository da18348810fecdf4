package app;

import android.view.View;

public final class ButtonTaskListener implements android.view.View.OnClickListener {
   private ButtonTaskHost target;

   @Override
   public final void onClick(View view) {
      ButtonTaskHost host = this.target;
      SimpleAndroidKeyStoreImpl.PendingTask task = host.pendingTask;
      // The task runs once and is then cleared, so a repeated click does nothing.
      if (task != null) {
         task.run();
         host.pendingTask = null;
      }

   }

   public ButtonTaskListener(ButtonTaskHost target) {
      this.target = target;
   }
}
