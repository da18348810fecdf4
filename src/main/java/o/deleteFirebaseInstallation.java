package o;

import java.util.concurrent.Executor;

/**
 * Every call to execute or toString ends in a NullPointerException; no runnable is ever run.
 */
final class deleteFirebaseInstallation implements Executor {
    public convertLongToTwoByteBuffer getDrawableState;

    @Override
    public final void execute(Runnable runnable) {
        LoggerFakeLogger logger = (LoggerFakeLogger) isFullWidthButtons.getObbDir;
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
