/*
 * Helpers for views: they show and hide the soft keyboard, measure one view's bounds relative to
 * another, map tint mode numbers to PorterDuff modes, sum ancestor elevation and wire window-inset
 * callbacks. doOnApplyWindowInsets snapshots the view's starting relative padding and gives each
 * inset dispatch a fresh copy of it. Listeners such as PaddingInsetsUpdater therefore add insets
 * to the original padding instead of piling them up over repeated dispatches.
 */
package o;

import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.WindowInsetsCompat;

public final class ViewUtils {
   /**
    * When asked and available, the insets controller is used; otherwise the call falls back to
    * InputMethodManager with SHOW_IMPLICIT.
    */
   public static void showKeyboard(View view, boolean useInsetsController) {
      if (useInsetsController) {
         androidx.core.view.WindowInsetsControllerCompat controller = ViewSupport.getInsetsController(view);
         if (controller != null) {
            controller.show(WindowInsetsCompat.Type.ime());
            return;
         }
      }

      androidx.core.content.ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
   }

   public static void hideKeyboard(View view, boolean useInsetsController) {
      if (useInsetsController) {
         androidx.core.view.WindowInsetsControllerCompat controller = ViewSupport.getInsetsController(view);
         if (controller != null) {
            controller.hide(WindowInsetsCompat.Type.ime());
            return;
         }
      }

      // Without an InputMethodManager service, hiding becomes a no-op.
      InputMethodManager manager = androidx.core.content.ContextCompat.getSystemService(view.getContext(), InputMethodManager.class);
      if (manager != null) {
         // The window token picks the window whose input is hidden; flag 0 adds no extra
         // conditions.
         manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
      }

   }

   // Bounds of target, relative to the on-screen position of view.
   public static Rect relativeBounds(View view, View target) {
      int[] targetLocation = new int[2];
      target.getLocationOnScreen(targetLocation);
      int targetX = targetLocation[0];
      int targetY = targetLocation[1];
      int[] viewLocation = new int[2];
      view.getLocationOnScreen(viewLocation);
      int viewX = viewLocation[0];
      int viewY = viewLocation[1];
      // Example: a target at screen position (150, 300) and a view at (100, 200), with a target
      // size of 40x20, give Rect(50, 100, 90, 120).
      int left = targetX - viewX;
      int top = targetY - viewY;
      int width = target.getWidth();
      int height = target.getHeight();
      return new Rect(left, top, width + left, height + top);
   }

   // Maps a tint mode value to a PorterDuff mode, falling back to defaultMode.
   public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode defaultMode) {
      // Values 3, 5, 9, 14, 15 and 16 map to SRC_OVER, SRC_IN, SRC_ATOP, MULTIPLY, SCREEN and ADD.
      // Any other value, for example 7, returns defaultMode unchanged.
      if (value != 3) {
         if (value != 5) {
            if (value != 9) {
               switch(value) {
               case 14:
                  defaultMode = PorterDuff.Mode.MULTIPLY;
                  break;
               case 15:
                  defaultMode = PorterDuff.Mode.SCREEN;
                  break;
               case 16:
                  defaultMode = PorterDuff.Mode.ADD;
               }
            } else {
               defaultMode = PorterDuff.Mode.SRC_ATOP;
            }
         } else {
            defaultMode = PorterDuff.Mode.SRC_IN;
         }
      } else {
         defaultMode = PorterDuff.Mode.SRC_OVER;
      }

      return defaultMode;
   }

   // Passes window insets to listener together with a copy of the view's initial relative padding.
   public static void doOnApplyWindowInsets(View view, final ViewUtils.InsetsListener listener) {
      int paddingStart = ViewSupport.getPaddingStart(view);
      int paddingTop = view.getPaddingTop();
      int paddingEnd = ViewSupport.getPaddingEnd(view);
      int paddingBottom = view.getPaddingBottom();
      final ViewUtils.RelativePadding initialPadding = new ViewUtils.RelativePadding(paddingStart, paddingTop, paddingEnd, paddingBottom);
      ViewSupport.setOnApplyWindowInsetsListener(view, new androidx.core.view.OnApplyWindowInsetsListener() {
         @Override
         public final WindowInsetsCompat onApplyWindowInsets(View insetsView, WindowInsetsCompat insets) {
            // A new copy for each dispatch keeps a listener that changes the padding from altering
            // the stored initial values.
            return listener.onApplyWindowInsets(insetsView, insets, new ViewUtils.RelativePadding(initialPadding));
         }
      });
      // An attached view has its insets requested at once; otherwise the ViewAttachListener makes
      // the request when the view attaches.
      if (ViewSupport.isAttachedToWindow(view)) {
         ViewSupport.requestApplyInsets(view);
      } else {
         view.addOnAttachStateChangeListener(new ViewAttachListener());
      }

   }

   // Sum of the elevations of all ancestor views.
   public static float getParentElevation(View view) {
      float elevation;
      float parentElevation;
      // The loop climbs while the parent is a View and stops at the root, whose parent is not a
      // View; the starting view's own elevation is left out. Example: ancestors at elevations 4
      // and 2 give 6.
      for(elevation = 0.0F; view.getParent() instanceof View; elevation = parentElevation + elevation) {
         view = (View)view.getParent();
         parentElevation = ViewSupport.getElevation(view);
      }

      return elevation;
   }

   /**
    * Mutable padding in layout-direction terms; the copy constructor lets each insets dispatch
    * start from the same snapshot.
    */
   public static final class RelativePadding {
      public int end;
      public int bottom;
      public int start;
      public int top;

      public RelativePadding(int start, int top, int end, int bottom) {
         this.start = start;
         this.top = top;
         this.end = end;
         this.bottom = bottom;
      }

      public RelativePadding(ViewUtils.RelativePadding other) {
         this.start = other.start;
         this.top = other.top;
         this.end = other.end;
         this.bottom = other.bottom;
      }
   }

   /**
    * Receives the insets together with a mutable copy of the view's initial padding and returns
    * the insets to pass on.
    */
   public interface InsetsListener {
      WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding);
   }
}
