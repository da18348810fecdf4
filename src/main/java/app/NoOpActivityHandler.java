/*
 * Accepts an activity and does nothing with it.
 */
package app;

import android.app.Activity;

final class NoOpActivityHandler implements ActivityHandler {
   @Override
   public final void handle(Activity activity) {
   }
}
