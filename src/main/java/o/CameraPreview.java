package o;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera preview that ScanOverlayView follows: its framing rectangle and preview size, and
 * the listeners told of its state.
 */
public class CameraPreview {
    public final List<StateListener> stateListeners = new ArrayList<>();
    public Rect framingRect;
    public PreviewSize previewSize;

    /**
     * Told when the camera preview is sized, started, stopped or closed, or fails.
     */
    public interface StateListener {
        void onPreviewSized();

        void onPreviewStarted();

        void onPreviewStopped();

        void onCameraError(Exception exc);

        void onCameraClosed();
    }
}
