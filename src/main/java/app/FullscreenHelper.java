/*
 * Sets the player view's layout height to fill its parent on enterFullscreen and back to wrapping
 * its content on exitFullscreen, and records the current mode in the public fullscreen flag.
 */
package app;

import android.view.View;
import android.view.ViewGroup;

/**
 * Switches the player view between its own height and the whole screen.
 */
public final class FullscreenHelper {
    private final View playerView;
    public boolean fullscreen;

    public FullscreenHelper(View playerView) {
        this.playerView = playerView;
    }

    public final void enterFullscreen() {
        fullscreen = true;
        resize(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public final void exitFullscreen() {
        fullscreen = false;
        resize(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void resize(int height) {
        ViewGroup.LayoutParams params = playerView.getLayoutParams();
        // A view with no layout params yet keeps its size, though the flag still changes.
        if (params != null) {
            params.height = height;
            playerView.setLayoutParams(params);
        }
    }
}
