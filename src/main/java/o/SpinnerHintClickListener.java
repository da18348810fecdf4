package o;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Tap on a spinner list's hint row (BaseHintedSpinnerAdapter): the row cannot be chosen, so the tap closes the
 * open list the way the back key does.
 */
public final class SpinnerHintClickListener implements View.OnClickListener {
    private final ViewGroup parent;

    public SpinnerHintClickListener(ViewGroup parent) {
        this.parent = parent;
    }

    @Override
    public final void onClick(View view) {
        View root = this.parent.getRootView();
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
