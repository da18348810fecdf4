/*
 * On click, passes the activity given at construction to BaseActivity.dismissAndFinish. The
 * reference is held for as long as the listener lives.
 */
package app;

import android.app.Activity;
import android.view.View;

import pk.ixrorix.com.ui.common.BaseActivity;

public final class CloseActivityClickListener implements android.view.View.OnClickListener {
   private Activity activity;

   @Override
   public final void onClick(View view) {
      BaseActivity.dismissAndFinish(this.activity);
   }

   public CloseActivityClickListener(Activity activity) {
      this.activity = activity;
   }
}
