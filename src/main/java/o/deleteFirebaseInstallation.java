/*
 * An Executor whose execute reads a CoroutineContext from isFullWidthButtons.getObbDir and then
 * throws a NullPointerException through "throw null", as toString also does, so the runnable
 * passed in is not run.
 */
package o;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;

final class deleteFirebaseInstallation implements Executor {
    public convertLongToTwoByteBuffer getDrawableState;

    @Override
    public final void execute(Runnable runnable) {
        CoroutineContext logger = (CoroutineContext) isFullWidthButtons.getObbDir;
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
