package pk.ixrorix.com.util;

import o.Lifecycle;
import o.ProcessState;
import o.LifecycleObserver;
import o.OnLifecycleEvent;

public class AppLifecycleObserver implements LifecycleObserver {
    public final static String TAG = AppLifecycleObserver.class.getName();

    /**
     * ON_START sets the foreground flag and ON_STOP clears it, so the two must stay paired.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onEnterForeground() {
        ProcessState.setForeground(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onEnterBackground() {
        ProcessState.setForeground(false);
    }
}
