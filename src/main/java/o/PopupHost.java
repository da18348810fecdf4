package o;

import android.widget.PopupWindow;

/**
 * A screen that shows at most one popup at a time; PopupFocusListener dismisses and clears it
 * when focus moves.
 */
public class PopupHost {
    public PopupWindow activePopup;
}
