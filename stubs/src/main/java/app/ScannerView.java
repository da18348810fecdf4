package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

/**
 * STAND-IN (barcode scanner view library): the scanner frame around a camera preview. Results
 * reach the screen through ResultCallback, which hands them on unchanged.
 */
public class ScannerView extends FrameLayout {
    public final PreviewView preview;

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        preview = new PreviewView(context);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Hands the preview's results on to the given callback. */
    public class ResultCallback implements ScanCallback {
        private final ScanCallback delegate;

        public ResultCallback(ScanCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onScanResult(ScanResult result) {
            delegate.onScanResult(result);
        }

        @Override
        public void onResultPoints(List<ScanPoint> resultPoints) {
            delegate.onResultPoints(resultPoints);
        }
    }
}
