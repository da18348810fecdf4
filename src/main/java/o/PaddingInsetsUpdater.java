/*
 * Adds system window insets to a view's relative padding on the sides chosen at construction,
 * applies that padding to the view, then hands the same padding object to an optional next
 * listener. Left and right insets are mapped to start or end by layout direction, so in a
 * right-to-left layout the left inset grows the end padding.
 */
package o;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

public final class PaddingInsetsUpdater implements ViewUtils.InsetsListener {
   private boolean applyBottom;
   private boolean applyEnd;
   private boolean applyStart;
   private ViewUtils.InsetsListener next;

   public PaddingInsetsUpdater(boolean applyBottom, boolean applyStart, boolean applyEnd, ViewUtils.InsetsListener next) {
      this.applyBottom = applyBottom;
      this.applyStart = applyStart;
      this.applyEnd = applyEnd;
      this.next = next;
   }

   @Override
   public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding padding) {
      int start;
      boolean isRtl;
      if (this.applyBottom) {
         // Only bottom, start and end can change here; top keeps the value it was passed with.
         padding.bottom += insets.getSystemWindowInsetBottom();
      }

      // Layout direction 1 is right-to-left.
      if (ViewSupport.getLayoutDirection(view) == 1) {
         isRtl = true;
      } else {
         isRtl = false;
      }

      if (this.applyStart) {
         if (isRtl) {
            padding.end += insets.getSystemWindowInsetLeft();
         } else {
            padding.start += insets.getSystemWindowInsetLeft();
         }
      }

      if (this.applyEnd) {
         if (isRtl) {
            padding.start += insets.getSystemWindowInsetRight();
         } else {
            padding.end += insets.getSystemWindowInsetRight();
         }
      }

      start = padding.start;
      int top = padding.top;
      int end = padding.end;
      int bottom = padding.bottom;
      ViewSupport.setPaddingRelative(view, start, top, end, bottom);
      ViewUtils.InsetsListener next = this.next;
      // With no next listener, the insets are returned as received rather than consumed.
      return next != null ? next.onApplyWindowInsets(view, insets, padding) : insets;
   }
}
