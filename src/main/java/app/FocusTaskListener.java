/*
 * On every focus change, whether focus is gained or lost, runs the host's pending task if one is
 * set, then clears it. If run throws, the field stays set.
 */
package app;

import o.ViewTooltip;
import android.view.View;

public final class FocusTaskListener implements android.view.View.OnFocusChangeListener {
   private FocusTaskHost target;

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      FocusTaskHost host = this.target;
      ViewTooltip.PendingTask task = host.pendingTask;
      if (task != null) {
         task.run();
         host.pendingTask = null;
      }

   }

   public FocusTaskListener(FocusTaskHost target) {
      this.target = target;
   }
}
