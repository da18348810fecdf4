/*
 * Shows or hides the soft keyboard for the target it was built with. With a WindowInsetsController
 * on API 30 (R) or later, the controller does it. Otherwise the View's input method manager does
 * it. An instance built with a controller on an older release does nothing, because its view is
 * null.
 */
package app;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard, through the window's insets controller where there is one,
 * else through the input method manager for a view.
 */
final class ImeController {
    private final View view;
    private final WindowInsetsController controller;

    ImeController(View view) {
        this.view = view;
        this.controller = null;
    }

    ImeController(WindowInsetsController controller) {
        this.view = null;
        this.controller = controller;
    }

    void show() {
        if (controller != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            controller.show(WindowInsets.Type.ime());
            return;
        }
        if (view == null) {
            return;
        }
        // The view takes focus first, because showSoftInput acts on the focused view.
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, 0);
        }
    }

    void hide() {
        if (controller != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            controller.hide(WindowInsets.Type.ime());
            return;
        }
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // Hiding needs only the view's window token, so no focus request is made.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
