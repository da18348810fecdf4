package app;

/**
 * Told by RotationWatcher when the display rotation changes.
 */
public interface RotationCallback {
    void onRotationChanged();
}
