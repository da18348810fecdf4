package o;

import android.util.Log;

/**
 * The measurement engine's log (what getDateChangedListener hands out): one channel per level,
 * each a termsandConditionPopup bound to this log, and every line goes to the Android log under
 * the tag when that tag is loggable at the line's level.
 */
public class DateChangedListener implements setOnDateChangedListener {
    private final String tag;
    private final termsandConditionPopup error;
    private final termsandConditionPopup warn;
    private final termsandConditionPopup info;
    private final termsandConditionPopup debug;
    private final termsandConditionPopup verbose;

    public DateChangedListener(String tag) {
        this.tag = tag;
        this.error = new termsandConditionPopup(this, Log.ERROR, false, false);
        this.warn = new termsandConditionPopup(this, Log.WARN, false, false);
        this.info = new termsandConditionPopup(this, Log.INFO, false, false);
        this.debug = new termsandConditionPopup(this, Log.DEBUG, false, false);
        this.verbose = new termsandConditionPopup(this, Log.VERBOSE, false, false);
    }

    public final termsandConditionPopup error() {
        return this.error;
    }

    public final termsandConditionPopup warn() {
        return this.warn;
    }

    public final termsandConditionPopup info() {
        return this.info;
    }

    public final termsandConditionPopup debug() {
        return this.debug;
    }

    public final termsandConditionPopup verbose() {
        return this.verbose;
    }

    /** The channel for failures of the engine's own scheduling: the error level. */
    public final termsandConditionPopup getLogChannel() {
        return this.error;
    }

    /** The log tag. */
    public final String CrashlyticsBackgroundWorker4() {
        return this.tag;
    }

    @Override
    public void log(int priority, boolean enabled, boolean logReady, String message, Object arg1, Object arg2, Object arg3) {
        if (!Log.isLoggable(this.tag, priority)) {
            return;
        }
        StringBuilder line = new StringBuilder(message == null ? "" : message);
        for (Object arg : new Object[]{arg1, arg2, arg3}) {
            if (arg != null) {
                line.append(line.length() == 0 ? "" : ", ").append(arg);
            }
        }
        Log.println(priority, this.tag, line.toString());
    }
}
