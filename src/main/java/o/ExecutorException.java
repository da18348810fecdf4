/*
 * Runs when the app goes to the background, using a frame, a timestamp and an elapsed time held in
 * an isSameDateUtc. It logs "Application going to the background" and sets two flags to true.
 * Unless a settings check passes, it hands the elapsed time to setSplashScreenMessageColor. It
 * then either logs the background timestamp or records an "auto" event "_ab" with that timestamp.
 */
package o;

import android.os.Bundle;

public final class ExecutorException implements Runnable {
    public final isSameDateUtc params;

    public ExecutorException(isSameDateUtc params) {
        this.params = params;
    }

    @Override
    public final void run() {
        isSameDateUtc state = this.params;
        // The frame and both times are read from params when run() executes, not when the runnable
        // is constructed.
        renderFrame frame = state.getDrawableState;
        long timestampMillis = state.dispatchDisplayHint;
        long elapsedMillis = state.cancel;
        frame.getDrawableState.k_();
        frame.getDrawableState.setJailbroken.h_().setSplashScreenMessageColor().getObbDir("Application going to the background");
        frame.getDrawableState.setJailbroken.printStackTrace().setMaxEms.dispatchDisplayHint(true);
        frame.getDrawableState.dispatchDisplayHint(true);
        if (!frame.getDrawableState.setJailbroken.setJailbroken().setIpadBundleId()) {
            frame.getDrawableState.setSplashScreenMessageColor.dispatchDisplayHint(elapsedMillis);
            frame.getDrawableState.setSplashScreenMessageColor.setSplashScreenMessageColor(false, false, elapsedMillis);
        }
        setTemplatedProvider.getDrawableState();
        // The googleAnalyticsParameters check chooses between logging the timestamp and recording
        // the "_ab" event with an empty Bundle.
        if (frame.getDrawableState.setJailbroken.setJailbroken().dispatchDisplayHint(null, requestTransparentRegion.googleAnalyticsParameters)) {
            frame.getDrawableState.setJailbroken.h_().indexOfChild().getDrawableState("Application backgrounded at: timestamp_millis", timestampMillis);
            
        } else {
            frame.getDrawableState.setJailbroken.setChildrenDrawingCacheEnabled().Xl_("auto", "_ab", timestampMillis, new Bundle());
        }
    }
}
