package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * STAND-IN (barcode scanner view library): the camera preview that decodes codes. No camera is
 * opened here, so no frame is ever decoded by itself; a code handed to deliver is routed as the
 * decode mode says: in SINGLE mode the first result stops decoding, in CONTINUOUS mode every
 * result is passed on, and while paused or in NONE mode results are dropped.
 */
public class PreviewView extends FrameLayout {
    public enum DecodeMode {
        NONE,
        SINGLE,
        CONTINUOUS
    }

    public DecodeMode decodeMode = DecodeMode.NONE;
    public ScanCallback resultCallback;
    private boolean running;

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts decoding in the current decode mode. */
    public void startDecoding() {
        running = true;
    }

    /** Stops the preview; results are dropped until resume. */
    public void pause() {
        running = false;
    }

    /** Starts the preview again. */
    public void resume() {
        running = true;
    }

    public boolean isRunning() {
        return running;
    }

    /** Hands a decoded code to the result callback, as the decode mode says. */
    public void deliver(ScanResult result) {
        if (!running || decodeMode == DecodeMode.NONE || resultCallback == null) {
            return;
        }
        ScanCallback callback = resultCallback;
        if (decodeMode == DecodeMode.SINGLE) {
            decodeMode = DecodeMode.NONE;
            resultCallback = null;
        }
        callback.onScanResult(result);
    }
}
