package o;

import android.util.Log;

import java.util.Locale;

/**
 * Logs under a fixed tag, formatting the message with its arguments.
 */
public final class CastLogger {
    private final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }

    public final void logError(Throwable throwable, String format, Object... args) {
        Log.e(this.tag, args.length == 0 ? format : String.format(Locale.ROOT, format, args), throwable);
    }
}
