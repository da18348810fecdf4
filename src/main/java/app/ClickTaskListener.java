/*
 * On each click, runs the host's pending task if one is set, then clears the field. If run throws,
 * the field stays set.
 */
package app;

import o.ViewTooltip;
import android.view.View;

/**
 * Holds the host whose pendingTask field it reads and clears.
 */
public final class ClickTaskListener implements android.view.View.OnClickListener {
   private ClickTaskHost target;

   @Override
   public final void onClick(View view) {
      ClickTaskHost host = this.target;
      ViewTooltip.PendingTask task = host.pendingTask;
      if (task != null) {
         task.run();
         host.pendingTask = null;
      }

   }

   public ClickTaskListener(ClickTaskHost target) {
      this.target = target;
   }
}
