/*
 * Both constructors pass handleClickForgetMPin.DEFAULT to the superclass and ignore the has
 * argument.
 */
package o;

public final class SyncTask extends setContentCaptureSession {
    private SyncTask() {
        super(handleClickForgetMPin.DEFAULT);
    }

    SyncTask(has marker) {
        super(handleClickForgetMPin.DEFAULT);
    }
}
