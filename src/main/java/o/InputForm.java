package o;

import android.widget.PopupWindow;

/**
 * A form that may show a popup over its inputs; ClearOnFocusChangeListener dismisses it.
 */
public class InputForm {
    public PopupWindow popup;
}
