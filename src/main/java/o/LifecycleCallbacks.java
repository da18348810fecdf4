package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Every callback logs its activity with an empty message; only the save-state callback also logs
 * its bundle, while onActivityCreated does not.
 */
public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityStopped(Activity activity) {
        Logger.log(activity, "");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Logger.log(activity, "");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Logger.log(activity, "");
        Logger.log(bundle, "");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Logger.log(activity, "");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Logger.log(activity, "");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Logger.log(activity, "");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Logger.log(activity, "");
    }
}
