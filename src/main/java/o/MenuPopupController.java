package o;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Creates its popup only when needed and drops it on every dismissal, so the next show builds a
 * new one.
 */
public class MenuPopupController {

    private final Context context;
    private final PopupSettings settings;
    public View anchorView;
    public boolean overlapAnchor;
    private final boolean allowOverlap;
    private final int popupStyleAttr;
    private final int popupStyleRes;
    /**
     * This is the real [PopupWindow.OnDismissListener]. It will perform some cleanup and call the
     * [externalDismissListener] after
     */
    private final PopupWindow.OnDismissListener dismissListener =
            new PopupWindow.OnDismissListener() {
                @Override
                public final void onDismiss() {
                    MenuPopupController.this.onDismiss();
                }
            };
    PopupWindow.OnDismissListener externalDismissListener;
    public PopupAnchorHolder.PositionCallback positionCallback;
    private int gravity = Gravity.START;
    public PopupHelper popup;

    public MenuPopupController(Context context, PopupSettings settings, View anchorView, boolean allowOverlap, int popupStyleAttr, int popupStyleRes) {
        this.context = context;
        this.settings = settings;
        this.anchorView = anchorView;
        this.allowOverlap = allowOverlap;
        this.popupStyleAttr = popupStyleAttr;
        this.popupStyleRes = popupStyleRes;
    }

    public MenuPopupController(Context context, PopupSettings settings, View anchorView, boolean allowOverlap, int popupStyleAttr) {
        this(context, settings, anchorView, allowOverlap, popupStyleAttr, 0);
    }

    /**
     * Aligns the popup to the end edge of the anchor view.
     */
    public final void setGravityEnd() {
        this.gravity = Gravity.END;
    }

    /**
     * @return True if the popup is already showing or has been shown now; false if there is no
     * anchor view to show it at.
     */
    public final boolean tryShow() {
        if (this.popup != null && this.popup.isShowing()) {
            return true;
        }
        if (this.anchorView == null) {
            return false;
        }
        // Shows at no explicit location and not focusable.
        this.show(0, 0, false, false);
        return true;
    }

    /**
     * Uses the cascading helper when the smaller real screen side is below the dimension, e.g.
     * 1080x2280 gives 1080 px. Gravity, overlap and callback are copied at creation, so later
     * changes apply only after the next dismissal.
     */
    public final PopupHelper createPopup() {
        WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);

        int minSmallestWidth = this.context.getResources()
                .getDimensionPixelSize(com.drateria.sdk.fourf.R.dimen.abc_cascading_menus_min_smallest_width);
        int smallestWidth = Math.min(size.x, size.y);

        PopupHelper result;
        if (smallestWidth < minSmallestWidth) {
            result = new CascadingPopupHelper(this.context, this.settings, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.allowOverlap);
        } else {
            result = new SimplePopupHelper(this.context, this.anchorView, this.popupStyleAttr, this.popupStyleRes, this.allowOverlap);
        }

        result.setSettings(this.settings);
        result.setDismissListener(this.dismissListener);
        result.setAnchorView(this.anchorView);
        result.setPositionCallback(this.positionCallback);
        result.setOverlapAnchor(this.overlapAnchor);
        result.setGravity(this.gravity);
        return result;
    }

    /**
     * Helper method to show the PopupWindow with the given parameters
     */
    final void show(int x, int y, boolean showAtLocation, boolean defaultFocusable) {
        // the popup will be created when it is first needed.
        if (this.popup == null) {
            this.popup = this.createPopup();
        }

        final PopupHelper popup = this.popup;
        popup.setFocusable(defaultFocusable);
        if (showAtLocation) {
            final int absoluteGravity = GravityUtils.getAbsoluteGravity(this.gravity, this.anchorView.getLayoutDirection());
            // Gravity is resolved against layout direction first, so START in a right-to-left
            // layout also shifts x left by the anchor width.
            if ((absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) {
                x -= this.anchorView.getWidth();
            }

            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            // half the side of a 48dp square centred on the given point
            int r = (int) (this.context.getResources().getDisplayMetrics().density * 48 / 2);
            popup.epicenterBounds = new Rect(x - r, y - r, x + r, y + r);
        }

        popup.show();
    }

    /**
     * Dismisses the popupWindow
     */
    public final void dismiss() {
        // Does nothing if there is no popup or it is not showing.
        if (this.popup != null && this.popup.isShowing()) {
            this.popup.dismiss();
        }
    }

    /**
     * Called when the popup is dismissed.
     * Use this for cleanup
     */
    public void onDismiss() {
        // The popupWindow is not used anymore.
        this.popup = null;

        if (this.externalDismissListener != null) {
            this.externalDismissListener.onDismiss();
        }
    }
}
