package app;

import android.view.View;
import android.widget.EditText;

/**
 * A screen with a text field typed on the keyboard: its action button calls onActionClick, and
 * accessibilityTarget is the view whose accessibility follows the keyboard's visibility.
 */
public abstract class KeyboardInputScreen {
    public EditText inputView;
    public View accessibilityTarget;

    public abstract void onActionClick();
}
