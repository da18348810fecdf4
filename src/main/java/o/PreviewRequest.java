/*
 * Asks an open camera session for a preview frame. It posts a PreviewFrameTask to the session's
 * worker thread; when the session is closed, it only logs.
 */
package o;

import android.util.Log;

public final class PreviewRequest implements Runnable {
    private CameraSession camera;
    private FrameCallback callback;

    public PreviewRequest(CameraSession session, FrameCallback frameCallback) {
        this.camera = session;
        this.callback = frameCallback;
    }

    @Override
    public final void run() {
        CameraSession session = this.camera;
        FrameCallback frameCallback = this.callback;
        if (!session.opened) {
            Log.d(CameraSession.LOG_TAG, "Camera is closed, not requesting preview");
            return;
        }
        CameraWorker worker = session.workerThread;
        PreviewFrameTask task = new PreviewFrameTask(session, frameCallback);
        Object lock = worker.lock;
        // Holding the worker's lock makes ensureRunning and the post one step with respect to
        // other code that locks the same object.
        synchronized (lock) {
            worker.ensureRunning();
            worker.handler.post(task);
        }
    }
}
