/*
 * Runnable that, when run, reaches the controller through the stored focus callback, resets its
 * focus state and then reports that focusing has finished.
 */
package app;

public final class AutoFocusRunnable implements Runnable {
    private CameraController.FocusCallback callback;

    public AutoFocusRunnable(CameraController.FocusCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        CameraController.FocusCallback callback = this.callback;
        callback.controller.resetFocusState();
        callback.controller.onFocusFinished();
    }
}
