/*
 * Activity lifecycle callbacks whose handlers only verify that their non-null parameters are
 * present and otherwise do nothing.
 */
package o;

import app.NullChecks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityStopped(Activity activity) {
        // Fails fast with the null-check helper if the platform ever passes a null activity.
        NullChecks.checkNotNullParameter(activity, "");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        NullChecks.checkNotNullParameter(activity, "");
        NullChecks.checkNotNullParameter(bundle, "");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // The bundle is not checked because Android passes null when there is no saved state to
        // restore.
        NullChecks.checkNotNullParameter(activity, "");
    }
}
