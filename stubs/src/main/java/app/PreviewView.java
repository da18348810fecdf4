package app;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * STAND-IN (barcode scanner view library): the camera preview that decodes codes. No camera is
 * opened here, so no frame arrives and no code is decoded: the screen sets the decode mode and
 * the result callback, and starting, pausing and resuming have nothing to run.
 */
public class PreviewView extends FrameLayout {
    public enum DecodeMode {
        NONE,
        SINGLE,
        CONTINUOUS
    }

    public DecodeMode decodeMode = DecodeMode.NONE;
    public ScanCallback resultCallback;

    public PreviewView(Context context) {
        super(context);
    }

    /** Starts decoding in the current decode mode. */
    public void startDecoding() {
    }

    /** Stops the preview. */
    public void pause() {
    }

    /** Starts the preview again. */
    public void resume() {
    }
}
