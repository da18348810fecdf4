package app;

import android.view.View;

/**
 * Fades the player's controls in and out; visible tells whether they are shown.
 */
public final class FadeViewHelper implements PlayerListener {
    private final View target;
    public boolean visible = true;

    public FadeViewHelper(View target) {
        this.target = target;
    }

    public final void fadeTo(float alpha) {
        visible = alpha == 1.0f;
        target.animate().alpha(alpha).setDuration(300L).start();
    }
}
