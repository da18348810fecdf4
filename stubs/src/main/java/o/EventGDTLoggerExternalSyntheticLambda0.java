package o;

import android.content.Context;
import android.os.Looper;

/**
 * Stand-in for the client of the Play services credentials API: that service is a sign-in service
 * of another program and is not rebuilt here. The client keeps what it was built with, so the
 * API's client builder can run; it never connects.
 */
final class EventGDTLoggerExternalSyntheticLambda0 implements onActivityPostStarted.setIpadBundleId {
    final Context context;
    final Looper looper;
    final setStartIconDrawable settings;
    final ClientOptions options;
    final getMappingFileId.getObbDir connectionCallbacks;
    final getMappingFileId.setSplashScreenMessageColor failedListener;

    EventGDTLoggerExternalSyntheticLambda0(Context context, Looper looper, setStartIconDrawable settings,
                                           ClientOptions options, getMappingFileId.getObbDir connectionCallbacks,
                                           getMappingFileId.setSplashScreenMessageColor failedListener) {
        this.context = context;
        this.looper = looper;
        this.settings = settings;
        this.options = options;
        this.connectionCallbacks = connectionCallbacks;
        this.failedListener = failedListener;
    }
}
