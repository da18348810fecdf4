/*
 * Requests an insets pass when a view attaches to a window, then unregisters itself so that it
 * fires only once.
 */
package o;

import android.view.View;

final class ViewAttachListener implements View.OnAttachStateChangeListener {
   @Override
   public final void onViewAttachedToWindow(View view) {
      view.removeOnAttachStateChangeListener(this);
      ViewSupport.requestApplyInsets(view);
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
   }
}
