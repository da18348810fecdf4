package app;

/**
 * Told when the player enters or leaves fullscreen.
 */
public interface FullscreenListener {
    void onEnterFullscreen();

    void onExitFullscreen();
}
