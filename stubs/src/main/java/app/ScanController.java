package app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * STAND-IN (barcode scanner view library): runs a ScannerView for an activity. resume starts the
 * preview and the inactivity timer, which closes the activity after five minutes without a scan;
 * the controller's own callback stops the timer and pauses the preview when a code is read.
 * Nothing runs after destroyed is set.
 */
public class ScanController {
    private static final long INACTIVITY_MILLIS = 5 * 60 * 1000L;

    private final Activity activity;
    public final ScannerView scannerView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean destroyed;
    public final InactivityTimer timer = new InactivityTimer();

    public final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(ScanResult result) {
            timer.cancel();
            scannerView.preview.pause();
        }

        @Override
        public void onResultPoints(List<ScanPoint> resultPoints) {
        }
    };

    public ScanController(Activity activity, ScannerView scannerView) {
        this.activity = activity;
        this.scannerView = scannerView;
    }

    /** Starts the preview and the inactivity timer again, unless destroyed. */
    public void resume() {
        if (destroyed) {
            return;
        }
        scannerView.preview.resume();
        timer.start();
    }

    /** Closes the activity when no code was read for five minutes. */
    public final class InactivityTimer {
        private final Runnable finish = new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    activity.finish();
                }
            }
        };

        public void start() {
            cancel();
            handler.postDelayed(finish, INACTIVITY_MILLIS);
        }

        public void cancel() {
            handler.removeCallbacks(finish);
        }
    }
}
