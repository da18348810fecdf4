package app;

/**
 * Holds the callback type for keyboard show and hide changes.
 */
public final class KeyboardVisibilityMonitor {

    private KeyboardVisibilityMonitor() {
    }

    /**
     * Told whether the soft keyboard is now shown.
     */
    public interface Listener {
        void onVisibilityChanged(boolean keyboardShown);
    }
}
