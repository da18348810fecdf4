/*
 * Keeps a shared resumed flag in MainApplication in step with lifecycle events, true after
 * ON_START and false after ON_STOP, once registered with a lifecycle owner.
 */
package pk.ixrorix.com.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.MainApplication;

public class AppLifecycleObserver implements LifecycleObserver {
    public final static String TAG = AppLifecycleObserver.class.getName();

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        MainApplication.setResumed(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        // Cleared on ON_STOP rather than ON_PAUSE, so a pause alone leaves the flag true.
        MainApplication.setResumed(false);
    }
}
