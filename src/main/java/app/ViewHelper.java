package app;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Small static view helpers used by the widget copies in this package.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setAccessibilityImportance(View view, int importance) {
        view.setImportantForAccessibility(importance);
    }

    /**
     * Focuses the view and asks the input method to show its keyboard for it.
     * The flag tells whether the window's insets controller is preferred; this helper always uses
     * the input method manager.
     */
    public static void applyState(View view, boolean useInsetsController) {
        view.requestFocus();
        InputMethodManager manager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, 1);
        }
    }

    /**
     * Maps the android:tintMode attribute value to its blend mode, or the default for other values.
     */
    public static PorterDuff.Mode toPorterDuffMode(int value, PorterDuff.Mode defaultMode) {
        switch (value) {
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 14:
                return PorterDuff.Mode.MULTIPLY;
            case 15:
                return PorterDuff.Mode.SCREEN;
            case 16:
                return PorterDuff.Mode.ADD;
            default:
                return defaultMode;
        }
    }
}
