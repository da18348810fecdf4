/*
 * Schedules ProfileInstallerInitializer.setSplashScreenMessageColor for the given context on the
 * main thread, 5000 to 5999 ms after run is called.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class DelayedLaunchRunnable implements Runnable {
    public final Context context;
    public final ProfileInstallerInitializer initializer;

    public DelayedLaunchRunnable(ProfileInstallerInitializer initializer, Context context) {
        this.initializer = initializer;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        // From API 28 on, the handler comes from a helper on the initializer; older versions use a
        // plain Handler. Both are given the main looper.
        Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? ProfileInstallerInitializer.getDrawableState.GG_(Looper.getMainLooper())
                : new Handler(Looper.getMainLooper());
        // Five second delay plus up to one second of random jitter
        int jitter = new Random().nextInt(Math.max(1000, 1));
        handler.postDelayed(() -> ProfileInstallerInitializer.setSplashScreenMessageColor(context), jitter + 5000);
    }
}
