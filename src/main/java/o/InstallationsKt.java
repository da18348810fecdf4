/*
 * Subclass of setContentCaptureSession that is always built with newTopicsSyncExecutor.INSTANCE.
 */
package o;

public final class InstallationsKt extends setContentCaptureSession {
    /**
     * The getUiOrientation argument is ignored.
     */
    InstallationsKt(getUiOrientation getuiorientation) {
        this();
    }

    private InstallationsKt() {
        super(newTopicsSyncExecutor.INSTANCE);
    }
}
