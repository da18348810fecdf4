package o;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.KeyEventDispatcher;

/**
 * Offers a key event to the unhandled-key listeners of a view hierarchy before the hierarchy
 * itself sees it, as KeyDispatchHelper expects; the served androidx KeyEventDispatcher does the work.
 */
public final class ViewKeyDispatcher {
    private ViewKeyDispatcher() {
    }

    /** True when a listener on the view or one of its ancestors consumed the event. */
    public static boolean dispatchKeyEvent(View view, KeyEvent event) {
        return KeyEventDispatcher.dispatchBeforeHierarchy(view, event);
    }
}
