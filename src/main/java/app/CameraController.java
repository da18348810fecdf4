package app;

/**
 * Camera focus control: AutoFocusRunnable clears the focus state and then reports the finished
 * focus to the controller.
 */
public abstract class CameraController {
    boolean focusing;

    public final void resetFocusState() {
        this.focusing = false;
    }

    public abstract void onFocusFinished();

    /**
     * The answer to one focus request, bound to its controller.
     */
    public static class FocusCallback {
        public CameraController controller;

        public FocusCallback(CameraController controller) {
            this.controller = controller;
        }
    }
}
