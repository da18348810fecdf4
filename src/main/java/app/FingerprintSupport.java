package app;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/** Whether the device has fingerprint hardware, as the dashboard asks it. */
final class FingerprintSupport {
    private final FingerprintManagerCompat manager;

    private FingerprintSupport(FingerprintManagerCompat manager) {
        this.manager = manager;
    }

    static FingerprintSupport from(Context context) {
        return new FingerprintSupport(FingerprintManagerCompat.from(context));
    }

    boolean isAvailable() {
        return manager.isHardwareDetected();
    }
}
