package o;

import android.util.Log;

/**
 * Logs an error that the caller recovers from.
 */
final class ErrorLogger {
    private ErrorLogger() {
    }

    static void logError(Throwable error, String message) {
        Log.w("ErrorLogger", message, error);
    }
}
