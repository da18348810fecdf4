/*
 * Timeout task scheduled 30 seconds after each request: it offers the callback an
 * IOException("TIMEOUT") and logs "No response" when getDrawableState accepts it.
 */
package o;

import android.util.Log;

import java.io.IOException;

public final class CrashlyticsController6 implements Runnable {
    public final r8lambdaukIZcZ_XlkiT9OCDxQIhblgD6_Y callback;

    public CrashlyticsController6(r8lambdaukIZcZ_XlkiT9OCDxQIhblgD6_Y resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        IOException iOException = new IOException("TIMEOUT");
        if (this.callback.getDrawableState(iOException)) {
            Log.w("Rpc", "No response");
        }
    }
}
